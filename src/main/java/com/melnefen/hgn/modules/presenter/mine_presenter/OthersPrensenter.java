/*
 * Handles the agent-binding, feedback, password-change, agent-info and user-refresh actions. Each
 * method sends one request through OthersRepo or LoginRepo and subscribes an EMSubscriber bound to
 * this presenter. Success goes to a BaseUiView callback or, for login, into the presenter's stored
 * token and user. Where the server answers with a DataResult, a code of 0 counts as success and
 * any other code is reported or ignored, as described on each method.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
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

import javax.inject.Inject;

public class OthersPrensenter extends BasePresenter<BaseUiView> {

    @Inject OthersRepo othersRepo;
    @Inject LoginRepo loginRepo;


    @Inject
    public OthersPrensenter(Context context) {
        super(context);
    }

    /**
     * On success the returned AgentData is not read; the view only gets onNetworkReconnected().
     */
    public void bindAgent(String agentCode, String verifyCode, String contacts){

        othersRepo.applyAgent(agentCode, verifyCode, contacts).subscribe(new EMSubscriber<AgentData>(this) {
            @Override public void onNext(AgentData agentData) {
                handleBindResult(agentData);
            }

            public void handleBindResult(AgentData agentData) {
                view.onNetworkReconnected();
            }
        });
    }

    /**
     * Sends the feedback text unchanged, then shows a success warning and calls
     * onNetworkReconnected() on the view.
     */
    public void submitFeedback(String info){

        othersRepo.feedback(info).subscribe(new EMSubscriber<Data>(this) {
            @Override public void onNext(Data data) {
                handleFeedback(data);
            }

            public void handleFeedback(Data data) {
                view.showWarning("提交成功");
                view.onNetworkReconnected();
            }
        });
    }

    public void changePassword(String oldPw, String newPw){

        // Both passwords pass through EncryptUtil.encrypt before they reach the repository, so
        // OthersRepo receives only the encrypted forms.
        othersRepo.modifyPwd(EncryptUtil.encrypt(oldPw), EncryptUtil.encrypt(newPw)).subscribe(new EMSubscriber<DataResult<Data>>(this) {
            @Override public void onNext(DataResult<Data> dataDataResult) {
                handleResult(dataDataResult);
            }

            public void handleResult(DataResult<Data> result) {
                // Code 0 means success; any other code shows the server's own message and leaves
                // the view otherwise untouched.
                if (result.getCode() == 0) {
                    view.showWarning("密码修改成功");
                    view.onNetworkReconnected();
                } else {
                    view.showWarning(result.getMsg());
                }
            }
        });
    }

    public void loadAgent() {

        othersRepo.getAgentData().subscribe(new EMSubscriber<AgentData>(this) {
                                         @Override public void onNext(AgentData agentData) {
                                             handleAgent(agentData);
                                         }

                                         public void handleAgent(AgentData agentData) {
                                             view.onDataReceived(agentData.agentWrapper());
                                         }

                                         // super.onError runs first for every error. In addition,
                                         // an ApiException with code 2000 is turned into
                                         // onDataReceived(null), so the view must accept a null
                                         // agent.
                                         @Override public void onError(Throwable throwable) {
                                             super.onError(throwable);
                                             if(throwable instanceof ApiException) {
                                                 if(((ApiException) throwable).getCode() == 2000) {
                                                     view.onDataReceived(null);
                                                 }
                                             }


                                         }
                                     }
        );
    }

    /**
     * userId must be a decimal integer string. Integer.parseInt throws NumberFormatException in
     * the caller before any request is made, so "42" works while "4x" fails.
     */
    public void login(String userId){

        loginRepo.fetchUserCenterData(Integer.parseInt(userId)).subscribe(new EMSubscriber<DataResult<LoginData>>(this) {
                                                                      @Override public void onNext(DataResult<LoginData> loginData) {
                                                                          handleLogin(loginData);
                                                                      }

                                                                      public void handleLogin(DataResult<LoginData> data) {
                                                                          // A non-zero code is ignored: no token or user is
                                                                          // stored and the view is not told.
                                                                          if (0 == data.getCode()) {
                                                                              User user = data.getResult().getUserInfo().userWrapper();
                                                                              // The token is stored before the user. Both this
                                                                              // line and the one above assume getResult() and
                                                                              // getUserInfo() are non-null whenever the code is 0.
                                                                              setToken(data.getResult().getToken());
                                                                              // With an agent present, the stored user is a copy
                                                                              // rebuilt through toBuilder() with agentId set to
                                                                              // that agent's id; without one, the user is stored
                                                                              // as returned.
                                                                              if(data.getResult().getAgent()!=null) {
                                                                                  Agent agent = data.getResult().getAgent().agentWrapper();
                                                                                  setUser(user.toBuilder().setAgentId(agent.getId()).build());
                                                                              }
                                                                              else {
                                                                                  setUser(user);
                                                                              }
                                                                          }
                                                                      }
                                                                  }
        );
    }
}
