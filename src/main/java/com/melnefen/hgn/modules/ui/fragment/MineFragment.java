/*
 * Shows the signed-in user's profile tab. Whenever it resumes or becomes visible with a positive
 * user id, it asks its presenter for agent and user info, and it fills the header from the stored
 * user plus the last Agent received. Results come back through onDataReceived, which keeps the
 * Agent and redraws through onLazyLoad, and through showUserInfo, which keeps the LoginData and
 * toggles the follow row. onClick routes taps by view id, mostly to other screens, and tells the
 * order list its filter through a status extra. The agent-center tap branches on the stored Agent
 * and may update and persist the user before navigating.
 */
package com.melnefen.hgn.modules.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseFragment;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.features.di.component.FragmentComponent;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.repo.data.LoginData;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.MinePresenter;
import com.melnefen.hgn.modules.ui.activity.login.BindPhoneActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddressEditActivity;
import com.melnefen.hgn.modules.ui.activity.mine.CollectGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.EditInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.FeedBackActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.ui.activity.mine.OrderTabActivity;
import com.melnefen.hgn.modules.ui.activity.mine.SettingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentApplyingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.view.mine_view.MineView;
import com.melnefen.hgn.others.widget.dialog.OnSureOrCancelListener;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements MineView {
    @BindView(R.id.avatar) SimpleDraweeView avatar;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.tv_referrer) TextView tvReferrer;
    @BindView(R.id.tv_agent_name) TextView tvAgentName;
    @BindView(R.id.tv_follow) TextView tvFollow;
    @BindView(R.id.layout_follow) LinearLayout llFollow;
    @BindView(R.id.tv_follow_tips) TextView tvFollowTips;
    @Inject MinePresenter minePresenter;
    private ImmersionBar immersionBar;
    private ClipboardManager clipboardManager;
    private SureDialog sureDialog;
    RxPermissions rxPermissions;
    /**
     * Set only in showUserInfo. The follow tap reads this field, so that tap depends on user info
     * having arrived first.
     */
    private LoginData loginData;
    /**
     * Stays null until onDataReceived runs. Whether it is null changes both the header text and
     * where the agent-center tap leads.
     */
    private Agent agent;


    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);

        rxPermissions = new RxPermissions(getActivity());

        // The clipboard service is fetched once here and reused by the follow tap.
        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        return view;
    }

    @Override public void onStop() {
        super.onStop();
        ImmersionBar.with(getActivity()).destroy();
    }

    @Override public void onResume() {
        super.onResume();
        // Agent and user info are requested only for a positive user id. The user info request
        // sends the id as text, so 42 becomes "42". This runs on every resume, so coming back from another screen
        // refreshes the data.
        if (getUser().getId() > 0) {
            minePresenter.loadAgentInfo();
            minePresenter.loadUserInfo(getUser().getId() + "");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // Covers the tab being shown again, where onResume does not run. It repeats the same id
        // check and both requests.
        if (!hidden && getUser().getId() > 0) {
            minePresenter.loadAgentInfo();
            minePresenter.loadUserInfo(getUser().getId() + "");
        }

    }

    /**
     * Always returns true. injectComponent then fills minePresenter through the fragment
     * component.
     */
    protected boolean initComponent() {
        return true;
    }

    @Override protected void injectComponent(FragmentComponent component) {
        component.injectMineFragment(this);
    }

    /**
     * Hands the injected presenter back, so it is null if called before injectComponent.
     */
    @Override public BasePresenter createPresenter() {
        return minePresenter;
    }

    @Override public void onLazyLoad() {
        // The avatar always comes from the stored user, never from the Agent.
        avatar.setImageURI(Uri.parse(getUser().getAvatar()));
        // With an Agent, the referrer line shows its superior name and the agent line shows its
        // user type. Without one, the agent line is hidden and the referrer line shows the user's
        // referrer, or the "none" text when that is an empty string.
        if (agent != null) {
            tvReferrer.setText("上级：" + agent.getSuperiorName());
            tvAgentName.setVisibility(View.VISIBLE);
            tvAgentName.setText(agent.getUserType());
        } else {
            tvAgentName.setVisibility(View.GONE);
            if (getUser().getReferrer().equals("")) {
                tvReferrer.setText("推荐人：无");
            } else {
                tvReferrer.setText("推荐人：" + getUser().getReferrer());
            }
        }
        tvUserName.setText(getUser().getNickname());
    }

    @Override public void onDataReceived(Object data) {
        super.onDataReceived(data);
        // The cast assumes every payload here is an Agent. Anything else throws ClassCastException
        // before the redraw.
        agent = (Agent) data;
        onLazyLoad();
    }

    /**
     * Update data reaches this view but is ignored.
     */
    @Override public void showUpdate(UpdateData data) {

    }

    @Override public Toolbar getToolbar() {
        return null;
    }

    @OnClick({R.id.avatar,R.id.tv_coupon,R.id.ll_call, R.id.tv_my_order, R.id.edit, R.id.tv_agent_center, R.id.tv_collect, R.id.tv_address, R.id.tv_wait_pay, R.id.tv_wait_take,
        R.id.tv_wait_comment, R.id.tv_feedback, R.id.tv_follow, R.id.tv_setting}) public void onClick(View view) {
        // The tap is dropped whenever isExitIntervalPassed returns true, before any intent is
        // built.
        if (isExitIntervalPassed()) return;
        // This one intent serves every branch that only sets a target class and extras. The
        // follow, call and agent-center branches either build their own intents or use none.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.avatar:
            case R.id.edit:
                intent.setClass(context, EditInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_agent_center:
                //判断是否有agent信息，且当前是否是做申请分销商的请求,申请分销商的请求目标地址为申请页面
                if (agent != null) {
                    // Only an exact match of the level code counts as applying. Any other agent is
                    // saved locally before the next screen opens.
                    if ("申请分销商".equals(agent.getUserType())) startAgentApplying(true);
                    else saveAgentInfo(agent);
                } else startAgentApplying(false);
                break;
            case R.id.tv_coupon:
                intent.setClass(context, MyCouponActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_collect:
                intent.setClass(context, CollectGoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_address:
                intent.setClass(context, AddressEditActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_order:
                intent.setClass(context, OrderTabActivity.class);
                // Passes an empty status, while the three shortcut rows below open the same screen
                // with their own status codes.
                intent.putExtra("status", "");
                startActivity(intent);
                break;
            case R.id.tv_feedback:
                intent.setClass(context, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_wait_pay:
                intent.setClass(context, OrderTabActivity.class);
                intent.putExtra("status", "dfk");
                startActivity(intent);
                break;
            case R.id.tv_wait_take:
                intent.setClass(context, OrderTabActivity.class);
                intent.putExtra("status", "dlq");
                startActivity(intent);
                break;
            case R.id.tv_wait_comment:
                intent.setClass(context, OrderTabActivity.class);
                intent.putExtra("status", "dpj");
                startActivity(intent);
                break;
            case R.id.tv_follow:
                // The account name comes from loginData. It is copied as plain text, and the same
                // value is repeated in the dialog message.
                ClipData clipData = ClipData.newPlainText("Label", loginData.getWxgzh());
                clipboardManager.setPrimaryClip(clipData);
                sureDialog = new SureDialog(context, "已经复制“" + loginData.getWxgzh() + "”到剪切板，在微信搜索公众号中粘贴即可！", "", new OnSureOrCancelListener() {
                    @Override public void onSure() {
                        // If the app is not installed, only an error message is shown. Otherwise
                        // its launcher activity is opened by explicit component in a new task.
                        if (!AppUtil.isWeChatInstalled(context)) {
                            showErrorMessage("请安装微信");
                        } else {
                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        }
                    }

                    @Override public void onCancel() {

                    }
                });
                // Button texts and cancelability are set before show. The cancel callback is
                // empty.
                sureDialog.setCancelText("取消");
                sureDialog.setSureText("打开微信");
                sureDialog.setCancelable(true);
                if (sureDialog != null) sureDialog.show();
                break;
            case R.id.ll_call:
                createModule();
                break;
            case R.id.tv_setting:
                intent.setClass(context, SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    // Opens the dialer with the service hotline
    private void createModule() {
        // ACTION_DIAL only fills in the dialer, and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // immersionBar is released only if it was ever set. onStop separately destroys the bar
        // obtained for the host activity.
        if (immersionBar != null) immersionBar.destroy();
    }

    /**
     * Registers the given app id, then returns true only when the app is installed and its
     * supported API level is at least the SDK's payment-support constant.
     */
    private boolean isWeChatReady(String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
        return (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT);
    }

    private void saveAgentInfo(Agent agent) {
        // The in-memory user is replaced first. The copy saved below and the phone check further
        // down both build on that updated user.
        // Only the agent id and the superior's name have a place in the user.
        setUser(getUser().toBuilder()
            .setAgentId(agent.getId())
            .setSuperiorName(agent.getSuperiorName())
            .build());
        // The persisted user is rebuilt from the already updated in-memory user, so it carries the
        // same agent id and superior name.
        new LoginUtil(context).saveUser(getUser().toBuilder()
            .setAgentId(agent.getId())
            .setSuperiorName(agent.getSuperiorName())
            .build());
        // The Agent itself is stored separately and then passed to postEvent.
        new LoginUtil(context).saveAgent(agent);
        postEvent(agent);


        // A non-empty phone leads to the agent center. An empty one leads to phone binding, with
        // "from" set to "mine".
        if (!getUser().getPhone().equals("")) startActivity(new Intent(activity, AgentCenterActivity.class));
        else startActivity(new Intent(activity, BindPhoneActivity.class).putExtra("from", "mine"));
    }

    /**
     * isApplying is true when the Agent's user type equals the applying text, and false when no
     * Agent has been received.
     */
    private void startAgentApplying(boolean isApplying) {
        startActivity(new Intent(activity, AgentApplyingActivity.class).putExtra("isApplying", isApplying));
    }

    @Override
    public void showUserInfo(LoginData data) {
        loginData = data;
        // The follow row and its tips appear only when the data's flag is set. When the row is
        // hidden, the tips keep their earlier text.
        if (data.isWxgzhIsShow()) {
            llFollow.setVisibility(View.VISIBLE);
            tvFollowTips.setText(loginData.getWxgzhTips());
        } else {
            llFollow.setVisibility(View.GONE);
        }
    }
}
