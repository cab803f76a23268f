/*
 * Presenter for the agent-center screens. It handles agent applications, form submission through
 * feedback, password changes, loading agent info, an update check that includes a version, and
 * reloading the stored user. OthersRepo serves every request except the user reload, which goes
 * through LoginRepo. Each call subscribes an EMSubscriber tied to this presenter and forwards the
 * result to AgentCenterView, and several flows signal completion with onNetworkReconnected. The
 * methods do not depend on each other's order; they only need injection to have filled both
 * repositories first.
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
import com.melnefen.hgn.modules.view.mine_view.agent_center_view.AgentCenterView;

import javax.inject.Inject;

/**
 * <pre>
 *  desc: 代理中心
 * </pre>
 */

public class AgentCenterPrensenter extends BasePresenter<AgentCenterView> {
    /**
     * Used by every method here except loadUser.
     */
    @Inject
    OthersRepo othersRepo;

    /**
     * Used only by loadUser to fetch user-center data.
     */
    @Inject
    LoginRepo loginRepo;

    @Inject
    public AgentCenterPrensenter(Context context) {
        super(context);
    }

    /**
     * No field of the returned AgentData is read. Any delivered value triggers
     * onNetworkReconnected, so a reply counts as done whatever it contains.
     */
    public void submitAgentApplication(String name, String tel, String intro) {
        othersRepo.applyAgent(name, tel, intro)
                .subscribe(new EMSubscriber<AgentData>(this) {
                    @Override
                    public void onNext(AgentData data) {
                        handleAgentData(data);
                    }

                    public void handleAgentData(AgentData data) {
                        view.onNetworkReconnected();
                    }

                });
    }

    /**
     * The content goes through feedback. Any Data delivered counts as success, because no result
     * code is checked.
     */
    public void submitAgentForm(String content) {
        othersRepo.feedback(content)
                .subscribe(new EMSubscriber<Data>(this) {

                    @Override
                    public void onNext(Data data) {
                        handleData(data);
                    }

                    public void handleData(Data data) {
                        view.showWarning("提交成功");
                        view.onNetworkReconnected();
                    }
                });
    }

    /**
     * Both passwords pass through EncryptUtil.encrypt before modifyPwd, so the repository receives
     * only the encrypted forms. Code 0 shows the success warning and calls onNetworkReconnected;
     * any other code shows the server's own message as the warning.
     */
    public void changePassword(String oldPass, String newPass) {
        othersRepo.modifyPwd(EncryptUtil.encrypt(oldPass), EncryptUtil.encrypt(newPass))
                .subscribe(new EMSubscriber<DataResult<Data>>(this) {
                    @Override
                    public void onNext(DataResult<Data> dataDataResult) {
                        handlePasswordResult(dataDataResult);
                    }

                    public void handlePasswordResult(DataResult<Data> dataDataResult) {
                        if (dataDataResult.getCode() == 0) {
                            view.showWarning("密码修改成功");
                            view.onNetworkReconnected();
                        } else {
                            view.showWarning(dataDataResult.getMsg());
                        }
                    }

                });
    }

    /**
     * A delivered AgentData is unwrapped with agentWrapper before it reaches onDataReceived.
     */
    public void loadAgentInfo() {
        othersRepo.getAgentData()
                .subscribe(new EMSubscriber<AgentData>(this) {
                    @Override
                    public void onNext(AgentData data) {
                        handleAgentInfo(data);
                    }

                    public void handleAgentInfo(AgentData data) {
                        view.onDataReceived(data.agentWrapper());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable instanceof ApiException) {
                            ApiException exception = (ApiException) throwable;
                            // An ApiException with code 2000 reaches the view as
                            // onDataReceived(null), so the view must accept null as a valid state.
                            // Other exceptions and codes get only the base error handling from
                            // super.onError.
                            if (exception.getCode() == 2000) {
                                view.onDataReceived(null);
                            }
                        }
                    }
                });
    }

    public void updateAgentInfo(long type, String version) {
        // Unlike SettingPresenter.checkUpdate, this passes false to showLoading and sends the
        // version string along with type. The UpdateData goes to showUpdate without any check.
        showLoading(false);
        othersRepo.checkUpdateWithParam(type, version)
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

    public void loadUser(final String userId) {
        // userId must be a decimal integer string. For example, "42" becomes 42, while "abc", an
        // empty string or null makes Integer.parseInt throw NumberFormatException before any
        // request is made.
        loginRepo.fetchUserCenterData(Integer.parseInt(userId))
                .subscribe(new EMSubscriber<DataResult<LoginData>>(this) {

                    @Override
                    public void onNext(DataResult<LoginData> loginUser) {
                        handleLoginData(loginUser);
                    }

                    public void handleLoginData(DataResult<LoginData> loginUser) {
                        // Only code 0 changes the stored token and user. Any other code is dropped
                        // without a warning to the view.
                        if (loginUser.getCode() == 0) {
                            // getResult and getUserInfo are used without null checks, so a code-0
                            // reply must carry both.
                            User localUser = loginUser.getResult().getUserInfo().userWrapper();
                            setToken(loginUser.getResult().getToken());
                            // When the reply includes an agent, its id is copied into the user
                            // through toBuilder and setAgentId. For example, an agent with id 7
                            // produces a stored user whose agentId is 7. Without an agent, the
                            // user is stored exactly as converted.
                            if (loginUser.getResult().getAgent() != null) {
                                Agent agent = loginUser.getResult().getAgent().agentWrapper();
                                //依据ID判断是否代理商
                                setUser(localUser.toBuilder().setAgentId(agent.getId()).build());
                            } else {
                                setUser(localUser);
                            }
                        }
                    }
                });
    }
}
