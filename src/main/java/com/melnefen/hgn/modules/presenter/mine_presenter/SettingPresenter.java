/*
 * Presenter for the settings screen. It asks OthersRepo.checkUpdate for UpdateData and passes the
 * result straight to SettingView.showUpdate through an EMSubscriber tied to this presenter.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.modules.view.mine_view.SettingView;

import javax.inject.Inject;

/**
 * <pre>
 *  desc: 设置
 * </pre>
 */

public class SettingPresenter extends BasePresenter<SettingView> {
    @Inject
    OthersRepo othersRepo;

    @Inject
    public SettingPresenter(Context context) {
        super(context);
    }

    /**
     * showLoading(true) is called before the request starts. No result code is checked, so every
     * UpdateData that is delivered reaches showUpdate unchanged.
     */
    public void checkUpdate(long type) {
        showLoading(true);
        othersRepo.checkUpdate(type)
                .subscribe(new EMSubscriber<UpdateData>(this) {

                    @Override
                    public void onNext(UpdateData updateData) {
                        handleUpdate(updateData);
                    }

                    public void handleUpdate(UpdateData updateData) {
                        view.showUpdate(updateData);
                    }
                });
    }
}
