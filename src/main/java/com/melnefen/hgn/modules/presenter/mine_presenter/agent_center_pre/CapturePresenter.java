/*
 * Presenter that reports to a plain BaseUiView. It verifies an order by code, follows a user and
 * submits an agent application, each through OthersRepo. The reply code decides the outcome: 0
 * shows a success message and calls onNetworkReconnected, and any other code shows the server's
 * message as a warning.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.CheckOrderData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;

import javax.inject.Inject;

/**
 * <pre>
 *  desc: 验单、关注、申请
 * </pre>
 */

public class CapturePresenter extends BasePresenter<BaseUiView> {
    /**
     * Field-injected after construction, so it is not yet available inside the constructor.
     */
    @Inject
    OthersRepo othersRepo;

    @Inject
    public CapturePresenter(Context context) {
        super(context);
    }

    /**
     * Shows loading, then sends code to checkOrder. On code 0 the CheckOrderData goes to
     * onDataReceived before the server message appears and onNetworkReconnected is called, so the
     * view already has the data when those later callbacks arrive. Unlike CheckOrderPrensenter,
     * the success text here comes from the server.
     */
    public void queryOrder(String code) {
        showLoading(true);
        othersRepo.checkOrder(code)
                .subscribe(new EMSubscriber<DataResult<CheckOrderData>>(this) {

                    @Override
                    public void onNext(DataResult<CheckOrderData> checkOrderDataDataResult) {
                        handleOrder(checkOrderDataDataResult);
                    }

                    public void handleOrder(DataResult<CheckOrderData> checkOrderDataDataResult) {
                        if (checkOrderDataDataResult.getCode() == 0) {
                            view.onDataReceived(checkOrderDataDataResult.getResult());
                            view.showWarning(checkOrderDataDataResult.getMsg());
                            view.onNetworkReconnected();
                        } else {
                            view.showWarning(checkOrderDataDataResult.getMsg());
                        }
                    }

                });
    }

    /**
     * id is passed to pushFans unchanged. Success shows a fixed message, while failure shows the
     * server's own message.
     */
    public void followUser(String id) {
        othersRepo.pushFans(id)
                .subscribe(new EMSubscriber<DataResultOther<Data>>(this) {
                    @Override
                    public void onNext(DataResultOther<Data> dataResultOther) {
                        handleFollow(dataResultOther);
                    }

                    public void handleFollow(DataResultOther<Data> dataResultOther) {
                        if (dataResultOther.getCode() == 0) {
                            view.showWarning(" 您已成为他的粉丝 ");
                            view.onNetworkReconnected();
                        } else {
                            view.showWarning(dataResultOther.getMsg());
                        }
                    }

                });
    }

    /**
     * wrapper goes to pushAgent as-is, and no loading indicator is shown, unlike queryOrder. The
     * results are handled the same way as in followUser.
     */
    public void applyCapture(String wrapper) {
        othersRepo.pushAgent(wrapper)
                .subscribe(new EMSubscriber<DataResultOther<Data>>(this) {

                    @Override
                    public void onNext(DataResultOther<Data> dataResultOther) {
                        handleApply(dataResultOther);
                    }

                    public void handleApply(DataResultOther<Data> dataResultOther) {
                        if (dataResultOther.getCode() == 0) {
                            view.showWarning(" 申请成功 ");
                            view.onNetworkReconnected();
                        } else {
                            view.showWarning(dataResultOther.getMsg());
                        }
                    }

                });
    }
}
