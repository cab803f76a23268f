/*
 * Drives the phone-binding screen. sendCode asks for a verification code using a timestamp and
 * signature supplied by the caller. bind submits the open id, phone, invite code and the code
 * passed through EncryptUtil. Both show the loading indicator first and show the server's message
 * on failure.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.modules.view.login_view.BindPhoneView;

import javax.inject.Inject;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    @Inject
    LoginRepo repo;

    @Inject
    public BindPhonePresenter(Context context) {
        super(context);
    }

    /**
     * The timestamp and signature are forwarded unchanged. Computing them is the caller's job.
     */
    public void sendCode(String phone, long timestampNow, String sign) {
        showLoading(true);
        repo.fetchVerificationCode(phone, timestampNow, sign).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleCode((DataResultOther<Data>) data);
            }

            public void handleCode(DataResultOther<Data> result) {
                // On code 0 the code input is enabled and the result string is handed to
                // showPhoneError.
                if (result.getCode() == 0) {
                    view.setCodeEnabled(true);
                    view.showPhoneError(result.getResult());
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }

    public void bind(String openId, String phone, String inviteCode, String code) {
        showLoading(true);
        // Only the verification code is encrypted. The open id, phone and invite code are sent as
        // given.
        repo.verifyCode(openId, phone, inviteCode, EncryptUtil.encrypt(code)).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleBind((DataResultOther<Data>) data);
            }

            public void handleBind(DataResultOther<Data> result) {
                if (result.getCode() == 0) {
                    view.submitBind();
                } else if (result.getCode() == 2001) {
                    view.requestCode();
                    view.showErrorMessage(result.getMsg());
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }
}
