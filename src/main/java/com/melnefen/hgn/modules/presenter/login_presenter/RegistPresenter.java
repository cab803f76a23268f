/*
 * Drives sign-up and password reset. sendCode requests a verification code. register sends the
 * invite code, encrypted code, password and phone. resetPassword sends the code, encrypted new
 * password and phone. On code 0, register and resetPassword show a fixed message and call
 * onNetworkReconnected on the view. Any other code shows the server's message.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.modules.view.login_view.RegistView;

import javax.inject.Inject;

public class RegistPresenter extends BasePresenter<RegistView> {

    @Inject
    LoginRepo repo;

    @Inject
    public RegistPresenter(Context context) {
        super(context);
    }

    public void sendCode(String phone, long timestampNow, String sign) {
        // No loading indicator is shown for this request. The timestamp and signature are
        // forwarded exactly as the caller gives them.
        repo.fetchVerificationCode(phone, timestampNow, sign).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleCode((DataResultOther<Data>) data);
            }

            public void handleCode(DataResultOther<Data> result) {
                if (result.getCode() == 0) {
                    // On code 0 registration is enabled and the result string is handed to
                    // showRegistError.
                    view.setRegistEnabled(true);
                    view.showRegistError(result.getResult());
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }

    public void register(String inviteCode, String code, String newPassword, String phone) {
        showLoading(true);
        // Here the code is encrypted and the password is sent as given. Argument order must match
        // register.
        repo.register(inviteCode, EncryptUtil.encrypt(code), newPassword, phone).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleRegister((DataResultOther<Data>) data);
            }

            public void handleRegister(DataResultOther<Data> result) {
                if (result.getCode() == 0) {
                    view.showWarning("注册成功");
                    // The view's onNetworkReconnected is called right after the success message.
                    view.onNetworkReconnected();
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }

    public void resetPassword(String code, String newPassword, String phone) {
        // Unlike register, the code goes out as given and the new password is passed through
        // EncryptUtil. The phone is the last argument.
        repo.resetPassword(code, EncryptUtil.encrypt(newPassword), phone).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleReset((DataResultOther<Data>) data);
            }

            public void handleReset(DataResultOther<Data> result) {
                // Success handling matches register: a fixed message, then onNetworkReconnected.
                if (result.getCode() == 0) {
                    view.showWarning("密码重设成功");
                    view.onNetworkReconnected();
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }
}
