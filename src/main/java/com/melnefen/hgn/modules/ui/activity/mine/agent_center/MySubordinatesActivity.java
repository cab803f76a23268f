/*
 * Shows the signed-in agent's team as a paged list, with counts of direct and second-tier members
 * above it. The injected presenter loads pages, and the list is driven through the CommonListView
 * callbacks below. Pull-to-refresh and load-more both go back to the same presenter. The
 * `refreshing` field is shared state: the first load and the retry button set it to true,
 * load-more sets it to false, and `isErrorShown` reports it. While the screen is resumed, a
 * broadcast receiver turns push extras of type "12" into a confirm dialog that approves the sender
 * through the presenter.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.common.utils.Constants;
import com.melnefen.hgn.features.adapter.MySubordinatesAdapter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.MySubordinates;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.view.CommonListView;
import com.melnefen.hgn.others.widget.QRDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.RecyAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MySubordinatesActivity extends BaseActivity implements CommonListView {


	@Inject
	LoadMoreHelperForRecycler loadMoreHelper;
	@Inject
	MySubordinatesAdapter adapter;
	@Inject
	CommonListPrensenter presenter;

	/**
	 * True for requests started by the first load or the retry button, false once load-more runs.
	 * The `refreshing` parameters of setRefreshing and setRefreshState shadow this field and are
	 * separate values.
	 */
	private boolean refreshing;
	/**
	 * Filled lazily from the `stub_network` ViewStub on the first setRefreshing call.
	 */
	private LinearLayout networkLayout;
	/**
	 * Filled lazily from the `stub` ViewStub on the first setRefreshState call.
	 */
	private TextView emptyView;
	/**
	 * Kept so each resume can replace the previous receiver and onDestroy can unregister the last
	 * one.
	 */
	private BroadcastReceiver acceptReceiver;

	@Override
	protected BasePresenter createPresenter() {
		return presenter;
	}

	@BindView(R.id.back_bar) ImageView backBar;
	@BindView(R.id.tv_pagetitle) TextView tvPagetitle;
	@BindView(R.id.title_right) TextView titleRight;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.rv_recyclerview) RecyclerView rvRecyclerview;
	@BindView(R.id.stub) ViewStub stub;
	@BindView(R.id.stub_network) ViewStub stubNetwork;
	@BindView(R.id.ptr_refresh) PtrClassicFrameLayout ptrRefresh;
	@BindView(R.id.tv_second_level) TextView tvSecondLevel;
	@BindView(R.id.tv_third_level) TextView tvThirdLevel;
	@BindView(R.id.ll_second_level) LinearLayout llSecondLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_subordinates);
		ButterKnife.bind(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		tvPagetitle.setText("团队管理");
		titleRight.setText("发展分销商");
		titleRight.setVisibility(View.VISIBLE);

		// For relation type "A2" the second-level row is hidden, and updateCounts then writes the
		// direct-member count into the third-level field.
		if("A2".equals(getUser().getUserRelType())) {
			llSecondLevel.setVisibility(View.GONE);
		}
		setupToolbar(toolbar);
		setupRecycler();

		// Set before the first request so that isErrorShown reports true while the initial load is
		// in flight.
		refreshing = true;
		presenter.loadSubordinates("subordinateList", true);
	}

	@OnClick(R.id.title_right)
	public void onClick(View v) {
		if (isBackPressedTwice()) {
			return;
		}

		switch (v.getId()) {
			case R.id.title_right :
				// The QR payload is "agent:" followed by the agent id, so an id of 57 encodes
				// "agent:57".
				new QRDialog(this, "agent:" + getUser().getAgentId()).show();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerAcceptReceiver();
	}

	private void registerAcceptReceiver() {
		// onResume runs repeatedly; drop the receiver from the previous resume first
		if (acceptReceiver != null) {
			unregisterReceiver(acceptReceiver);
		}
		acceptReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if ("ACCEPT_SUBORD".equals(action)) {
					Bundle bundle = intent.getExtras();
					if (bundle == null) return;
					try {
						// The JSON comes from the "cn.jpush.android.EXTRA" string in the extras; a
						// malformed string ends in the JSONException catch below and nothing is
						// shown.
						JSONObject ext = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
						String type = ext.optString("type");
						// optInt yields 0 when "userId" is absent, and that 0 is still passed on
						// to approveAgent.
						int userId = ext.optInt("userId");
						if ("12".equals(type)) {
							// 成为下级提示
							String message = ext.optString("message");
							int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
							NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
							// Removes the matching system notification, since the dialog replaces
							// it.
							manager.cancel(notificationId);
							showAcceptDialog(userId, message);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACCEPT_SUBORD");
		// Registered with Constants.BROADCAST_PERMISSION, so only senders holding that permission
		// reach this receiver.
		registerReceiver(acceptReceiver, intentFilter, Constants.BROADCAST_PERMISSION, null);
	}

	private void showAcceptDialog(final int userId, String message) {
		// Not cancelable, so the user must press a button; only the positive button calls
		// approveAgent, and the negative one just closes the dialog.
		new AlertDialog.Builder(this)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						presenter.approveAgent(userId);
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}

	@Override
	public void onDataReceived(Object data) {
		super.onDataReceived(data);
		updateCounts(data);
	}

	private void updateCounts(Object data) {
		// Data that is not a List leaves both counters unchanged.
		if (data instanceof List) {
			List<MySubordinates> mySubordinates = (List<MySubordinates>)data;
			if (mySubordinates != null) {
				int thirdLevel = 0;
				// Sums every member's child list size. With two members having 3 and 1 children,
				// the second level shows 2 and the third level shows 4.
				for (MySubordinates subordinates : mySubordinates) {
					thirdLevel += subordinates.getChild().size();
				}

				if("A2".equals(getUser().getUserRelType())) {
					tvThirdLevel.setText("" + (mySubordinates.size()));
				} else {
					tvSecondLevel.setText("" + (mySubordinates.size()));
					tvThirdLevel.setText("" + (thirdLevel));
				}
			} else {
				tvSecondLevel.setText("0");
				tvThirdLevel.setText("0");
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(acceptReceiver);
	}

	private void setupRecycler() {
		// Stops horizontal drags from starting a pull-to-refresh.
		ptrRefresh.disableWhenHorizontalMove(true);
		ptrRefresh.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Checks the recycler rather than the passed content view, so a pull only starts
				// when the list is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvRecyclerview, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// The pull indicator is closed later in finishLoading when load-more is disabled.
				presenter.refresh();
			}
		});

		rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
		// The wrapper is what the helper attaches to and what the recycler shows, while getAdapter
		// hands the presenter the inner injected adapter.
		SmartRecyclerAdapter mAdapter = new SmartRecyclerAdapter(adapter);
		loadMoreHelper.setLoadMoreListener(new LoadMoreHelperForRecycler.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Clearing the flag makes pagination failures report false from isErrorShown.
				refreshing = false;
				presenter.loadMore();
			}
		});
		// The presenter receives the helper before it is attached, so both sides share the same
		// instance.
		presenter.setLoadMoreHelper(loadMoreHelper);
		loadMoreHelper.attach(rvRecyclerview, mAdapter, layoutInflater);
		rvRecyclerview.setAdapter(mAdapter);
	}

	@Override
	protected void setupActivityComponent(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		// A ViewStub can be inflated only once, so the null check keeps later calls reusing the
		// inflated layout.
		if (networkLayout == null) {
			ViewStub viewStub = (ViewStub) findViewById(R.id.stub_network);
			View inflated = viewStub.inflate();
			networkLayout = (LinearLayout) inflated.findViewById(R.id.ll_network);
			TextView tvRequest = (TextView) networkLayout.findViewById(R.id.tv_request);
			SimpleDraweeView tvEmpty = (SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty);
			FrescoUtil.loadRes(tvEmpty, R.mipmap.no_network, 1.6f);
			tvRequest.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Qualified with the activity because the method parameter shadows the field.
					MySubordinatesActivity.this.refreshing = true;
					presenter.refresh();
				}
			});
		}
		// True shows the no-network layout in place of the list; false restores the list.
		if (refreshing) {
			networkLayout.setVisibility(View.VISIBLE);
			rvRecyclerview.setVisibility(View.GONE);
		} else {
			rvRecyclerview.setVisibility(View.VISIBLE);
			networkLayout.setVisibility(View.GONE);
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void setRefreshState(boolean refreshing, CharSequence message) {
		// Same lazy one-time stub inflation as setRefreshing, using the empty-state stub.
		if (emptyView == null) {
			ViewStub viewStub = (ViewStub) findViewById(R.id.stub);
			View inflated = viewStub.inflate();
			emptyView = (TextView) inflated.findViewById(R.id.tv_empty);
		}
		if (refreshing) {
			emptyView.setVisibility(View.VISIBLE);
			rvRecyclerview.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			rvRecyclerview.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideLoading() {
		// Hides the empty view and shows the list again.
		setRefreshState(false, "暂时没有订单");
	}

	@Override
	public void showEmptyView() {
		super.showEmptyView();
		// Swaps the list for the empty-state text after the base class handles its own part.
		setRefreshState(true, "暂时没有订单");
	}

	@Override
	public boolean isErrorShown() {
		return refreshing;
	}

	@Override
	public RecyAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void showFooter() {
		// Signals the load-more helper that the current page request has ended.
		loadMoreHelper.loadComplete();
	}

	@Override
	public void finishLoading() {
		super.finishLoading();
		// With load-more active the helper is told its page finished; otherwise the
		// pull-to-refresh header is closed, guarded in case the view is not bound.
		if (presenter.isLoadMoreEnabled()) {
			loadMoreHelper.loadComplete();
		} else {
			if (ptrRefresh != null) {
				ptrRefresh.refreshComplete();
			}
		}
	}
}
