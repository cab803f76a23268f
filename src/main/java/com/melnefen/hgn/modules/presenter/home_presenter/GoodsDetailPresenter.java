/*
 * Backs the goods detail screen: each public method issues one HomeRepo request and maps its
 * response to GoodsDetailView calls. Most handlers treat code 0 as success and otherwise show the
 * server message. Favorite state reaches the view through showFavoriteState. Reminder state
 * reaches it through showShareText, as the server value from loadCoupons or a fixed "1" after
 * setReminder succeeds. Only loadGoodsDetail calls showLoading and hideLoading.
 */
package com.melnefen.hgn.modules.presenter.home_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.data.AppConfigData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.GoodsDetailData;
import com.melnefen.hgn.features.repo.data.SuperAgentData;
import com.melnefen.hgn.modules.view.home_view.GoodsDetailView;

import javax.inject.Inject;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

    @Inject
    HomeRepo homeRepo;


    @Inject
    public GoodsDetailPresenter(Context context) {
        super(context);
    }


    public void loadAppConfig() {

        homeRepo.fetchAppConfig().subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleAppConfig((AppConfigData) res);
            }

            public void handleAppConfig(AppConfigData wrapper) {
                // Only the enabled flag of the app config reaches the view, through setFavorite.
                view.setFavorite(wrapper.appConfigWrapper().isEnabled());
            }
        });

    }

    public void loadSuperAgent() {

        homeRepo.fetchAgentData().subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleSuperAgent((SuperAgentData) res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void handleSuperAgent(SuperAgentData wrapper) {
                // With isC() true the view gets a null agent; otherwise getAgent() must be
                // non-null for agentWrapper() to be called.
                if (wrapper.isC()) {
                    view.showAgentInfo(null, wrapper.isC());
                } else {
                    view.showAgentInfo(wrapper.getAgent().agentWrapper(), wrapper.isC());
                }
            }
        });

    }


    public void addToCart(final int goodsId, int quantity) {

        homeRepo.addToShoppingCart(goodsId, quantity).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleResult((DataResultOther<Data>) res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void handleResult(DataResultOther<Data> data) {

                // Both outcomes go through showErrorMessage: a fixed success text for code 0, the
                // server message otherwise.
                if (data.getCode() == 0) {
                    view.showErrorMessage("添加成功");
                } else {
                    view.showErrorMessage(data.getMsg());
                }

                // Runs after either branch, so this dialog step happens whether or not the cart
                // add succeeded.
                view.initLoadingDialog();
            }
        });

    }

    // 添加收藏
    public void addFavorite(int id) {

        homeRepo.addCollect(id).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleResult((DataResultOther<Data>) res);
            }


            public void handleResult(DataResultOther<Data> data) {

                if (data.getCode() == 0) {
                    view.showErrorMessage("收藏成功");
                    // showFavoriteState gets "1" after a successful add and "0" after a successful
                    // remove. loadAssess passes the server result to the same method, so the view
                    // must read all three the same way.
                    view.showFavoriteState("1");
                } else {
                    view.showErrorMessage(data.getMsg());
                }

            }
        });

    }

    // 取消收藏
    public void removeFavorite(int id) {

        // The current time in milliseconds goes as the second argument, so each removal request
        // carries a different value.
        homeRepo.removeCollect(id, System.currentTimeMillis()).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleResult((DataResultOther<Data>) res);
            }


            public void handleResult(DataResultOther<Data> data) {

                if (data.getCode() == 0) {
                    view.showErrorMessage("已取消收藏");
                    view.showFavoriteState("0");
                } else {
                    view.showErrorMessage(data.getMsg());
                }
            }
        });

    }


    public void loadAssess(int id) {
        homeRepo.fetchCollectState(id).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleResult((DataResultOther<Data>) res);
            }


            public void handleResult(DataResultOther<Data> data) {
                if (data.getCode() == 0) {
                    view.showFavoriteState(data.getResult());
                } else {
                    view.showErrorMessage(data.getMsg());
                }
            }
        });

    }


    public void loadCoupons(int appoint_id) {
        homeRepo.fetchSeckillMsgState(appoint_id).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleResult((DataResultOther<Data>) res);
            }


            public void handleResult(DataResultOther<Data> data) {
                if (data.getCode() == 0) {
                    // The server value goes straight to showShareText. setReminder writes "1" into
                    // the same method after success, so the view must read both the same way.
                    view.showShareText(data.getResult());
                } else {
                    view.showErrorMessage(data.getMsg());
                }
            }
        });

    }


    public void setReminder(int appoint_id) {
        homeRepo.setSeckillMessage(appoint_id).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleResult((DataResultOther<Data>) res);
            }


            public void handleResult(DataResultOther<Data> data) {
                if (data.getCode() == 0) {
                    view.showErrorMessage("已为您设置提醒");
                    view.showShareText("1");
                } else {
                    view.showErrorMessage(data.getMsg());
                }
            }
        });

    }


    public void loadGoodsDetail(int goodsId) {

        showLoading(true);


        homeRepo.fetchGoodsDetail(goodsId).subscribe(new EMSubscriber(this){

            @Override
            public void onNext(Object res) {
                handleGoodsDetail((GoodsDetailData)res);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Loading is hidden only in onCompleted, after super.onCompleted has run.
                hideLoading();
            }

            public void handleGoodsDetail(GoodsDetailData data) {
                view.showGoods(data.getGoods());
                // getAssessCount must be a decimal integer string, for example "12" becomes 12.
                // Anything else makes parseInt throw after showGoods has run, so the remaining
                // view calls are skipped.
                view.showAccess(data.getAccess(), Integer.parseInt(data.getAssessCount()));
                view.showCoupons(data.getCoupons());
                view.showSaleCount(data.getSaleCount());
                view.showWarning(data.getAssessCount());

                view.onDataReceived(data);

                // getGoodsData() must be non-null. Included goods are shown last, after
                // onDataReceived has received the whole response.
                view.showIncludeGoods(data.getGoodsData().getIncludeGoods());
            }
        });
    }
}
