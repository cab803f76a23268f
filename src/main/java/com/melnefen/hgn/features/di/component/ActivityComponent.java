/*
 * Declares the injector for activities: each inject overload fills the @Inject fields of one
 * activity type, drawing on ActivityModule and on the objects ApplicationComponent exposes through
 * its getters. The component carries the @PerActivity scope, so a binding with that scope is built
 * once per component instance, while @Singleton objects come from the application component it
 * depends on. Dagger requires a scoped component to differ in scope from the components it depends
 * on, which is why this one is not @Singleton.
 */
package com.melnefen.hgn.features.di.component;

import com.melnefen.hgn.features.di.PerActivity;
import com.melnefen.hgn.features.di.module.ActivityModule;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.SplashActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.WelcomeActivity;
import com.melnefen.hgn.modules.ui.activity.home.AllGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.home.ApplyRefundActivity;
import com.melnefen.hgn.modules.ui.activity.home.BindRecommenActivity;
import com.melnefen.hgn.modules.ui.activity.home.CommentActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.GetCouponsActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.home.MessageCenterActivity;
import com.melnefen.hgn.modules.ui.activity.home.PaySuccessActivity;
import com.melnefen.hgn.modules.ui.activity.home.PushCommenActivity;
import com.melnefen.hgn.modules.ui.activity.home.SearchActivity;
import com.melnefen.hgn.modules.ui.activity.home.SearchResultActivity;
import com.melnefen.hgn.modules.ui.activity.home.SelectAgentActivity;
import com.melnefen.hgn.modules.ui.activity.home.SystemMessageActivity;
import com.melnefen.hgn.modules.ui.activity.home.TakeWaysActivity;
import com.melnefen.hgn.modules.ui.activity.login.BindPhoneActivity;
import com.melnefen.hgn.modules.ui.activity.login.ForgetPwdActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.ui.activity.login.RegistActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddressEditActivity;
import com.melnefen.hgn.modules.ui.activity.mine.ChangePwdActivity;
import com.melnefen.hgn.modules.ui.activity.mine.CollectGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.EditInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.FeedBackActivity;
import com.melnefen.hgn.modules.ui.activity.mine.LogisticsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAllOrderActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyOrderDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.OrderTabActivity;
import com.melnefen.hgn.modules.ui.activity.mine.SettingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.UpdateInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddAgentAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddBankCardActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentApplyingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ApplyAgentActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.BankListActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CalendarActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CheckOrderResuActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.DeliveryActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.IncomeDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InputCheckOrderActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InventoryManageActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyBankCardActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyFansActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyIncomeActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MySubordinatesActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectRecordActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleOrderDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanExpActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanQrActivity;

import dagger.Component;

/**
 * 此注解表明创建的对象可以像一个单例，但是这个单例是在Activity的空间里应用的
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger resolves the overload from the static type of the argument, so calling inject(this)
     * inside an activity picks the entry for that exact class and fills the fields declared for
     * it.
     */
    void inject(MainActivity mainActivity);
    void inject(SplashActivity splashActivity);
    void inject(LoginActivity loginActivity);
    void inject(BankListActivity bankListActivity);
    void inject(BindPhoneActivity bindPhoneActivity);
    void inject(SelectAgentActivity selectAgentActivity);
    void inject(WelcomeActivity welcomeActivity);
    void inject(RegistActivity registActivity);
    void inject(ForgetPwdActivity forgetPwdActivity);

    /**
     * A subclass passed to a superclass's overload would receive only the superclass's fields,
     * which is why every concrete activity needs its own entry rather than sharing one base
     * overload.
     */
    void inject(SearchActivity searchActivity);
    void inject(GoodsDetailActivity goodsDetailActivity);
    void inject(SearchResultActivity searchResultActivity);
    void inject(ConfirmOrderActivity confirmOrderActivity);
    void inject(AllGoodsActivity allGoodsActivity);
    void inject(WebViewActivity webViewActivity);
    void inject(SystemMessageActivity systemMessageActivity);
    void inject(MessageCenterActivity messageCenterActivity);
    void inject(CommentActivity commentActivity);
    void inject(PushCommenActivity pushCommenActivity);
    void inject(ApplyRefundActivity applyRefundActivity);
    void inject(TakeWaysActivity takeWaysActivity);
    /**
     * Parameter names carry no meaning to Dagger; only the parameter type selects what gets
     * injected.
     */
    void inject(CalendarActivity calendarActivity);
    void inject(IncomeDetailActivity incomeDetailActivity);
    void inject(ReflectActivity reflectActivity);
    void inject(ReflectRecordActivity reflectRecordActivity);
    void inject(ScanExpActivity scanExpActivity);
    void inject(AddAgentAddressActivity addAgentAddressActivity);
    void inject(PaySuccessActivity paySuccessActivity);
    void inject(MyIncomeActivity myIncomeActivity);
    void inject(MyFansActivity myFansActivity);
    /**
     * Because ApplicationComponent is a dependency rather than a parent, its internal bindings
     * such as the OkHttp Cache or ParamsInterceptor are not visible here; only its getters are.
     */
    void inject(GetCouponsActivity getCouponsActivity);
    void inject(SaleGoodsActivity saleGoodsActivity);
    void inject(SaleOrderDetailActivity saleOrderDetailActivity);
    void inject(InputCheckOrderActivity inputCheckOrderActivity);
    /**
     * Members injected here are written directly into fields, so those fields must not be private;
     * Dagger cannot set private fields.
     */
    void inject(ScanQrActivity scanQrActivity);
    void inject(LogisticsDetailActivity logisticsDetailActivity);
    void inject(AgentCenterActivity agentCenterActivity);
    void inject(MyCouponActivity myCouponActivity);
    void inject(ApplyAgentActivity applyAgentActivity);
    void inject(MyBankCardActivity myBankCardActivity);
    void inject(MySubordinatesActivity mySubordinatesActivity);
    void inject(BindRecommenActivity bindRecommenActivity);
    void inject(AgentApplyingActivity agentApplyingActivity);

    /**
     * An activity with no overload here cannot be injected by this component; adding a new
     * injected activity means adding a matching line.
     */
    void inject(AddressEditActivity addressEditActivity);
    void inject(AddAddressActivity addAddressActivity);
    void inject(SettingActivity settingActivity);
    void inject(UpdateInfoActivity updateInfoActivity);
    void inject(CollectGoodsActivity collectGoodsActivity);
    void inject(MyOrderDetailActivity myOrderDetailActivity);
    void inject(ChangePwdActivity changePwdActivity);
    void inject(MyAddressActivity myAddressActivity);
    /**
     * Activities from different packages sit side by side in this list; the grouping and blank
     * lines carry no meaning to Dagger, and the order does not affect injection.
     */
    void inject(InventoryManageActivity inventoryManageActivity);
    void inject(DeliveryActivity deliveryActivity);
    void inject(OrderTabActivity orderTabActivity);
    void inject(FeedBackActivity feedBackActivity);
    void inject(EditInfoActivity editInfoActivity);
    void inject(AddBankCardActivity addBankCardActivity);
    void inject(MyAllOrderActivity myAllOrderActivity);
    /**
     * Each overload returns void: injection writes into the passed instance rather than creating
     * one, so the activity object must already exist when inject is called.
     */
    void inject(CheckOrderResuActivity checkOrderResuActivity);
}
