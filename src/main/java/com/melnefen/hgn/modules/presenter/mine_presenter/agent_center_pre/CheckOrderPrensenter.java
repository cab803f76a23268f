/*
 * Presenter that verifies an order by its code through OthersRepo.checkOrder and reports the
 * outcome to a plain BaseUiView.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.CheckOrderData;
import com.melnefen.hgn.features.repo.data.DataResult;

import javax.inject.Inject;

/**
 * <pre>
 *  desc: 买接审核
 * </pre>
 */

public class CheckOrderPrensenter extends BasePresenter<BaseUiView> {
    /**
     * Field-injected after construction, so it must not be used from the constructor.
     */
    @Inject
    OthersRepo othersRepo;

    @Inject
    public CheckOrderPrensenter(Context context) {
        super(context);
    }

    /**
     * showLoading(true) is called before the request. On code 0, the CheckOrderData goes to
     * onDataReceived first, followed by a fixed success warning and onNetworkReconnected. On any
     * other code, only the server's message is shown and no data reaches the view.
     */
    public void checkOrder(String code) {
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
                            view.showWarning(" 验单成功 ");
                            view.onNetworkReconnected();
                        } else {
                            view.showWarning(checkOrderDataDataResult.getMsg());
                        }
                    }

                });
    }
}
