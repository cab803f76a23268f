/*
 * Withdrawal screen: it shows the user's balance, lets them pick a bank card and submits a
 * withdrawal amount through the injected presenter. Each resume reloads the user center, so
 * onDataReceived refreshes the balance. Picking a card starts MyBankCardActivity for a result, and
 * on return the chosen BankCard arrives through the event-bus helpers inherited from the base
 * activity. submitWithdrawal checks the amount against the last loaded balance and requires a card
 * before it calls presenter.withdrawCash.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.StringUtils;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.BankCard;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import javax.inject.Inject;

import rx.functions.Action1;

public class ReflectActivity extends BaseActivity implements BaseUiView {


	@Inject
	CommonPresenter presenter;

	@Override
	protected BasePresenter createPresenter() {
		return presenter;
	}

	@BindView(R.id.back_bar) ImageView backBar;
	@BindView(R.id.tv_pagetitle) TextView tvPagetitle;
	@BindView(R.id.title_right) TextView titleRight;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.tv_money) TextView tvMoney;
	@BindView(R.id.bankCard) TextView bankCard;
	@BindView(R.id.amount) EditText amount;
	@BindView(R.id.tv_all_reflect) TextView tvAllReflect;
	@BindView(R.id.tv_reflect) Button tvReflect;
	@BindView(R.id.activity_recharge) LinearLayout activityRecharge;
	/**
	 * Null until a card comes back from the card picker; submitWithdrawal refuses to send while it
	 * is null.
	 */
	private BankCard selectedCard;

	/**
	 * Balance string from the last user-center load, parsed as a double when validating. It starts
	 * at "0.00", so any positive amount is rejected before data arrives.
	 */
	String balance = "0.00";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reflect);
		ButterKnife.bind(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		tvPagetitle.setText("申请提现");
		setupToolbar(toolbar);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume keeps the shown balance current after returning from other
		// screens.
		presenter.loadUserCenter("" + getUser().getId());
	}

	@Override
	public void onDataReceived(Object data) {
		super.onDataReceived(data);
		// The data is cast to LoginData without a check; the income string becomes both the
		// displayed balance and the withdrawal ceiling.
		User userInfo = ((LoginData)data).getUserInfo().userWrapper();
		balance = userInfo.getIncome();
		tvMoney.setText("¥" + userInfo.getIncome());
	}

	@OnClick({R.id.bankCard, R.id.tv_all_reflect, R.id.tv_reflect})
	public void onClick(View view) {
		if (isBackPressedTwice()) {
			return;
		}
		switch (view.getId()) {
			case R.id.bankCard:
				Intent intent = new Intent(this, MyBankCardActivity.class);
				startActivityForResult(intent, 1006);
				break;
			case R.id.tv_all_reflect:
				// Fills the amount field with the balance string exactly as loaded.
				amount.setText(balance);
				break;
			case R.id.tv_reflect:
				submitWithdrawal();
				break;
		}
	}

	private void submitWithdrawal() {
		// Each failed check shows a toast and returns before any request is sent; empty,
		// unparseable and non-positive input share the same message.
		String amountStr = amount.getText().toString().trim();
		if (StringUtils.isEmpty(amountStr)) {
			showToast("输入提现金额");
			return;
		}
		double am;
		try {
			am = Double.parseDouble(amountStr);
		} catch (NumberFormatException e) {
			showToast("输入提现金额");
			return;
		}
		if (am <= 0) {
			showToast("输入提现金额");
			return;
		}

		// Example: with balance "100.00", an input of 150 stops here with the limit message, while
		// 100 passes on to the card check.
		if (am > Double.parseDouble(balance)) {
			showToast("提现金额不能超过" + balance + "元");
			return;
		}

		if (selectedCard == null) {
			showToast("请选择提现银行卡");
			return;
		}

		// Only the parsed amount and the selected card's fields are sent; the balance itself is
		// not sent.
		presenter.withdrawCash(am, selectedCard.getBankName(), selectedCard.getBranch(), selectedCard.getHolder(), selectedCard.getIdCard(), selectedCard.getCardNumber(), selectedCard.getPhone());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1006 with result code 1006 is handled; other results leave the card
		// unchanged.
		if (requestCode == 1006 && resultCode == 1006) {
			// The subscription is dropped right away by unsubscribeBus, so this relies on the
			// BankCard event reaching the callback while subscribed; if none does, the previous
			// selection, possibly null, is kept.
			subscribeEvent(BankCard.class, new Action1() {
				@Override
				public void call(Object data) {
					setSelectedCard((BankCard)data);
				}

				public void setSelectedCard(BankCard selectedCard) {
					ReflectActivity.this.selectedCard = selectedCard;
				}
			});
			unsubscribeBus();

			if (selectedCard == null) {
				return;
			}

			// Shows only the last four digits behind asterisks; for example, a number ending in
			// 7890 is shown as ****7890.
			bankCard.setText("****" + selectedCard.getCardNumber().substring(selectedCard.getCardNumber().length() - 4, selectedCard.getCardNumber().length()));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void setupActivityComponent(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}
}
