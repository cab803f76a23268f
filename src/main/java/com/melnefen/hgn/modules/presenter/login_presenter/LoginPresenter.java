/*
 * Runs the login flows. Account login is two-step: on success it returns a user id string, which
 * fetchUserCenter parses and loads. loginV2, third-party login and the user-centre fetch share one
 * success sequence. That sequence stores the token, builds the User, attaches the agent's id when
 * an agent is present, sends the user and agent to the view, then completes. The token and user
 * are kept through the base class's setToken and setUser.
 */
package com.melnefen.hgn.modules.presenter.login_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.modules.view.login_view.LoginView;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    LoginRepo repo;

    @Inject
    public LoginPresenter(Context context) {
        super(context);
    }

    public void login(final String account, String password) {
        showLoading(true);
        repo.login(account, password).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleLogin((DataResultOther<Data>) data);
            }

            public void handleLogin(DataResultOther<Data> result) {
                if (result.getCode() == 0) {
                    // The returned id is passed to fetchUserCenter, which parses it with
                    // Integer.parseInt, so a non-numeric id throws NumberFormatException.
                    fetchUserCenter(result.getResult());
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }

    public void loginV2(String username, String password) {
        showLoading(true);
        repo.loginV2(username, password).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleLoginV2((DataResult<LoginData>) data);
            }

            public void handleLoginV2(DataResult<LoginData> result) {
                if (result.getCode() == 0) {
                    // The token is sent to the view before it is stored with setToken.
                    view.showError(result.getResult().getToken());
                    User user = result.getResult().getUserInfo().userWrapper();
                    setToken(result.getResult().getToken());
                    if (result.getResult().getAgent() != null) {
                        Agent agent = result.getResult().getAgent().agentWrapper();
                        // With an agent present, the user is rebuilt through toBuilder with the
                        // agent's id. getUser then returns that rebuilt copy, not the original
                        // user.
                        setUser(user.toBuilder().setAgentId(agent.getId()).build());
                        view.showUser(getUser());
                        view.showAgent(agent);
                    } else {
                        setUser(user);
                        view.showUser(user);
                        // Without an agent, an empty Agent built with no fields is sent, so
                        // showAgent receives an object in place of none.
                        view.showAgent(Agent.builder().build());
                    }
                    view.onLoginSuccess();
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * Unlike login and loginV2, no loading indicator is shown here.
     */
    public void thirdPartyLogin(String openId, String username, String loginType, String unionId) {
        repo.thirdPartyLogin(openId, username, loginType, unionId).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleThirdParty((DataResult<LoginData>) data);
            }

            public void handleThirdParty(DataResult<LoginData> result) {
                if (result.getCode() == 0) {
                    view.showError(result.getResult().getToken());
                    User user = result.getResult().getUserInfo().userWrapper();
                    setToken(result.getResult().getToken());
                    if (result.getResult().getAgent() != null) {
                        Agent agent = result.getResult().getAgent().agentWrapper();
                        // Same agent merge as in loginV2. The empty-phone check below reads the
                        // user from before the merge, which carries the same phone.
                        setUser(user.toBuilder().setAgentId(agent.getId()).build());
                        view.showUser(getUser());
                        view.showAgent(agent);
                    } else {
                        setUser(user);
                        view.showUser(user);
                        view.showAgent(Agent.builder().build());
                    }

                    // A user whose phone is the empty string takes the openBindPhone path instead
                    // of finishing login.
                    if (user.getPhone().equals("")) {
                        view.openBindPhone();
                    } else {
                        view.onLoginSuccess();
                    }
                } else {
                    view.showErrorMessage(result.getMsg());
                }
            }
        });
    }

    /**
     * The user id string is parsed before the request is made, so a non-numeric id throws here and
     * no request is sent.
     */
    public void fetchUserCenter(String userId) {
        repo.fetchUserCenterData(Integer.parseInt(userId)).subscribe(new EMSubscriber(this) {
            @Override
            public void onNext(Object data) {
                handleUserCenter((DataResult<LoginData>) data);
            }

            public void handleUserCenter(DataResult<LoginData> result) {
                if (result.getCode() == 0) {
                    view.showError(result.getResult().getToken());
                    User user = result.getResult().getUserInfo().userWrapper();
                    setToken(result.getResult().getToken());
                    if (result.getResult().getAgent() != null) {
                        Agent agent = result.getResult().getAgent().agentWrapper();
                        setUser(user.toBuilder().setAgentId(agent.getId()).build());
                        view.showUser(getUser());
                        view.showAgent(agent);
                    } else {
                        setUser(user);
                        view.showUser(user);
                        view.showAgent(Agent.builder().build());
                    }
                    view.onLoginSuccess();
                } else {
                    // On failure a fixed message is shown instead of the server's message.
                    view.showErrorMessage("登录失败");
                }
            }
        });
    }
}
