/*
 * Shows the signed-in user's distributor profile and earnings, and opens the related screens when
 * the user taps them. onResume sends a user who is not logged in to the login screen; otherwise it
 * asks the presenter to refresh agent data. The presenter answers through onDataReceived, which
 * stores the Agent in a field and fills the header views. Click handlers read that stored Agent,
 * so the actions that need it do nothing until data arrives. The camera, share and update flows
 * ask for runtime permissions first, and the share listener methods take no action.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.SharedPrefrencesUtils;
import com.melnefen.hgn.common.utils.ToastUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.Agent;
import com.melnefen.hgn.features.repo.data.UpdateData;
import com.melnefen.hgn.features.update.UpdateManager;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.AgentCenterPrensenter;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.view.mine_view.agent_center_view.AgentCenterView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

import rx.functions.Action1;

public class AgentCenterActivity extends BaseActivity implements AgentCenterView, UMShareListener {

    /**
     * Filled by the injector in setupActivityComponent; createPresenter hands this same object to
     * the base class.
     */
    @Inject
    AgentCenterPrensenter presenter;
    @BindView(R.id.avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.scan_qr)
    TextView scanQr;

    /**
     * Created in onCreate and reused for every permission request, so onClick, requestShare and
     * showUpdate depend on onCreate having run.
     */
    private RxPermissions rxPermissions;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_pagetitle)
    TextView tvPagetitle;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.superName)
    TextView superName;
    @BindView(R.id.agent_grade)
    TextView agentGrade;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.income_month)
    TextView incomeMonth;
    @BindView(R.id.fans)
    TextView fans;
    @BindView(R.id.fans_text)
    TextView fansText;

    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_sell_goods)
    TextView tvSellGoods;
    @BindView(R.id.tv_input_code)
    TextView tvInputCode;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_subordinate)
    TextView tvSubordinate;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout_pool)
    RelativeLayout layoutPool;
    @BindView(R.id.tv_pool)
    TextView tvPool;

    /**
     * Latest agent data. It stays null until onDataReceived or the bus callback sets it, which is
     * why the pool and sell-goods clicks check it first.
     */
    private Agent agent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and the view binding must come before initLoadingDialog, because that
        // method writes to the bound views.
        setContentView(R.layout.activity_agent_center);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        tvPagetitle.setText("分销中心");
        initLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Finishing after starting the login screen removes this screen from the back stack, so
        // Back does not return to it while logged out.
        if (!checkLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            showWarning("您还没登录呢");
            finish();
        } else {
            // Runs on every resume, not only on create, so returning from a sub-screen reloads the
            // income and fan figures.
            presenter.updateAgentInfo(System.currentTimeMillis() + 50000, "agent");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @OnClick({R.id.tv_share, R.id.tv_sell_goods, R.id.tv_input_code, R.id.tv_stock, R.id.tv_income, R.id.tv_fans, R.id.tv_subordinate, R.id.scan_qr, R.id.layout_income, R.id.layout_income_month, R.id.layout_fans, R.id.layout_pool})
    public void onClick(View view) {

        // When the base class's isBackPressedTwice check is true, no branch runs.
        if (isBackPressedTwice()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.scan_qr:
                // The permission result arrives asynchronously. The scan screen opens only if
                // camera access is granted; otherwise a toast asks the user to enable it.
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            startActivity(new Intent(AgentCenterActivity.this, ScanQrActivity.class));
                        } else {
                            showToast("请打开摄像头权限");
                        }
                    }
                });
                break;
            case R.id.tv_share:
                requestShare();
                break;
            case R.id.tv_fans:
                startActivity(new Intent(this, MyFansActivity.class));
                break;
            case R.id.layout_fans:
                // This tile shows the bonus pool balance when the pool state is "on" (see
                // onDataReceived), so a tap then opens the pool web page. Otherwise the tile shows
                // the fan count and the tap opens the fan list.
                if (agent == null) {
                    break;
                }
                if (agent.getPoolState().equals("on")) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", "http://shop.example/myself/bomus_pool.html");
                    startActivity(intent);
                    break;
                }
                startActivity(new Intent(this, MyFansActivity.class));
                break;
            case R.id.layout_income:
            case R.id.layout_income_month:
            case R.id.tv_income:
                startActivity(new Intent(this, MyIncomeActivity.class));
                break;
            case R.id.tv_stock:
                intent = new Intent(this, InventoryManageActivity.class);
                intent.putExtra("type", "inventoryAll");
                startActivity(intent);
                break;
            case R.id.tv_sell_goods:
                if (agent == null) {
                    break;
                }
                // Appending an empty string turns the numeric agent id into a String extra.
                startActivity(new Intent(this, SaleGoodsActivity.class).putExtra("agentId", agent.getAgentId() + ""));
                break;
            case R.id.tv_input_code:
                startActivity(new Intent(this, InputCheckOrderActivity.class));
                break;

            case R.id.tv_subordinate:
                // The constant comes first in equals, so a null user type is not matched and the
                // subordinates list opens.
                if ("A3".equals(getUser().getUserType())) {
                    showToast("该功能暂未向形象大使开放");
                    break;
                }
                startActivity(new Intent(this, MySubordinatesActivity.class));
                break;
            case R.id.layout_pool:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "http://shop.example/myself/bomus_pool.html");
                startActivity(intent);
                break;
        }
    }

    private void initLoadingDialog() {
        setupToolbar(toolbar);
        // The callback only stores the Agent in the field; it does not refresh the views.
        subscribeEvent(Agent.class, new Action1<Agent>() {
            @Override
            public void call(Agent agent) {
                handleAgent(agent);
            }

            public void handleAgent(Agent agent) {
                AgentCenterActivity.this.agent = agent;
            }
        });

        unsubscribeBus();

        // When an agent is already held, the views are drawn the same way as in onDataReceived.
        // Otherwise the presenter is asked to load one, but only for a user id above zero.
        if (this.agent != null) {
            avatar.setImageURI(Uri.parse(this.agent.getAvatar()));

            name.setText(agent.getNickname());

            superName.setText("上级分销商：" + agent.getSuperiorName());

            agentGrade.setText(agent.getUserType());

            income.setText("¥" + agent.getIncome());
            incomeMonth.setText("¥" + agent.getIncomeMonth());
            if (agent.getPoolState().equals("on")) {
                fans.setText("¥" + agent.getPoolBalance());
                fansText.setText("奖金池");
                layout3.setVisibility(View.VISIBLE);
            } else {
                fans.setText(agent.getFansCount() + "人");
                fansText.setText("粉丝");
                layout3.setVisibility(View.GONE);
            }
        } else {
            if (getUser().getId() > 0) {
                presenter.loadAgentInfo();
            }

        }

    }

    public void requestShare() {
        // Both storage permissions are requested together, and the request emits one combined
        // result that is true only if every permission is granted.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        rxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    shareWebPage();
                } else {
                    showToast("请打开写入sd卡权限");
                }
            }
        });

    }

    private void shareWebPage() {
        // The shared link puts the current user's id in its query string.
        UMWeb web = new UMWeb("http://shop.example/index/index.html?recommondId=" + getUser().getId());
        web.setTitle("示例商城");
        web.setDescription("一个专为亚洲女性肌肤研发设计的产品平台");

        web.setThumb(new UMImage(AgentCenterActivity.this, R.mipmap.ic_hgn));
        // Limits the share panel to four platforms and sends the share outcome to this activity's
        // listener methods.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(this).open();

    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataReceived(Object data) {
        super.onDataReceived(data);
        // The presenter must deliver an Agent here, because the cast throws for any other type.
        // A non-agent gets null (code 2000) and the views stay empty.
        agent = (Agent) data;
        if (agent == null) return;
        avatar.setImageURI(Uri.parse(agent.getAvatar()));
        name.setText(agent.getNickname());
        superName.setText("上级分销商：" + agent.getSuperiorName());
        agentGrade.setText(agent.getUserType());
        income.setText("¥" + agent.getIncome());
        incomeMonth.setText("¥" + agent.getIncomeMonth());
        // The pool state decides what the third figure shows. For example, state "on" with a
        // balance of 120 shows "¥120", labels it as the pool and makes layout3 visible. Any other
        // state shows the fan count with a suffix and hides layout3.
        if (agent.getPoolState().equals("on")) {
            fans.setText("¥" + agent.getPoolBalance());
            fansText.setText("奖金池");
            layout3.setVisibility(View.VISIBLE);
        } else {
            fans.setText(agent.getFansCount() + "人");
            fansText.setText("粉丝");
            layout3.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpdate(final UpdateData updateData) {
        if (updateData == null) {
            return;
        }
        final int versionCode = AppUtil.getVersionCode(context);
        Boolean cancelUpdate = SharedPrefrencesUtils.getInstance(this).getBoolean("cancelUpdate", false);
        // Skips the prompt when the update is not flagged, the user once declined an update and
        // the installed version is at least the minimum. For example, installed 5, minimum 3, flag
        // false and declined true returns here, while installed 2 with the same data goes on.
        if (!updateData.getVersionInfo().isUpdate() && cancelUpdate && versionCode >= updateData.getVersionInfo().getMinvno()) {
            return;
        }
        // The dialog is shown only after the storage permission is granted; a refusal shows a
        // toast instead.
        if (updateData.isExistUpdate(versionCode)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean granted) {
                    if (granted) {
                        // Below the minimum version, true is passed as the third argument whatever
                        // the server's isUpdate flag says; at or above the minimum, the flag is
                        // passed through. With installed 2 and minimum 3, true is passed.
                        if (versionCode < updateData.getVersionInfo().getMinvno()) {
                            UpdateManager.showUpdateDialog(AgentCenterActivity.this, updateData.getVersionInfo().getDownloadUrl(), true, null, updateData.getVersionInfo().getExp(), false);
                        } else {
                            UpdateManager.showUpdateDialog(AgentCenterActivity.this, updateData.getVersionInfo().getDownloadUrl(), updateData.getVersionInfo().isUpdate(), null, updateData.getVersionInfo().getExp(), false);
                        }

                    } else {
                        ToastUtil.show(context, "更新需要打开读写手机存储权限");
                    }
                }
            });
        }
    }

    /**
     * These share callbacks are required by the listener interface; none of them acts on start,
     * result, error or cancel.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
