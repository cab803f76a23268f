/*
 * Presenter for posting a comment: it sends the comment through OthersRepo, uploads images and
 * passes each server reply to PushCommentView. Both requests subscribe with an EMSubscriber bound
 * to this presenter, so replies arrive in onNext. There, a result code of 0 counts as success and
 * decides which view callback runs.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.modules.view.mine_view.PushCommentView;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *  desc: 发布评论
 * </pre>
 */

public class PushCommentPresenter extends BasePresenter<PushCommentView> {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    OthersRepo othersRepo;

    @Inject
    public PushCommentPresenter(Context context) {
        super(context);
    }

    /**
     * type and infos go to accessGoods unchanged. Code 0 shows the success warning and then calls
     * onNetworkReconnected. Any other code shows only the failure warning, and the view is not
     * otherwise notified.
     */
    public void postComment(int type, String infos) {
        othersRepo.accessGoods(type, infos)
                .subscribe(new EMSubscriber<DataResultOther<Data>>(this) {
                    @Override
                    public void onNext(DataResultOther<Data> data) {
                        handlePostResult(data);
                    }

                    public void handlePostResult(DataResultOther<Data> data) {
                        if (data.getCode() == 0) {
                            view.showWarning("发布评论成功");
                            view.onNetworkReconnected();
                        } else {
                            view.showWarning("发布失败");
                        }
                    }
                });
    }

    /**
     * On code 0 the returned string list goes to showImages. On any other code, and again after a
     * stream error, onCommentSuccess is called instead, so the view gets that callback on both
     * non-success paths.
     */
    public void uploadImages(List<String> type) {
        othersRepo.uploadImages(type)
                .subscribe(new EMSubscriber<DataResult<List<String>>>(this) {
                    @Override
                    public void onNext(DataResult<List<String>> listDataResult) {
                        handleImages(listDataResult);
                    }

                    public void handleImages(DataResult<List<String>> listDataResult) {
                        if (listDataResult.getCode() == 0) {
                            view.showImages(listDataResult.getResult());
                            // The server message is toasted on both branches, whatever the code,
                            // and uses the presenter's context.
                            ToastUtil.show(context, listDataResult.getMsg());
                        } else {
                            view.onCommentSuccess();
                            ToastUtil.show(context, listDataResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the EMSubscriber base still handles the
                        // error before the view is told.
                        super.onError(e);
                        view.onCommentSuccess();
                    }
                });
    }
}
