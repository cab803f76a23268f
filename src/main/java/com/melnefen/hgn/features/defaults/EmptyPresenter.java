/*
 * Loads the app config and an advert through HomeRepo and hands each result to the SplashView held
 * in the inherited view field. Both loads subscribe an EMSubscriber tied to this presenter, and
 * its onNext forwards the data to the view. homeRepo is set by field injection after construction,
 * so a load called before injection would fail on a null repo.
 */
package com.melnefen.hgn.features.defaults;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.data.AdvertData;
import com.melnefen.hgn.features.repo.data.AppConfigData;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.modules.view.SplashView;

import javax.inject.Inject;

public class EmptyPresenter extends BasePresenter<SplashView> {

    /**
     * Set by EmptyPresenter_MembersInjector after the constructor has returned, never by the
     * constructor.
     */
    @Inject HomeRepo homeRepo;

    @Inject
    public EmptyPresenter(Context context){
        super(context);
    }

    public void loadConfig(){
        homeRepo.fetchAppConfig()
                .subscribe(new EMSubscriber<AppConfigData>(this) {
                    @Override
                    public void onNext(AppConfigData appConfigData) {
                        handleConfig(appConfigData);
                    }

                    public void handleConfig(AppConfigData appConfigData){
                        view.onDataReceived(appConfigData.appConfigWrapper());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * countdown is captured by the anonymous subscriber and only reaches the view together with a
     * successful advert.
     */
    public void loadAdvert(String position,final int countdown){
        homeRepo.fetchAdvert(position)
                .subscribe(new EMSubscriber<DataResult<AdvertData>>(this) {
                    @Override
                    public void onNext(DataResult<AdvertData> result) {
                        handleResult(result);
                    }

                    public void handleResult(DataResult<AdvertData> result){
                        // Only code 0 counts as success; any other code is dropped without
                        // touching the view.
                        if (result.getCode() == 0) {
                            view.setCountdown(countdown);
                            view.showAdvert(result.getResult().AdvertWrapper());
                        }
                    }
                });
    }
}
