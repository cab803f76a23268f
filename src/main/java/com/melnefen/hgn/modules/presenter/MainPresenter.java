/*
 * Presenter for the main screen that checks for an app update. requestUpdate shows a loading
 * state, queries the repository with the version code and API string, and passes each emitted
 * UpdateData to the view.
 */
package com.melnefen.hgn.modules.presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.modules.view.MainView;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    OthersRepo othersRepo;
    @Inject
    public MainPresenter(Context context) {
        super(context);
    }

    public void requestUpdate(long versionCode, String apiString) {
        showLoading(false);
        othersRepo.checkUpdateWithParam(versionCode, apiString)
                .subscribe(new EMSubscriber<UpdateData>(this) {
                    @Override
                    public void onNext(UpdateData updateData) {
                        showUpdate(updateData);
                    }
                });
    }

    private void showUpdate(UpdateData updateData) {
        view.showUpdate(updateData);
    }

}
