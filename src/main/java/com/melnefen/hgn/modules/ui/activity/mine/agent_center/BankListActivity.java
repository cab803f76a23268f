/*
 * Shows the bank names read from the bank.json asset and returns the one the user taps to the
 * calling activity. onCreate sets up the toolbar and wires the RecyclerView with the injected
 * BankAdapter, wrapped in a SmartRecyclerAdapter, before starting the load. The load reads and
 * parses the asset on an RxJava io thread and delivers the list on the main thread, where it
 * replaces the adapter's data. A tap sets result code 1005 with the name under the extra
 * "bankName" and finishes. The injected EmptyPresenter is what the base class receives as this
 * screen's presenter.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.utils.AssetUtil;
import com.melnefen.hgn.features.adapter.BankAdapter;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.brirenix.adapter.AdapterOperator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankListActivity extends BaseActivity implements BaseUiView {

    @BindView(R.id.back_bar)
    ImageView backBar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    LoadMoreHelperForRecycler loadMoreHelper;
    @Inject
    BankAdapter bankAdapter;
    @Inject
    EmptyPresenter emptyPresenter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvPagetitle.setText("选择银行");
        setupToolbar(toolbar);
        // initLoadingDialog runs before loadBanks, so the adapter and its click listener are in
        // place before any data arrives.
        initLoadingDialog();
        loadBanks();
    }

    private void loadBanks() {
        // The asset read and the JSON parse run inside the OnSubscribe, so subscribeOn moves them
        // off the main thread.
        Observable.create(new Observable.OnSubscribe<List<String>>() {

            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                String jsonStr = AssetUtil.readAssetAsString(BankListActivity.this, "bank.json");
                List<String> banks = new ArrayList<>();
                try {
                    // Expects a top-level JSON array and converts each element to a string in file
                    // order; for example, an array of two names yields a two-item list.
                    JSONArray list = new JSONArray(jsonStr);
                    for (int i = 0, length = list.length(); i < length; i++) {
                        banks.add(list.optString(i));
                    }
                } catch (JSONException e) {
                    // A malformed file is rethrown unchecked, so call ends without onNext and no
                    // list reaches the adapter.
                    throw new RuntimeException(e);
                }
                subscriber.onNext(banks);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<String> strings) {
                        // observeOn delivers this on the main thread, which is where the adapter
                        // may be changed.
                        resetBanks(strings);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    private void resetBanks(List<String> banks) {
                        bankAdapter.resetAll(banks);
                    }
                });
    }

    private void initLoadingDialog() {
        // The RecyclerView gets the wrapping adapter, while the data and the click listener stay
        // on bankAdapter.
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(bankAdapter);
        bankAdapter.setListener(new AdapterOperator.InnerListener<String>() {
            @Override
            public void onClick(View v, String data, int position) {
                super.onClick(v, data, position);
                // The caller reads the chosen name from the "bankName" extra under result code
                // 1005. The activity finishes right away, so each visit picks at most one bank.
                setResult(1005, new Intent().putExtra("bankName", data));
                finish();
            }
        });
        rvRecyclerview.setAdapter(smartRecyclerAdapter);
    }


    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The bank list comes from the asset, not from a presenter, so the base class is given the
        // injected EmptyPresenter.
        return emptyPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
