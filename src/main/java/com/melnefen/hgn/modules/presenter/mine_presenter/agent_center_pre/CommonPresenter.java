/*
 * Handles one-off requests for account, order, shipping, banking and agent screens, reporting
 * through a BaseUiView. Each method calls a repository and subscribes with an EMSubscriber bound
 * to this presenter. On success it either hands data to onDataReceived or shows a message followed
 * by onNetworkReconnected. Several handlers override onError to add screen-specific feedback after
 * the base handling runs. Nickname and avatar changes also update the in-memory user and persist
 * it through LoginUtil.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.base.BaseUiView;
import com.melnefen.hgn.common.rxJava.EMSubscriber;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.features.exception.ApiException;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.data.AgentData;
import com.melnefen.hgn.features.repo.data.Data;
import com.melnefen.hgn.features.repo.data.DataResult;
import com.melnefen.hgn.features.repo.data.DataResultOther;
import com.melnefen.hgn.features.repo.data.ExpData;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.features.repo.data.MyOrderData;

import java.util.List;

import javax.inject.Inject;

public class CommonPresenter extends BasePresenter<BaseUiView> {
    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    OthersRepo othersRepo;
    @Inject
    LoginRepo loginRepo;


    @Inject
    public CommonPresenter(Context context) {
        super(context);
    }
    //根据订单号发货
    public void sendGoodsByMail(String orderId,String mailOrder,String mailType,String mailTel,String remark){
        // Shipping details go to the repository as given; only success and code 2000 failures
        // reach the view directly from this method.
        othersRepo.sendGoodsByMail(orderId,mailOrder,mailType,mailTel,remark)
                .subscribe(new EMSubscriber<Data>(this) {

                    @Override
                    public void onNext(Data data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first; then an ApiException with code 2000 also
                        // shows the server's message. Other codes and exception types get only the
                        // base handling.
                        super.onError(e);
                        if (null != e && e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            if (exception.getCode() == 2000) {
                                view.showErrorMessage(exception.getMsg());
                            }
                        }
                    }

                    public void handleResult(Data data) {
                        // A successful shipment shows a confirmation and then calls
                        // onNetworkReconnected on the view.
                        view.showWarning("发货成功");
                        view.onNetworkReconnected();
                    }
                });
    }
    //上传头像
    //替换头像
    public void uploadAvatar(String avatarPath) {
                // Uploads the image at avatarPath and, on success, makes the returned string the
                // user's avatar; updateNickName also calls this to finish a combined name and
                // avatar change.
                othersRepo.uploadImage(avatarPath)
                .subscribe(new EMSubscriber<String>(this) {
                    @Override
                    public void onNext(String imgMd5) {
                        handleResult(imgMd5);
                    }

                    public void handleResult(String imgMd5) {
                        view.showErrorMessage("上传成功");
                        // The returned value becomes the avatar both in memory and in LoginUtil
                        // storage; the second builder already reads the updated user, so both
                        // copies hold the same avatar.
                        setUser(getUser().toBuilder().setAvatar(imgMd5).build());
                        new LoginUtil(context).saveUser(getUser().toBuilder().setAvatar(imgMd5).build());
                        view.onNetworkReconnected();
                    }
                });
    }
    //改名字
    public void updateNickName(String name, final String avatarPath) {
        // name is read inside the subscriber, so it must stay effectively final in this method.
        othersRepo.updateNickName(name)
                .subscribe(new EMSubscriber<DataResultOther>(this) {
                    @Override
                    public void onNext(DataResultOther other) {
                        handleResult(other);
                    }

                    public void handleResult(DataResultOther other) {
                        if (other.getCode() == 0) {
                            setUser(getUser().toBuilder().setNickname(name).build());
                            new LoginUtil(context).saveUser(getUser().toBuilder().setNickname(name).build());

                            // avatarPath must not be null, and an empty string means no new
                            // avatar. With a path, the success messages come from uploadAvatar
                            // once the upload finishes, so the nickname step shows nothing itself.
                            if (!avatarPath.equals("")) {
                                uploadAvatar(avatarPath);
                            }else{
                                view.showErrorMessage("修改成功");
                                view.onNetworkReconnected();
                            }
                        }else {
                            // A non-zero code leaves the stored user unchanged and shows the
                            // server message.
                            view.showErrorMessage(other.getMsg());

                        }
                    }
                });
    }
    //用户信息
    public void loadUserCenter(String userId) {
        // A non-numeric userId makes Integer.parseInt throw before the request is sent.
        loginRepo.fetchUserCenterData(Integer.parseInt(userId))
                .subscribe(new EMSubscriber<DataResult<LoginData>>(this) {
                    @Override
                    public void onNext(DataResult<LoginData> loginDataDataResult) {
                        handleResult(loginDataDataResult);
                    }

                    public void handleResult(DataResult<LoginData> loginDataDataResult) {
                        // Code 0 passes the LoginData result to the view; any other code shows a
                        // generic failure.
                        if (loginDataDataResult.getCode() == 0) {
                                                    view.onDataReceived(loginDataDataResult.getResult());
                        } else {
                            view.showErrorMessage("请求失败");
                        }
                    }
                });
    }

    //我的订单详情
    public void loadOrderDetail(int orderStatus, final String id) {
        // This variant shows the loading indicator before requesting, which loadOrderDetailV2 does
        // not; neither handler hides it here.
        showLoading(true);
        othersRepo.getOrderDetail2(orderStatus, id)
                .subscribe(new EMSubscriber<MyOrderData>(this) {
                    @Override
                    public void onNext(MyOrderData myOrderData) {
                        handleResult(myOrderData);
                    }

                    public void handleResult(MyOrderData myOrderData) {
                        view.onDataReceived(myOrderData);
                    }
                });
    }

    //我的订单详情
    public void loadOrderDetailV2(int userType, final String id) {
        othersRepo.getOrderDetailV2(userType, id)
                .subscribe(new EMSubscriber<MyOrderData>(this) {
                    @Override
                    public void onNext(MyOrderData myOrderData) {
                        handleResult(myOrderData);
                    }

                    public void handleResult(MyOrderData myOrderData) {
                        view.onDataReceived(myOrderData);
                    }
                });
    }
    //退款
    public void refundOrder(String orderId, String cause) {
        showLoading(true);
        othersRepo.refundMyOrder(orderId, cause)
                .subscribe(new EMSubscriber<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        handleResult(data);
                    }

                    public void handleResult(Data data) {
                        // Loading is hidden on both success and failure, since showLoading was
                        // called before the request.
                        hideLoading();
                        view.showWarning("退款成功");
                        view.onNetworkReconnected();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, every refund failure shows the same fixed
                        // message whatever the cause.
                        super.onError(e);
                        hideLoading();
                        view.showErrorMessage("退款失败");

                    }
                });
    }

    //添加银行卡
    public void addBankCard(String bankId, String bankNum, String bankName, String cardZi, String phone, String identify) {
        othersRepo.addBankCard(bankId, bankNum, bankName, cardZi, phone, identify)
                .subscribe(new EMSubscriber<Data>(this) {
                    @Override
                    public void onNext(Data data) {
                        handleResult(data);
                    }

                    public void handleResult(Data data) {

                        // Success gives no message; the view only receives onNetworkReconnected.
                        view.onNetworkReconnected();
                    }

                });
    }

    //提现
    public void withdrawCash(double amount, String bankId, String bankNum, String bankName, String cardZi, String phone, String identify) {
        // All card details are sent with the amount in one request; nothing is validated locally
        // before the call.
        othersRepo.withdrawCash(amount, bankId, bankNum, bankName, cardZi, phone, identify)
                .subscribe(new EMSubscriber<DataResultOther<Data>>(this) {
                    @Override
                    public void onNext(DataResultOther<Data> dataResultOther) {
                        handleResult(dataResultOther);
                    }

                    public void handleResult(DataResultOther<Data> dataResultOther) {
                        // Code 0 confirms the withdrawal; any other code shows the server message
                        // and skips onNetworkReconnected.
                        if (dataResultOther.getCode() == 0) {
                            view.showWarning("提现成功");
                            view.onNetworkReconnected();

                        }else {
                            view.showErrorMessage(dataResultOther.getMsg());
                        }
                    }
                });
    }
    //物流公司
    public void loadExpList() {
        othersRepo.getExpList()
                .subscribe(new EMSubscriber<List<ExpData>>(this) {
                    @Override
                    public void onNext(List<ExpData> expData) {
                        handleResult(expData);
                    }

                    public void handleResult(List<ExpData> expData) {
                        // The list is passed to the view as received, including an empty one.
                        view.onDataReceived(expData);
                    }

                });
    }
    //分销信息
    public void loadAgentData() {
        othersRepo.getAgentData()
                .subscribe(new EMSubscriber<AgentData>(this) {
                    @Override
                    public void onNext(AgentData agentData) {
                        handleResult(agentData);
                    }

                    public void handleResult(AgentData agentData) {
                        // The view receives agentWrapper() of the response, not the raw AgentData.
                        view.onDataReceived(agentData.agentWrapper());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // ApiException code 2000 is reported as onDataReceived(null), so the view
                        // must accept null as a separate outcome from a wrapped AgentData.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            if (exception.getCode() == 2000) {
                                view.onDataReceived(null);
                            }
                        }
                    }
                });
    }
}
