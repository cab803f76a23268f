/*
 * Builds and holds the object graph for the app's activities. It takes two inputs through Builder,
 * an ActivityModule and an ApplicationComponent. From them the constructor runs initialize and
 * then initialize2, once each, to build providers for repositories, presenters, adapters and
 * fragments, and then one members injector per activity. After construction the graph never
 * changes, and each inject(...) call only hands its activity to the matching prebuilt injector,
 * which fills that activity's injected fields. Context, Retrofit, LayoutInflater, LocationService
 * and DaoSession are fetched from the application component on every request. Only the three
 * fragment providers are wrapped in DoubleCheck; nothing else produced here is cached by the
 * component.
 */
package com.melnefen.hgn.features.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.melnefen.hgn.cache.DaoSession;
import com.melnefen.hgn.features.adapter.AgentAdapter;
import com.melnefen.hgn.features.adapter.AgentAdapter_Factory;
import com.melnefen.hgn.features.adapter.BankAdapter;
import com.melnefen.hgn.features.adapter.BankAdapter_Factory;
import com.melnefen.hgn.features.adapter.BottomSheetAdapter;
import com.melnefen.hgn.features.adapter.BottomSheetAdapter_Factory;
import com.melnefen.hgn.features.adapter.CollectGoodsAdapter;
import com.melnefen.hgn.features.adapter.CollectGoodsAdapter_Factory;
import com.melnefen.hgn.features.adapter.CommentAdapter;
import com.melnefen.hgn.features.adapter.CommentAdapter_Factory;
import com.melnefen.hgn.features.adapter.CommentImgAdapter;
import com.melnefen.hgn.features.adapter.CommentImgAdapter_Factory;
import com.melnefen.hgn.features.adapter.ConfirmOrderAdapter;
import com.melnefen.hgn.features.adapter.ConfirmOrderAdapter_Factory;
import com.melnefen.hgn.features.adapter.CouponAdapter;
import com.melnefen.hgn.features.adapter.CouponAdapter_Factory;
import com.melnefen.hgn.features.adapter.IncludeGoodsAdapter;
import com.melnefen.hgn.features.adapter.IncludeGoodsAdapter_Factory;
import com.melnefen.hgn.features.adapter.InventoryManageAdapter;
import com.melnefen.hgn.features.adapter.InventoryManageAdapter_Factory;
import com.melnefen.hgn.features.adapter.LogisticsAdapter;
import com.melnefen.hgn.features.adapter.LogisticsAdapter_Factory;
import com.melnefen.hgn.features.adapter.MsgAdapter;
import com.melnefen.hgn.features.adapter.MsgAdapter_Factory;
import com.melnefen.hgn.features.adapter.MsgCenterAdapter;
import com.melnefen.hgn.features.adapter.MsgCenterAdapter_Factory;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter_Factory;
import com.melnefen.hgn.features.adapter.MyBankCardAdapter;
import com.melnefen.hgn.features.adapter.MyBankCardAdapter_Factory;
import com.melnefen.hgn.features.adapter.MyFansAdapter;
import com.melnefen.hgn.features.adapter.MyFansAdapter_Factory;
import com.melnefen.hgn.features.adapter.MyIncomeAdapter;
import com.melnefen.hgn.features.adapter.MyIncomeAdapter_Factory;
import com.melnefen.hgn.features.adapter.MySubordinatesAdapter;
import com.melnefen.hgn.features.adapter.MySubordinatesAdapter_Factory;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter2;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter2_Factory;
import com.melnefen.hgn.features.adapter.OrderDetailAdapter_Factory;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.adapter.ProjectAdapter_Factory;
import com.melnefen.hgn.features.adapter.PushCommentAdapter;
import com.melnefen.hgn.features.adapter.PushCommentAdapter_Factory;
import com.melnefen.hgn.features.adapter.ReflectRecordAdapter;
import com.melnefen.hgn.features.adapter.ReflectRecordAdapter_Factory;
import com.melnefen.hgn.features.adapter.SaleGoodsAdapter;
import com.melnefen.hgn.features.adapter.SaleGoodsAdapter_Factory;
import com.melnefen.hgn.features.adapter.SelectPictureAdapter;
import com.melnefen.hgn.features.adapter.SelectPictureAdapter_Factory;
import com.melnefen.hgn.features.defaults.EmptyPresenter;
import com.melnefen.hgn.features.defaults.EmptyPresenter_Factory;
import com.melnefen.hgn.features.defaults.EmptyPresenter_MembersInjector;
import com.melnefen.hgn.features.di.module.ActivityModule;
import com.melnefen.hgn.features.di.module.ActivityModule_ProvideManageFragmentFactory;
import com.melnefen.hgn.features.di.module.ActivityModule_ProvideMineFragmentFactory;
import com.melnefen.hgn.features.di.module.ActivityModule_ProvideShopCarFragmentFactory;
import com.melnefen.hgn.features.location.LocationService;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.HomeRepo_Factory;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.LoginRepo_Factory;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.MineRepo_Factory;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.OthersRepo_Factory;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler_Factory;
import com.melnefen.hgn.modules.presenter.MainPresenter;
import com.melnefen.hgn.modules.presenter.MainPresenter_Factory;
import com.melnefen.hgn.modules.presenter.MainPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.WebViewPresenter;
import com.melnefen.hgn.modules.presenter.WebViewPresenter_Factory;
import com.melnefen.hgn.modules.presenter.home_presenter.AllGoodsPresenter;
import com.melnefen.hgn.modules.presenter.home_presenter.AllGoodsPresenter_Factory;
import com.melnefen.hgn.modules.presenter.home_presenter.AllGoodsPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.home_presenter.ConfirmOrderPresenter;
import com.melnefen.hgn.modules.presenter.home_presenter.ConfirmOrderPresenter_Factory;
import com.melnefen.hgn.modules.presenter.home_presenter.ConfirmOrderPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.home_presenter.GoodsDetailPresenter;
import com.melnefen.hgn.modules.presenter.home_presenter.GoodsDetailPresenter_Factory;
import com.melnefen.hgn.modules.presenter.home_presenter.GoodsDetailPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.login_presenter.BindPhonePresenter;
import com.melnefen.hgn.modules.presenter.login_presenter.BindPhonePresenter_Factory;
import com.melnefen.hgn.modules.presenter.login_presenter.BindPhonePresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.login_presenter.LoginPresenter;
import com.melnefen.hgn.modules.presenter.login_presenter.LoginPresenter_Factory;
import com.melnefen.hgn.modules.presenter.login_presenter.LoginPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.login_presenter.RegistPresenter;
import com.melnefen.hgn.modules.presenter.login_presenter.RegistPresenter_Factory;
import com.melnefen.hgn.modules.presenter.login_presenter.RegistPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.CollectGoodsPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.CollectGoodsPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.CollectGoodsPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAddressPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAllOrderPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAllOrderPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyAllOrderPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyCouponPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyCouponPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.MyCouponPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderDetailPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderDetailPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderDetailPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.PushCommentPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.PushCommentPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.PushCommentPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.SettingPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.SettingPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.SettingPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.AgentCenterPrensenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.AgentCenterPrensenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.AgentCenterPrensenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CapturePresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CheckOrderPrensenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CheckOrderPrensenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CheckOrderPrensenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.StockManagePresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.StockManagePresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.StockManagePresenter_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.MainActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.SplashActivity;
import com.melnefen.hgn.modules.ui.activity.SplashActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.WelcomeActivity;
import com.melnefen.hgn.modules.ui.activity.WelcomeActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.AllGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.home.AllGoodsActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.ApplyRefundActivity;
import com.melnefen.hgn.modules.ui.activity.home.ApplyRefundActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.BindRecommenActivity;
import com.melnefen.hgn.modules.ui.activity.home.BindRecommenActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.CommentActivity;
import com.melnefen.hgn.modules.ui.activity.home.CommentActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.GetCouponsActivity;
import com.melnefen.hgn.modules.ui.activity.home.GetCouponsActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.MessageCenterActivity;
import com.melnefen.hgn.modules.ui.activity.home.MessageCenterActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.PaySuccessActivity;
import com.melnefen.hgn.modules.ui.activity.home.PaySuccessActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.PushCommenActivity;
import com.melnefen.hgn.modules.ui.activity.home.PushCommenActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.SearchActivity;
import com.melnefen.hgn.modules.ui.activity.home.SearchActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.SearchResultActivity;
import com.melnefen.hgn.modules.ui.activity.home.SearchResultActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.SelectAgentActivity;
import com.melnefen.hgn.modules.ui.activity.home.SelectAgentActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.SystemMessageActivity;
import com.melnefen.hgn.modules.ui.activity.home.SystemMessageActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.home.TakeWaysActivity;
import com.melnefen.hgn.modules.ui.activity.home.TakeWaysActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.login.BindPhoneActivity;
import com.melnefen.hgn.modules.ui.activity.login.BindPhoneActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.login.ForgetPwdActivity;
import com.melnefen.hgn.modules.ui.activity.login.ForgetPwdActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.login.RegistActivity;
import com.melnefen.hgn.modules.ui.activity.login.RegistActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.AddAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddAddressActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.AddressEditActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddressEditActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.ChangePwdActivity;
import com.melnefen.hgn.modules.ui.activity.mine.ChangePwdActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.CollectGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.CollectGoodsActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.EditInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.EditInfoActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.FeedBackActivity;
import com.melnefen.hgn.modules.ui.activity.mine.FeedBackActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.LogisticsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.LogisticsDetailActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.MyAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAddressActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.MyAllOrderActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAllOrderActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.MyOrderDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyOrderDetailActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.OrderTabActivity;
import com.melnefen.hgn.modules.ui.activity.mine.OrderTabActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.SettingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.SettingActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.UpdateInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.UpdateInfoActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddAgentAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddAgentAddressActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddBankCardActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddBankCardActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentApplyingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentApplyingActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ApplyAgentActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ApplyAgentActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.BankListActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.BankListActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CalendarActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CalendarActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CheckOrderResuActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CheckOrderResuActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.DeliveryActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.DeliveryActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.IncomeDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.IncomeDetailActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InputCheckOrderActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InputCheckOrderActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InventoryManageActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InventoryManageActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyBankCardActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyBankCardActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyFansActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyFansActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyIncomeActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyIncomeActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MySubordinatesActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MySubordinatesActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectRecordActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectRecordActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleGoodsActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleOrderDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleOrderDetailActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanExpActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanExpActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanQrActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanQrActivity_MembersInjector;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ActivityComponent with one inject overload per activity type. Every overload is a
 * single delegation to a field, so all real work is the wiring done once in the constructor. To
 * support a new activity, add a field, assign it in initialize or initialize2 after the providers
 * it needs, and add the overload.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Being true, this makes the constructor's condition false before builder is examined, so that
   * branch never throws. The constructor is private and is reached only from Builder.build(),
   * which passes itself, after checking both of its inputs.
   */
  private static final boolean assertionsOff = true;

  /**
   * Like every MembersInjector field here, it is created once during construction and reused by
   * each inject call. Injecting a second MainActivity reuses this injector and the same providers
   * behind it.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  /**
   * Not used by any inject method directly. It is passed to LoginPresenter_Factory together with
   * contextProvider, so presenters from loginPresenterProvider get their members from
   * loginRepoProvider.
   */
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single LoginPresenter. LoginActivity is
   * its only consumer in this class.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * WebViewPresenter's factory is given a no-op injector, so no repository is wired into it here,
   * unlike the other presenters; it still receives contextProvider.
   */
  private Provider<WebViewPresenter> webViewPresenterProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * RegistPresenter's injector draws only from loginRepoProvider. The provider built from it
   * serves both RegistActivity and ForgetPwdActivity.
   */
  private MembersInjector<RegistPresenter> registPresenterMembersInjector;

  private Provider<RegistPresenter> registPresenterProvider;

  private MembersInjector<RegistActivity> registActivityMembersInjector;

  private MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  /**
   * Typed on AgentCenterPrensenter, whose injector draws from both othersRepoProvider and
   * loginRepoProvider. Both must be assigned before this field, which initialize guarantees by
   * ordering.
   */
  private MembersInjector<AgentCenterPrensenter> agentCenterPresenterMembersInjector;

  private Provider<AgentCenterPrensenter> agentCenterPresenterProvider;

  private MembersInjector<AgentCenterActivity> agentCenterActivityMembersInjector;

  /**
   * The OthersPrensenter injector uses the same two repositories as the agent-center one. The
   * provider built from it is shared by ApplyAgentActivity, ChangePwdActivity, FeedBackActivity
   * and LogisticsDetailActivity.
   */
  private MembersInjector<OthersPrensenter> othersPresenterMembersInjector;

  private Provider<OthersPrensenter> othersPresenterProvider;

  private MembersInjector<ApplyAgentActivity> applyAgentActivityMembersInjector;

  /**
   * Read by six presenter injectors: address, collected goods, all orders, order tab, coupon and
   * confirm order. Fields are declared in a different order than they are assigned; only the
   * assignment order inside initialize matters, and this one is set before its first reader.
   */
  private Provider<MineRepo> mineRepoProvider;

  private MembersInjector<MyAddressPresenter> myAddressPresenterMembersInjector;

  private Provider<MyAddressPresenter> myAddressPresenterProvider;

  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

  /**
   * Read only by GoodsDetailActivity's injector, alongside the comment-image and included-goods
   * adapters.
   */
  private Provider<BottomSheetAdapter> bottomSheetAdapterProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private MembersInjector<AgentApplyingActivity> agentApplyingActivityMembersInjector;

  /**
   * The fan, subordinate and income adapters each feed one list activity, and all three activities
   * pair them with loadMoreHelperProvider and commonListPresenterProvider.
   */
  private Provider<MyFansAdapter> myFansAdapterProvider;

  private MembersInjector<CommonListPrensenter> commonListPresenterMembersInjector;

  private Provider<CommonListPrensenter> commonListPresenterProvider;

  private MembersInjector<MyFansActivity> myFansActivityMembersInjector;

  private MembersInjector<CheckOrderPrensenter> checkOrderPresenterMembersInjector;

  private Provider<CheckOrderPrensenter> checkOrderPresenterProvider;

  private MembersInjector<InputCheckOrderActivity> inputCheckOrderActivityMembersInjector;

  /**
   * Consumed only by MySubordinatesActivity's injector, together with the shared load-more helper
   * and list presenter.
   */
  private Provider<MySubordinatesAdapter> mySubordinatesAdapterProvider;

  private MembersInjector<MySubordinatesActivity> mySubordinatesActivityMembersInjector;

  /**
   * Consumed only by MyIncomeActivity's injector, passed first, before loadMoreHelperProvider and
   * commonListPresenterProvider.
   */
  private Provider<MyIncomeAdapter> myIncomeAdapterProvider;

  private MembersInjector<MyIncomeActivity> myIncomeActivityMembersInjector;

  private MembersInjector<StockManagePresenter> stockManagePresenterMembersInjector;

  private Provider<StockManagePresenter> stockManagePresenterProvider;

  /**
   * Paired with stockManagePresenterProvider for InventoryManageActivity; both use
   * contextProvider, and the presenter also reads othersRepoProvider.
   */
  private Provider<InventoryManageAdapter> inventoryManageAdapterProvider;

  private MembersInjector<InventoryManageActivity> inventoryManageActivityMembersInjector;

  private Provider<SaleGoodsAdapter> saleGoodsAdapterProvider;

  private MembersInjector<SaleGoodsActivity> saleGoodsActivityMembersInjector;

  private Provider<CommentAdapter> commentAdapterProvider;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  /**
   * Assigned as the last step of initialize, while the provider below is the first step of
   * initialize2. That split is one reason the constructor must call initialize before initialize2.
   */
  private MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  private Provider<ConfirmOrderAdapter> confirmOrderAdapterProvider;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  private MembersInjector<CollectGoodsPresenter> collectGoodsPresenterMembersInjector;

  private Provider<CollectGoodsPresenter> collectGoodsPresenterProvider;

  private Provider<CollectGoodsAdapter> collectGoodsAdapterProvider;

  /**
   * Built with only a no-op injector and no other dependency, so it needs neither context nor any
   * bridge. Many list screens share this provider, but because it is not cached, each injection
   * gets its own helper object.
   */
  private Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

  private MembersInjector<CollectGoodsActivity> collectGoodsActivityMembersInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<MyAddressActivity> myAddressActivityMembersInjector;

  private MembersInjector<AddressEditActivity> addressEditActivityMembersInjector;

  private MembersInjector<MyAllOrderPresenter> myAllOrderPresenterMembersInjector;

  private Provider<MyAllOrderPresenter> myAllOrderPresenterProvider;

  private Provider<MyAllOrderAdapter> myAllOrderAdapterProvider;

  private MembersInjector<MyAllOrderActivity> myAllOrderActivityMembersInjector;

  private MembersInjector<OrderTabPresenter> orderTabPresenterMembersInjector;

  private Provider<OrderTabPresenter> orderTabPresenterProvider;

  private MembersInjector<OrderTabActivity> orderTabActivityMembersInjector;

  private MembersInjector<MyCouponPresenter> myCouponPresenterMembersInjector;

  private Provider<MyCouponPresenter> myCouponPresenterProvider;

  private Provider<CouponAdapter> couponAdapterProvider;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<GoodsDetailPresenter> goodsDetailPresenterMembersInjector;

  private Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;

  /**
   * Bridges getLayoutInflater() from the application component. Its readers are the comment-image
   * adapter in initialize and the picture-selection adapter in initialize2.
   */
  private Provider<LayoutInflater> layoutInflaterProvider;

  private Provider<CommentImgAdapter> commentImgAdapterProvider;

  private Provider<IncludeGoodsAdapter> includeGoodsAdapterProvider;

  /**
   * Assigned first in initialize because nearly every factory below, from repositories to
   * adapters, takes it as an argument.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<SystemMessageActivity> systemMessageActivityMembersInjector;

  private Provider<MsgCenterAdapter> msgCenterAdapterProvider;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private MembersInjector<ApplyRefundActivity> applyRefundActivityMembersInjector;

  private MembersInjector<PaySuccessActivity> paySuccessActivityMembersInjector;

  private MembersInjector<GetCouponsActivity> getCouponsActivityMembersInjector;

  private Provider<LogisticsAdapter> logisticsAdapterProvider;

  private MembersInjector<DeliveryActivity> deliveryActivityMembersInjector;

  private MembersInjector<AddAgentAddressActivity> addAgentAddressActivityMembersInjector;

  private MembersInjector<UpdateInfoActivity> updateInfoActivityMembersInjector;

  private MembersInjector<LogisticsDetailActivity> logisticsDetailActivityMembersInjector;

  private MembersInjector<ScanExpActivity> scanExpActivityMembersInjector;

  private MembersInjector<AllGoodsPresenter> allGoodsPresenterMembersInjector;

  private Provider<AllGoodsPresenter> allGoodsPresenterProvider;

  private MembersInjector<AllGoodsActivity> allGoodsActivityMembersInjector;

  private MembersInjector<TakeWaysActivity> takeWaysActivityMembersInjector;

  /**
   * Bridges getLocationService(). SelectAgentActivity is its only consumer, so it is created in
   * initialize2 just before that activity's injector.
   */
  private Provider<LocationService> locationServiceProvider;

  private Provider<AgentAdapter> agentAdapterProvider;

  private MembersInjector<SelectAgentActivity> selectAgentActivityMembersInjector;

  private MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<MyOrderDetailActivity> myOrderDetailActivityMembersInjector;

  private Provider<BankAdapter> bankAdapterProvider;

  private MembersInjector<BankListActivity> bankListActivityMembersInjector;

  private Provider<ReflectRecordAdapter> reflectRecordAdapterProvider;

  private MembersInjector<ReflectRecordActivity> reflectRecordActivityMembersInjector;

  private MembersInjector<ReflectActivity> reflectActivityMembersInjector;

  private MembersInjector<AddBankCardActivity> addBankCardActivityMembersInjector;

  private Provider<MyBankCardAdapter> myBankCardAdapterProvider;

  private MembersInjector<MyBankCardActivity> myBankCardActivityMembersInjector;

  private MembersInjector<EditInfoActivity> editInfoActivityMembersInjector;

  private Provider<PushCommentAdapter> pushCommentAdapterProvider;

  private Provider<SelectPictureAdapter> selectPictureAdapterProvider;

  private MembersInjector<PushCommentPresenter> pushCommentPresenterMembersInjector;

  private Provider<PushCommentPresenter> pushCommentPresenterProvider;

  private MembersInjector<PushCommenActivity> pushCommentActivityMembersInjector;

  /**
   * Bridges getDaoSession(). It is read only by SearchActivity's injector, paired with
   * emptyPresenterProvider.
   */
  private Provider<DaoSession> daoSessionProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<ProjectAdapter> projectAdapterProvider;

  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  private Provider<MsgAdapter> msgAdapterProvider;

  /**
   * Passed to the four repository factories (others, login, home, mine). Each repository request
   * therefore triggers a fresh call to the application component's getRetrofit().
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<OthersRepo> othersRepoProvider;

  private MembersInjector<CapturePresenter> capturePresenterMembersInjector;

  private Provider<CapturePresenter> capturePresenterProvider;

  private MembersInjector<BindRecommenActivity> bindRecommenActivityMembersInjector;

  private Provider<LoginRepo> loginRepoProvider;

  private MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  private Provider<CommonPresenter> commonPresenterProvider;

  private Provider<OrderDetailAdapter> orderDetailAdapterProvider;

  private MembersInjector<IncomeDetailActivity> incomeDetailActivityMembersInjector;

  private MembersInjector<SaleOrderDetailActivity> saleOrderDetailActivityMembersInjector;

  private MembersInjector<ScanQrActivity> scanQrActivityMembersInjector;

  private Provider<OrderDetailAdapter2> orderDetailAdapter2Provider;

  /**
   * Read by the injectors of EmptyPresenter, OrderTabPresenter, GoodsDetailPresenter,
   * ConfirmOrderPresenter, OrderDetailPresenter and AllGoodsPresenter.
   */
  private Provider<HomeRepo> homeRepoProvider;

  private MembersInjector<EmptyPresenter> emptyPresenterMembersInjector;

  /**
   * Shared by the splash, welcome, calendar, check-order result, agent-applying, take-ways, bank
   * list, search and get-coupons activities. Each injection receives a presenter from this
   * uncached provider.
   */
  private Provider<EmptyPresenter> emptyPresenterProvider;

  private MembersInjector<CheckOrderResuActivity> checkOrderResuActivityMembersInjector;

  private MembersInjector<CalendarActivity> calendarActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * The three fragment providers are the only ones here wrapped in DoubleCheck. Their first get()
   * creates the fragment through the ActivityModule factory, and later calls on this component
   * return that same instance.
   */
  private Provider<MineFragment> mineFragmentProvider;

  private Provider<HomeFragment> homeFragmentProvider;

  private Provider<ShopCarFragment> shopCarFragmentProvider;

  /**
   * The builder's two inputs are read only during this call, by initialize and initialize2. Their
   * order is fixed, because initialize2 reads many fields initialize assigns.
   */
  private DaggerActivityComponent(Builder builder) {
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    // Assigns the bridges to the application component, all four repository providers, and most
    // presenter and adapter providers.
    initialize(builder);
    // Must run second. It uses contextProvider, layoutInflaterProvider, loadMoreHelperProvider,
    // the repo providers and several presenter providers from initialize; run first, it would hand
    // those create calls null fields.
    initialize2(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private. A typical use is
   * builder().setActivityModule(module).setApplicationComponent(appComponent).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers strictly in dependency order. Each create(...) call reads the provider
   * fields at the moment it runs, so a provider must be assigned on an earlier line than any
   * factory or injector that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bridges the application component's getContext() into this graph. The ApplicationComponent is
    // read from the builder once, when this anonymous factory is created. Every get() asks the
    // application component again. A null result throws NullPointerException with the message
    // below, so null never reaches a constructor.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            // The message is what surfaces if the application component's getContext() returns null.
            return Preconditions.checkNotNull(
                applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same bridge pattern as contextProvider, but for getRetrofit(); it shares that null check and
    // message.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Retrofit get() {
            // No Retrofit is stored here. Whatever the application component returns on each call
            // is what the repository factories receive.
            return Preconditions.checkNotNull(
                applicationComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs both bridges, so it must follow the two assignments above. The no-op injector means no
    // field injection is applied to OthersRepo itself.
    this.othersRepoProvider =
        OthersRepo_Factory.create(MembersInjectors.noOp(), contextProvider, retrofitProvider);

    // CapturePresenter's members come from othersRepoProvider. The provider built next serves
    // BindRecommenActivity, ScanQrActivity and ScanExpActivity.
    this.capturePresenterMembersInjector =
        CapturePresenter_MembersInjector.create(othersRepoProvider);

    this.capturePresenterProvider =
        CapturePresenter_Factory.create(capturePresenterMembersInjector, contextProvider);

    // First activity injector wired. It only needs capturePresenterProvider, which was assigned on
    // the line above.
    this.bindRecommenActivityMembersInjector =
        BindRecommenActivity_MembersInjector.create(capturePresenterProvider);

    // Built like OthersRepo from context and Retrofit. Login, register, bind-phone, common,
    // agent-center, others and common-list presenters read it.
    this.loginRepoProvider =
        LoginRepo_Factory.create(MembersInjectors.noOp(), contextProvider, retrofitProvider);

    // CommonPresenter draws from two repositories; loginRepoProvider had to be assigned on the
    // preceding line for this to receive a non-null provider.
    this.commonPresenterMembersInjector =
        CommonPresenter_MembersInjector.create(othersRepoProvider, loginRepoProvider);

    // Commonly shared presenter provider: income detail, sale order detail, sale goods, reflect,
    // bank card, edit info, refund, pay success, delivery and update info activities all read it.
    this.commonPresenterProvider =
        CommonPresenter_Factory.create(commonPresenterMembersInjector, contextProvider);

    // OrderDetailAdapter feeds the income-detail and sale-order-detail screens, while
    // OrderDetailAdapter2, built further down, feeds the check-order result and my-order-detail
    // screens.
    this.orderDetailAdapterProvider =
        OrderDetailAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // The argument order follows this injector's create signature: presenter, then adapter. The
    // sale-order-detail injector below takes the same two providers in the opposite order.
    this.incomeDetailActivityMembersInjector =
        IncomeDetailActivity_MembersInjector.create(
            commonPresenterProvider, orderDetailAdapterProvider);

    // Same two providers as the income-detail injector, adapter first this time. Swapping them
    // would not match the parameter types of create.
    this.saleOrderDetailActivityMembersInjector =
        SaleOrderDetailActivity_MembersInjector.create(
            orderDetailAdapterProvider, commonPresenterProvider);

    // Shares capturePresenterProvider with BindRecommenActivity, though each injection gets its
    // own presenter because that provider is not cached.
    this.scanQrActivityMembersInjector = ScanQrActivity_MembersInjector.create(capturePresenterProvider);

    // Assigned here because CheckOrderResuActivity's injector a few lines down needs it;
    // MyOrderDetailActivity in initialize2 reuses it.
    this.orderDetailAdapter2Provider =
        OrderDetailAdapter2_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Must precede emptyPresenterMembersInjector, the first reader of homeRepoProvider.
    this.homeRepoProvider = HomeRepo_Factory.create(MembersInjectors.noOp(), contextProvider, retrofitProvider);

    // EmptyPresenter's only injected source is homeRepoProvider. Its provider is the one most
    // often shared across screens in this component.
    this.emptyPresenterMembersInjector = EmptyPresenter_MembersInjector.create(homeRepoProvider);

    this.emptyPresenterProvider =
        EmptyPresenter_Factory.create(emptyPresenterMembersInjector, contextProvider);

    // The adapter comes first and the presenter second, matching this injector's create
    // parameters.
    this.checkOrderResuActivityMembersInjector =
        CheckOrderResuActivity_MembersInjector.create(
            orderDetailAdapter2Provider,
            emptyPresenterProvider
        );

    // Calendar and splash screens need only emptyPresenterProvider, so their injectors are
    // one-argument creates.
    this.calendarActivityMembersInjector = CalendarActivity_MembersInjector.create(emptyPresenterProvider);

    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(emptyPresenterProvider);

    // MainPresenter reads othersRepoProvider only. The provider built next is the first of four
    // inputs MainActivity's injector needs.
    this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(othersRepoProvider);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(mainPresenterMembersInjector, contextProvider);
    // builder.activityModule is non-null here because build() refused to create the component
    // without it. Each of the three fragments gets its own DoubleCheck, so they are cached
    // independently.
    this.mineFragmentProvider =
        DoubleCheck.provider(ActivityModule_ProvideMineFragmentFactory.create(builder.activityModule));
    // The HomeFragment provider comes from ActivityModule_ProvideManageFragmentFactory. Pairing
    // this field with a different factory would change what MainActivity receives as its home
    // fragment.
    this.homeFragmentProvider =
        DoubleCheck.provider(ActivityModule_ProvideManageFragmentFactory.create(builder.activityModule));
    this.shopCarFragmentProvider =
        DoubleCheck.provider(ActivityModule_ProvideShopCarFragmentFactory.create(builder.activityModule));
    // Must come after the presenter and all three fragment providers. Because the fragments are
    // cached, every MainActivity injected through one component instance gets the same three
    // fragment objects.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            mainPresenterProvider, mineFragmentProvider, homeFragmentProvider, shopCarFragmentProvider);

    // WelcomeActivity's only dependency is the shared EmptyPresenter provider.
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(emptyPresenterProvider);

    // Login, register and bind-phone presenters each wrap loginRepoProvider in their own injector,
    // then combine it with contextProvider in their factory.
    this.loginPresenterMembersInjector = LoginPresenter_MembersInjector.create(loginRepoProvider);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(loginPresenterMembersInjector, contextProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);

    // No repository is wired in: the no-op injector means the factory applies no member injection
    // to WebViewPresenter.
    this.webViewPresenterProvider =
        WebViewPresenter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(webViewPresenterProvider);

    // SettingPresenter reads othersRepoProvider rather than the login or mine repositories.
    this.settingPresenterMembersInjector =
        SettingPresenter_MembersInjector.create(othersRepoProvider);

    this.settingPresenterProvider =
        SettingPresenter_Factory.create(settingPresenterMembersInjector, contextProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);

    this.registPresenterMembersInjector =
        RegistPresenter_MembersInjector.create(loginRepoProvider);

    this.registPresenterProvider =
        RegistPresenter_Factory.create(registPresenterMembersInjector, contextProvider);

    this.registActivityMembersInjector =
        RegistActivity_MembersInjector.create(registPresenterProvider);

    // Bind-phone follows the login pattern: injector from loginRepoProvider, then factory with
    // contextProvider, then the activity injector.
    this.bindPhonePresenterMembersInjector =
        BindPhonePresenter_MembersInjector.create(loginRepoProvider);

    this.bindPhonePresenterProvider =
        BindPhonePresenter_Factory.create(bindPhonePresenterMembersInjector, contextProvider);

    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(bindPhonePresenterProvider);

    this.agentCenterPresenterMembersInjector =
        AgentCenterPrensenter_MembersInjector.create(othersRepoProvider, loginRepoProvider);

    this.agentCenterPresenterProvider =
        AgentCenterPrensenter_Factory.create(agentCenterPresenterMembersInjector, contextProvider);

    this.agentCenterActivityMembersInjector =
        AgentCenterActivity_MembersInjector.create(agentCenterPresenterProvider);

    // OthersPrensenter needs both repositories, just like the agent-center presenter above.
    this.othersPresenterMembersInjector =
        OthersPrensenter_MembersInjector.create(othersRepoProvider, loginRepoProvider);

    this.othersPresenterProvider =
        OthersPrensenter_Factory.create(othersPresenterMembersInjector, contextProvider);

    this.applyAgentActivityMembersInjector =
        ApplyAgentActivity_MembersInjector.create(othersPresenterProvider);

    // Created later than the other three repos because its first reader, the address presenter
    // injector, comes next; placing it below that reader would pass null.
    this.mineRepoProvider = MineRepo_Factory.create(MembersInjectors.noOp(), contextProvider, retrofitProvider);

    // The provider built from this injector is reused by AddAddressActivity, MyAddressActivity,
    // AddressEditActivity and AddAgentAddressActivity.
    this.myAddressPresenterMembersInjector =
        MyAddressPresenter_MembersInjector.create(mineRepoProvider);

    this.myAddressPresenterProvider =
        MyAddressPresenter_Factory.create(myAddressPresenterMembersInjector, contextProvider);

    this.addAddressActivityMembersInjector =
        AddAddressActivity_MembersInjector.create(myAddressPresenterProvider);

    // ChangePwdActivity reuses othersPresenterProvider, so it needs no presenter type of its own.
    this.changePwdActivityMembersInjector =
        ChangePwdActivity_MembersInjector.create(othersPresenterProvider);

    this.collectGoodsPresenterMembersInjector =
        CollectGoodsPresenter_MembersInjector.create(mineRepoProvider);

    this.collectGoodsPresenterProvider =
        CollectGoodsPresenter_Factory.create(collectGoodsPresenterMembersInjector, contextProvider);

    // CollectGoodsAdapter takes only context. Its activity's injector below also needs the
    // load-more helper, assigned on the following line.
    this.collectGoodsAdapterProvider =
        CollectGoodsAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.loadMoreHelperProvider = LoadMoreHelperForRecycler_Factory.create(MembersInjectors.noOp());

    // Requires three providers: presenter, adapter and load-more helper, all of which are assigned
    // on the lines directly above.
    this.collectGoodsActivityMembersInjector =
        CollectGoodsActivity_MembersInjector.create(
            collectGoodsPresenterProvider,
            collectGoodsAdapterProvider,
            loadMoreHelperProvider
    );

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(othersPresenterProvider);

    // MyAddressActivity and AddressEditActivity take the same two providers in the same order,
    // helper first.
    this.myAddressActivityMembersInjector =
        MyAddressActivity_MembersInjector.create(loadMoreHelperProvider, myAddressPresenterProvider);

    this.addressEditActivityMembersInjector =
        AddressEditActivity_MembersInjector.create(loadMoreHelperProvider, myAddressPresenterProvider);

    this.myAllOrderPresenterMembersInjector =
        MyAllOrderPresenter_MembersInjector.create(mineRepoProvider);

    this.myAllOrderPresenterProvider =
        MyAllOrderPresenter_Factory.create(myAllOrderPresenterMembersInjector, contextProvider);

    this.myAllOrderAdapterProvider =
        MyAllOrderAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // The all-orders injector takes presenter, helper and adapter in that order; reordering would
    // not match its create signature.
    this.myAllOrderActivityMembersInjector =
        MyAllOrderActivity_MembersInjector.create(
            myAllOrderPresenterProvider, loadMoreHelperProvider, myAllOrderAdapterProvider);

    // The only presenter here that reads three repositories. mine, home and others providers are
    // all assigned earlier in initialize.
    this.orderTabPresenterMembersInjector =
        OrderTabPresenter_MembersInjector.create(mineRepoProvider, homeRepoProvider, othersRepoProvider);

    this.orderTabPresenterProvider =
        OrderTabPresenter_Factory.create(orderTabPresenterMembersInjector, contextProvider);

    this.orderTabActivityMembersInjector =
        OrderTabActivity_MembersInjector.create(orderTabPresenterProvider);

    this.myCouponPresenterMembersInjector =
        MyCouponPresenter_MembersInjector.create(mineRepoProvider);

    this.myCouponPresenterProvider =
        MyCouponPresenter_Factory.create(myCouponPresenterMembersInjector, contextProvider);

    this.couponAdapterProvider =
        CouponAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Coupon screen wiring: presenter, adapter, then helper, the third ordering pattern seen for
    // these three kinds of provider.
    this.myCouponActivityMembersInjector =
        MyCouponActivity_MembersInjector.create(
            myCouponPresenterProvider, couponAdapterProvider, loadMoreHelperProvider);

    // ForgetPwdActivity reuses registPresenterProvider, so it shares RegistPresenter's dependency
    // on loginRepoProvider.
    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(registPresenterProvider);

    this.goodsDetailPresenterMembersInjector =
        GoodsDetailPresenter_MembersInjector.create(homeRepoProvider);

    this.goodsDetailPresenterProvider =
        GoodsDetailPresenter_Factory.create(goodsDetailPresenterMembersInjector, contextProvider);

    // Set here rather than near the other bridges; it only has to precede
    // commentImgAdapterProvider, its first reader, two steps below.
    this.layoutInflaterProvider =
        new Factory<LayoutInflater>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LayoutInflater get() {
            // Null from getLayoutInflater() fails here with the same NullPointerException message
            // as the other bridges.
            return Preconditions.checkNotNull(
                applicationComponent.getLayoutInflater(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both the context and inflater bridges are passed, so building this adapter makes one call to
    // each application component getter.
    this.commentImgAdapterProvider =
        CommentImgAdapter_Factory.create(MembersInjectors.noOp(), contextProvider, layoutInflaterProvider);

    this.includeGoodsAdapterProvider =
        IncludeGoodsAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.bottomSheetAdapterProvider =
        BottomSheetAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // GoodsDetailActivity gets four dependencies: its presenter and three adapters, each created
    // on demand without caching.
    this.goodsDetailActivityMembersInjector =
        GoodsDetailActivity_MembersInjector.create(
            goodsDetailPresenterProvider,
            commentImgAdapterProvider,
            includeGoodsAdapterProvider,
            bottomSheetAdapterProvider);

    // The agent-applying screen is another EmptyPresenter consumer and needs nothing else.
    this.agentApplyingActivityMembersInjector =
        AgentApplyingActivity_MembersInjector.create(emptyPresenterProvider);

    this.myFansAdapterProvider = MyFansAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // CommonListPrensenter reads the others and login repositories. The provider built next is
    // shared by most paged list screens in both init methods.
    this.commonListPresenterMembersInjector =
        CommonListPrensenter_MembersInjector.create(othersRepoProvider, loginRepoProvider);

    this.commonListPresenterProvider =
        CommonListPrensenter_Factory.create(commonListPresenterMembersInjector, contextProvider);

    this.myFansActivityMembersInjector =
        MyFansActivity_MembersInjector.create(
            loadMoreHelperProvider, myFansAdapterProvider, commonListPresenterProvider);

    // CheckOrderPrensenter reads othersRepoProvider only, and InputCheckOrderActivity is its sole
    // consumer.
    this.checkOrderPresenterMembersInjector =
        CheckOrderPrensenter_MembersInjector.create(othersRepoProvider);

    this.checkOrderPresenterProvider =
        CheckOrderPrensenter_Factory.create(checkOrderPresenterMembersInjector, contextProvider);

    this.inputCheckOrderActivityMembersInjector =
        InputCheckOrderActivity_MembersInjector.create(checkOrderPresenterProvider);

    this.mySubordinatesAdapterProvider =
        MySubordinatesAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.mySubordinatesActivityMembersInjector =
        MySubordinatesActivity_MembersInjector.create(
            loadMoreHelperProvider, mySubordinatesAdapterProvider, commonListPresenterProvider);

    this.myIncomeAdapterProvider =
        MyIncomeAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.myIncomeActivityMembersInjector =
        MyIncomeActivity_MembersInjector.create(
            myIncomeAdapterProvider, loadMoreHelperProvider, commonListPresenterProvider);

    // StockManagePresenter reads othersRepoProvider. Its provider, the helper and the inventory
    // adapter together feed InventoryManageActivity.
    this.stockManagePresenterMembersInjector =
        StockManagePresenter_MembersInjector.create(othersRepoProvider);

    this.stockManagePresenterProvider =
        StockManagePresenter_Factory.create(stockManagePresenterMembersInjector, contextProvider);

    this.inventoryManageAdapterProvider =
        InventoryManageAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.inventoryManageActivityMembersInjector =
        InventoryManageActivity_MembersInjector.create(
            stockManagePresenterProvider, loadMoreHelperProvider, inventoryManageAdapterProvider);

    this.saleGoodsAdapterProvider =
        SaleGoodsAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // The only activity injector here that takes two presenter providers, list and common, before
    // its adapter and helper.
    this.saleGoodsActivityMembersInjector =
        SaleGoodsActivity_MembersInjector.create(
            commonListPresenterProvider,
            commonPresenterProvider,
            saleGoodsAdapterProvider,
            loadMoreHelperProvider);

    // CommentAdapter serves CommentActivity, which also takes the helper and list presenter.
    this.commentAdapterProvider = CommentAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(
            commentAdapterProvider, loadMoreHelperProvider, commonListPresenterProvider);

    // ConfirmOrderPresenter reads home and mine repositories; both were assigned earlier in
    // initialize.
    this.confirmOrderPresenterMembersInjector =
        ConfirmOrderPresenter_MembersInjector.create(homeRepoProvider, mineRepoProvider);

  }

  /**
   * Continues the dependency-ordered wiring; every field it reads is either assigned in initialize
   * or earlier in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Depends on confirmOrderPresenterMembersInjector, the last field set in initialize.
    this.confirmOrderPresenterProvider =
        ConfirmOrderPresenter_Factory.create(confirmOrderPresenterMembersInjector, contextProvider);

    this.confirmOrderAdapterProvider =
        ConfirmOrderAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Needs the presenter and adapter built on the two lines above.
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(
            confirmOrderPresenterProvider, confirmOrderAdapterProvider);

    // The take-ways screen uses EmptyPresenter only.
    this.takeWaysActivityMembersInjector = TakeWaysActivity_MembersInjector.create(emptyPresenterProvider);

    // Same bridge pattern as the others, reading getLocationService() from the application
    // component captured from the builder.
    this.locationServiceProvider =
        new Factory<LocationService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public LocationService get() {
            // A null location service fails here, at the moment SelectAgentActivity is injected,
            // not when the component is built.
            return Preconditions.checkNotNull(
                applicationComponent.getLocationService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.agentAdapterProvider = AgentAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Four providers in create-parameter order: location service, helper, agent adapter, list
    // presenter.
    this.selectAgentActivityMembersInjector =
        SelectAgentActivity_MembersInjector.create(
            locationServiceProvider,
            loadMoreHelperProvider,
            agentAdapterProvider,
            commonListPresenterProvider
        );

    // OrderDetailPresenter reads home and others repositories, both assigned in initialize.
    this.orderDetailPresenterMembersInjector =
        OrderDetailPresenter_MembersInjector.create(homeRepoProvider, othersRepoProvider);

    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(orderDetailPresenterMembersInjector, contextProvider);

    // Reuses orderDetailAdapter2Provider, assigned in initialize for CheckOrderResuActivity.
    this.myOrderDetailActivityMembersInjector =
        MyOrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider,
            orderDetailAdapter2Provider);

    this.bankAdapterProvider = BankAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // The bank list screen pairs the helper and bank adapter with EmptyPresenter rather than the
    // list presenter.
    this.bankListActivityMembersInjector =
        BankListActivity_MembersInjector.create(
            loadMoreHelperProvider,
            bankAdapterProvider,
            emptyPresenterProvider
        );

    this.reflectRecordAdapterProvider =
        ReflectRecordAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Withdrawal-record style list wiring: helper, its adapter and the shared list presenter.
    this.reflectRecordActivityMembersInjector =
        ReflectRecordActivity_MembersInjector.create(
            loadMoreHelperProvider, reflectRecordAdapterProvider, commonListPresenterProvider);

    // Reflect and add-bank-card screens both depend only on commonPresenterProvider.
    this.reflectActivityMembersInjector = ReflectActivity_MembersInjector.create(commonPresenterProvider);

    this.addBankCardActivityMembersInjector =
        AddBankCardActivity_MembersInjector.create(commonPresenterProvider);

    this.myBankCardAdapterProvider = MyBankCardAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Bank card list follows the same helper, adapter, list-presenter ordering as the fans and
    // subordinates screens.
    this.myBankCardActivityMembersInjector =
        MyBankCardActivity_MembersInjector.create(
            loadMoreHelperProvider, myBankCardAdapterProvider, commonListPresenterProvider);

    // EditInfoActivity also draws from commonPresenterProvider.
    this.editInfoActivityMembersInjector = EditInfoActivity_MembersInjector.create(commonPresenterProvider);

    this.pushCommentAdapterProvider =
        PushCommentAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Like the comment-image adapter, this factory takes both the context and the layout inflater
    // bridges.
    this.selectPictureAdapterProvider =
        SelectPictureAdapter_Factory.create(
            MembersInjectors.noOp(),
            contextProvider,
            layoutInflaterProvider
        );

    // PushCommentPresenter reads othersRepoProvider; the push-comment injector below also needs
    // both picture and comment adapters.
    this.pushCommentPresenterMembersInjector =
        PushCommentPresenter_MembersInjector.create(othersRepoProvider);

    this.pushCommentPresenterProvider =
        PushCommentPresenter_Factory.create(pushCommentPresenterMembersInjector, contextProvider);

    // Both adapters come first, then the presenter, matching this injector's create parameters.
    this.pushCommentActivityMembersInjector =
        PushCommenActivity_MembersInjector.create(
            pushCommentAdapterProvider, selectPictureAdapterProvider, pushCommentPresenterProvider
        );

    // Bridges getDaoSession(). It fails with the shared null message if the application component
    // returns null.
    this.daoSessionProvider =
        new Factory<DaoSession>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DaoSession get() {
            return Preconditions.checkNotNull(
                applicationComponent.getDaoSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The search screen combines EmptyPresenter with the database session bridge.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(emptyPresenterProvider, daoSessionProvider);

    // Assigned before 1091, where AllGoodsActivity's injector also takes it; moving this below
    // that line would pass null.
    this.projectAdapterProvider = ProjectAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.searchResultActivityMembersInjector =
        SearchResultActivity_MembersInjector.create(
            loadMoreHelperProvider, commonListPresenterProvider, projectAdapterProvider);

    // MsgAdapter feeds SystemMessageActivity; MsgCenterAdapter, two steps below, feeds
    // MessageCenterActivity.
    this.msgAdapterProvider = MsgAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.systemMessageActivityMembersInjector =
        SystemMessageActivity_MembersInjector.create(
            loadMoreHelperProvider, commonListPresenterProvider, msgAdapterProvider);

    this.msgCenterAdapterProvider =
        MsgCenterAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Message center takes the list presenter first, then its adapter, and no load-more helper.
    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create(commonListPresenterProvider, msgCenterAdapterProvider);

    // Refund and pay-success screens both depend only on commonPresenterProvider.
    this.applyRefundActivityMembersInjector =
        ApplyRefundActivity_MembersInjector.create(commonPresenterProvider);

    this.paySuccessActivityMembersInjector =
        PaySuccessActivity_MembersInjector.create(commonPresenterProvider);

    // GetCouponsActivity uses EmptyPresenter, not the coupon presenter that MyCouponActivity uses.
    this.getCouponsActivityMembersInjector =
        GetCouponsActivity_MembersInjector.create(emptyPresenterProvider);

    this.logisticsAdapterProvider =
        LogisticsAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Delivery takes the common presenter and a logistics adapter built from contextProvider.
    this.deliveryActivityMembersInjector =
        DeliveryActivity_MembersInjector.create(commonPresenterProvider, logisticsAdapterProvider);

    // Reuses myAddressPresenterProvider from initialize for the agent address screen.
    this.addAgentAddressActivityMembersInjector =
        AddAgentAddressActivity_MembersInjector.create(myAddressPresenterProvider);

    this.updateInfoActivityMembersInjector =
        UpdateInfoActivity_MembersInjector.create(commonPresenterProvider);

    // Logistics detail reuses othersPresenterProvider, like change password and feedback.
    this.logisticsDetailActivityMembersInjector =
        LogisticsDetailActivity_MembersInjector.create(othersPresenterProvider);

    // Third consumer of capturePresenterProvider, after bind-recommend and scan-QR.
    this.scanExpActivityMembersInjector = ScanExpActivity_MembersInjector.create(capturePresenterProvider);

    // AllGoodsPresenter reads homeRepoProvider; it is the last presenter wired.
    this.allGoodsPresenterMembersInjector =
        AllGoodsPresenter_MembersInjector.create(homeRepoProvider);

    this.allGoodsPresenterProvider =
        AllGoodsPresenter_Factory.create(allGoodsPresenterMembersInjector, contextProvider);

    // Shares projectAdapterProvider with SearchResultActivity; each injection gets its own
    // adapter.
    this.allGoodsActivityMembersInjector =
        AllGoodsActivity_MembersInjector.create(
            allGoodsPresenterProvider, loadMoreHelperProvider, projectAdapterProvider);
  }

  /**
   * Each inject overload passes its activity to the injector built during construction. The
   * activity receives a new CapturePresenter here.
   */
  @Override
  public void inject(BindRecommenActivity bindRecommenActivity) {
    bindRecommenActivityMembersInjector.injectMembers(bindRecommenActivity);
  }

  /**
   * Sets the common presenter and an OrderDetailAdapter on the activity.
   */
  @Override
  public void inject(IncomeDetailActivity incomeDetailActivity) {
    incomeDetailActivityMembersInjector.injectMembers(incomeDetailActivity);
  }

  @Override
  public void inject(SaleOrderDetailActivity saleOrderDetailActivity) {
    saleOrderDetailActivityMembersInjector.injectMembers(saleOrderDetailActivity);
  }

  /**
   * Gets a CapturePresenter from the same uncached provider used for bind-recommend and
   * scan-express.
   */
  @Override
  public void inject(ScanQrActivity scanQrActivity) {
    scanQrActivityMembersInjector.injectMembers(scanQrActivity);
  }

  /**
   * Receives an OrderDetailAdapter2 and an EmptyPresenter.
   */
  @Override
  public void inject(CheckOrderResuActivity checkOrderResuActivity) {
    checkOrderResuActivityMembersInjector.injectMembers(checkOrderResuActivity);
  }

  @Override
  public void inject(CalendarActivity calendarActivity) {
    calendarActivityMembersInjector.injectMembers(calendarActivity);
  }

  /**
   * Splash receives only an EmptyPresenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Besides a new MainPresenter, the activity receives the three cached fragments; a second
   * MainActivity injected by this component gets the same fragment instances.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  /**
   * LoginActivity gets a LoginPresenter built with loginRepoProvider.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * WebViewActivity gets a WebViewPresenter that had no member injection applied.
   */
  @Override
  public void inject(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(RegistActivity registActivity) {
    registActivityMembersInjector.injectMembers(registActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  /**
   * Agent center receives an AgentCenterPrensenter wired to the others and login repositories.
   */
  @Override
  public void inject(AgentCenterActivity agentCenterActivity) {
    agentCenterActivityMembersInjector.injectMembers(agentCenterActivity);
  }

  @Override
  public void inject(ApplyAgentActivity applyAgentActivity) {
    applyAgentActivityMembersInjector.injectMembers(applyAgentActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    addAddressActivityMembersInjector.injectMembers(addAddressActivity);
  }

  @Override
  public void inject(ChangePwdActivity changePwdActivity) {
    changePwdActivityMembersInjector.injectMembers(changePwdActivity);
  }

  /**
   * Collected goods receives its presenter, adapter and load-more helper.
   */
  @Override
  public void inject(CollectGoodsActivity collectGoodsActivity) {
    collectGoodsActivityMembersInjector.injectMembers(collectGoodsActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(MyAddressActivity myAddressActivity) {
    myAddressActivityMembersInjector.injectMembers(myAddressActivity);
  }

  @Override
  public void inject(AddressEditActivity addressEditActivity) {
    addressEditActivityMembersInjector.injectMembers(addressEditActivity);
  }

  @Override
  public void inject(MyAllOrderActivity myAllOrderActivity) {
    myAllOrderActivityMembersInjector.injectMembers(myAllOrderActivity);
  }

  /**
   * Order tab receives the presenter that reads all three repositories: mine, home and others.
   */
  @Override
  public void inject(OrderTabActivity orderTabActivity) {
    orderTabActivityMembersInjector.injectMembers(orderTabActivity);
  }

  @Override
  public void inject(MyCouponActivity myCouponActivity) {
    myCouponActivityMembersInjector.injectMembers(myCouponActivity);
  }

  /**
   * Forgot-password shares RegistActivity's presenter type and its login repository wiring.
   */
  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  /**
   * Goods detail receives its presenter and three adapters; the inflater bridge is called while
   * the comment-image adapter is built.
   */
  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    goodsDetailActivityMembersInjector.injectMembers(goodsDetailActivity);
  }

  @Override
  public void inject(AgentApplyingActivity agentApplyingActivity) {
    agentApplyingActivityMembersInjector.injectMembers(agentApplyingActivity);
  }

  /**
   * Fans list receives the helper, fans adapter and list presenter.
   */
  @Override
  public void inject(MyFansActivity myFansActivity) {
    myFansActivityMembersInjector.injectMembers(myFansActivity);
  }

  @Override
  public void inject(InputCheckOrderActivity inputCheckOrderActivity) {
    inputCheckOrderActivityMembersInjector.injectMembers(inputCheckOrderActivity);
  }

  @Override
  public void inject(MySubordinatesActivity mySubordinatesActivity) {
    mySubordinatesActivityMembersInjector.injectMembers(mySubordinatesActivity);
  }

  @Override
  public void inject(MyIncomeActivity myIncomeActivity) {
    myIncomeActivityMembersInjector.injectMembers(myIncomeActivity);
  }

  @Override
  public void inject(InventoryManageActivity inventoryManageActivity) {
    inventoryManageActivityMembersInjector.injectMembers(inventoryManageActivity);
  }

  @Override
  public void inject(SaleGoodsActivity saleGoodsActivity) {
    saleGoodsActivityMembersInjector.injectMembers(saleGoodsActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  /**
   * Confirm order uses providers split across both init methods: the injector from initialize and
   * the presenter provider from initialize2.
   */
  @Override
  public void inject(ConfirmOrderActivity confirmOrderActivity) {
    confirmOrderActivityMembersInjector.injectMembers(confirmOrderActivity);
  }

  @Override
  public void inject(TakeWaysActivity takeWaysActivity) {
    takeWaysActivityMembersInjector.injectMembers(takeWaysActivity);
  }

  /**
   * The location service is requested from the application component during this call; a null
   * there throws the shared NullPointerException.
   */
  @Override
  public void inject(SelectAgentActivity selectAgentActivity) {
    selectAgentActivityMembersInjector.injectMembers(selectAgentActivity);
  }

  /**
   * Order detail receives its presenter and OrderDetailAdapter2.
   */
  @Override
  public void inject(MyOrderDetailActivity myOrderDetailActivity) {
    myOrderDetailActivityMembersInjector.injectMembers(myOrderDetailActivity);
  }

  @Override
  public void inject(BankListActivity bankListActivity) {
    bankListActivityMembersInjector.injectMembers(bankListActivity);
  }

  @Override
  public void inject(ReflectRecordActivity reflectRecordActivity) {
    reflectRecordActivityMembersInjector.injectMembers(reflectRecordActivity);
  }

  @Override
  public void inject(ReflectActivity reflectActivity) {
    reflectActivityMembersInjector.injectMembers(reflectActivity);
  }

  @Override
  public void inject(AddBankCardActivity addBankCardActivity) {
    addBankCardActivityMembersInjector.injectMembers(addBankCardActivity);
  }

  @Override
  public void inject(MyBankCardActivity myBankCardActivity) {
    myBankCardActivityMembersInjector.injectMembers(myBankCardActivity);
  }

  @Override
  public void inject(EditInfoActivity editInfoActivity) {
    editInfoActivityMembersInjector.injectMembers(editInfoActivity);
  }

  /**
   * PushCommenActivity's injector takes the comment and picture adapters plus its presenter.
   */
  @Override
  public void inject(PushCommenActivity pushCommenActivity) {
      pushCommentActivityMembersInjector.injectMembers(pushCommenActivity);
  }

  /**
   * Search receives an EmptyPresenter and the DaoSession fetched from the application component
   * during this call.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  /**
   * Search results receive the helper, list presenter and project adapter.
   */
  @Override
  public void inject(SearchResultActivity searchResultActivity) {
    searchResultActivityMembersInjector.injectMembers(searchResultActivity);
  }

  @Override
  public void inject(SystemMessageActivity systemMessageActivity) {
    systemMessageActivityMembersInjector.injectMembers(systemMessageActivity);
  }

  @Override
  public void inject(MessageCenterActivity messageCenterActivity) {
    messageCenterActivityMembersInjector.injectMembers(messageCenterActivity);
  }

  @Override
  public void inject(ApplyRefundActivity applyRefundActivity) {
    applyRefundActivityMembersInjector.injectMembers(applyRefundActivity);
  }

  @Override
  public void inject(PaySuccessActivity paySuccessActivity) {
    paySuccessActivityMembersInjector.injectMembers(paySuccessActivity);
  }

  @Override
  public void inject(GetCouponsActivity getCouponsActivity) {
    getCouponsActivityMembersInjector.injectMembers(getCouponsActivity);
  }

  /**
   * Delivery receives the common presenter and a logistics adapter.
   */
  @Override
  public void inject(DeliveryActivity deliveryActivity) {
    deliveryActivityMembersInjector.injectMembers(deliveryActivity);
  }

  @Override
  public void inject(AddAgentAddressActivity addAgentAddressActivity) {
    addAgentAddressActivityMembersInjector.injectMembers(addAgentAddressActivity);
  }

  @Override
  public void inject(UpdateInfoActivity updateInfoActivity) {
    updateInfoActivityMembersInjector.injectMembers(updateInfoActivity);
  }

  @Override
  public void inject(LogisticsDetailActivity logisticsDetailActivity) {
    logisticsDetailActivityMembersInjector.injectMembers(logisticsDetailActivity);
  }

  @Override
  public void inject(ScanExpActivity scanExpActivity) {
    scanExpActivityMembersInjector.injectMembers(scanExpActivity);
  }

  /**
   * All goods receives its presenter, a helper and a project adapter.
   */
  @Override
  public void inject(AllGoodsActivity allGoodsActivity) {
    allGoodsActivityMembersInjector.injectMembers(allGoodsActivity);
  }

  /**
   * Collects the two required inputs. build() can be called more than once, and each call makes a
   * separate component with its own cached fragments.
   */
  public static final class Builder {
    /**
     * Passed to the three fragment-providing module factories during initialize.
     */
    private ActivityModule activityModule;

    /**
     * Captured by every bridge factory at construction, so setting a different one after build()
     * does not affect components already built.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * Checks activityModule first, so with both inputs missing, only the ActivityModule message is
     * reported.
     */
    public ActivityComponent build() {
      // Example: calling build() without setActivityModule throws IllegalStateException with
      // "com.melnefen.hgn.features.di.module.ActivityModule must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // With only this input missing, the message is
      // "com.melnefen.hgn.features.di.component.ApplicationComponent must be set".
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Both inputs are non-null here, so initialize can read them without checks.
      return new DaggerActivityComponent(this);
    }

    /**
     * Returns this for chaining. Calling it again replaces the earlier module, as long as build()
     * has not yet run.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException, so build() can only fail for a
      // setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same chaining and replace-on-repeat behaviour as setActivityModule.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws here, before the component captures the value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
