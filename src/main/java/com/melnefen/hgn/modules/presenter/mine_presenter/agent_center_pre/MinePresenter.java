/*
 * Drives the user's personal screen. Each public method starts one repository request and
 * subscribes an EMSubscriber bound to this presenter, whose onNext passes the reply to a local
 * handler that updates the view. OthersRepo serves the agent application, feedback, password
 * change, agent lookup and update check. LoginRepo serves the user-center reload, whose result
 * also updates the stored token and user. Both repositories are field-injected after construction,
 * so no request method may run before injection.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.features.exception.ApiException;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.AgentData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.modules.view.mine_view.MineView;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineView> {


    @Inject
    OthersRepo othersRepo;
    @Inject
    LoginRepo loginRepo;


    @Inject
    public MinePresenter(Context context) {
        super(context);
    }

    /**
     * On onNext this only calls view.onNetworkReconnected; the AgentData in the reply is never
     * read.
     */
    public void submitAgentInfo(String userName, String idCard, String phone) {
        othersRepo.applyAgent(userName, idCard, phone).subscribe(new EMSubscriber<AgentData>(this) {
            @Override
            public void onNext(AgentData data) {
                handleAgentResult(data);
            }

            public void handleAgentResult(AgentData data) {
                view.onNetworkReconnected();
            }
        });
    }

    /**
     * Any reply counts as success here: no result code is checked before the message and
     * onNetworkReconnected.
     */
    public void submitForm(String content) {
        othersRepo.feedback(content).subscribe(new EMSubscriber<Data>(this) {
            @Override
            public void onNext(Data data) {
                handleSubmit(data);
            }

            public void handleSubmit(Data data) {
                view.showWarning("提交成功");
                view.onNetworkReconnected();
            }
        });
    }

    /**
     * Both passwords pass through EncryptUtil.encryptPassword before sending. A result code of 0
     * shows the success message, and any other code shows the server's own message instead.
     */
    public void changePassword(String oldPass, String newPass) {
        othersRepo.modifyPwd(EncryptUtil.encryptPassword(oldPass), EncryptUtil.encryptPassword(newPass)).subscribe(new EMSubscriber<DataResult<Data>>(this) {
            @Override
            public void onNext(DataResult<Data> result) {
                handlePasswordResult(result);
            }

            public void handlePasswordResult(DataResult<Data> result) {
                if (result.getCode() == 0) {
                    view.showWarning("密码修改成功");
                    view.onNetworkReconnected();
                } else {
                    view.showWarning(result.getMsg());
                }
            }
        });
    }

    public void loadAgentInfo() {
        othersRepo.getAgentData().subscribe(new EMSubscriber<AgentData>(this) {
            @Override
            public void onNext(AgentData data) {
                handleAgentInfo(data);
            }

            public void handleAgentInfo(AgentData data) {
                view.onDataReceived(data.agentWrapper());
            }

            @Override
            public void onError(Throwable t) {
                // super.onError runs first. Only an ApiException with code 2000 then sends null to
                // onDataReceived, so the view must accept a null agent; other errors leave the
                // view untouched here.
                super.onError(t);
                // code 2000: the user has no agent data
                if (t instanceof ApiException) {
                    if (((ApiException) t).getCode() == 2000) {
                        view.onDataReceived(null);
                    }
                }
            }
        });
    }

    /**
     * The UpdateData reply is handed to view.showUpdate as received, with no check of its
     * contents.
     */
    public void checkUpdate(long versionCode, String versionName) {
        showLoading(false);
        othersRepo.checkUpdateWithParam(versionCode, versionName).subscribe(new EMSubscriber<UpdateData>(this) {
            @Override
            public void onNext(UpdateData updateData) {
                handleUpdate(updateData);
            }

            public void handleUpdate(UpdateData updateData) {
                view.showUpdate(updateData);
            }
        });
    }

    /**
     * userId must be a decimal integer string: Integer.parseInt throws NumberFormatException for
     * input such as "12a" or null, before any request is made.
     */
    public void loadUserInfo(String userId) {
        loginRepo.fetchUserCenterData(Integer.parseInt(userId)).subscribe(new EMSubscriber<DataResult<LoginData>>(this) {
            @Override
            public void onNext(DataResult<LoginData> loginData) {
                handleLoginResult(loginData);
            }

            public void handleLoginResult(DataResult<LoginData> result) {
                // Only code 0 updates anything. The view is shown the data first, then the token
                // and user are stored; a null getUserInfo() would throw at userWrapper().
                if (result.getCode() == 0) {
                    view.showUserInfo(result.getResult());

                    User user = result.getResult().getUserInfo().userWrapper();
                    setToken(result.getResult().getToken());
                    // With an agent record, the stored user is a copy built with toBuilder and
                    // agentId set to the agent's id. Without one, the unwrapped user is stored as
                    // is.
                    if (result.getResult().getAgent() != null) {
                        Agent agent = result.getResult().getAgent().agentWrapper();
                        setUser(user.toBuilder()
                                .setAgentId(agent.getId())
                                .build());
                    } else {
                        setUser(user);
                    }
                }
            }
        });
    }

}
