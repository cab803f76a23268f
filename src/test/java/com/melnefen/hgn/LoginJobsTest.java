/*
 * Robolectric tests of the sign-in and account-linking flows, driven through the screens. They
 * cover password login, WeChat login through a test hook on UMShareAPI, registration, password
 * reset, linking or changing a phone, and binding a recommender by code or QR. SMS codes are read
 * back from the fake server, and wrongCode gives any other code. Screens that expect a result are
 * held as ActivityControllers. comeBack pauses and stops such a screen, hands it the finished
 * screen's result, and resumes it, as a device would.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.BindRecommenActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.login.BindPhoneActivity;
import com.melnefen.hgn.modules.ui.activity.login.ForgetPwdActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.ui.activity.login.RegistActivity;
import com.melnefen.hgn.modules.ui.activity.mine.CollectGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.EditInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanQrActivity;
import com.melnefen.hgn.others.widget.dialog.SureDialog;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Logging in, registering, resetting the password, linking a phone and binding a recommender. */
public class LoginJobsTest extends ShopTestCase {

    @Test
    public void logInAtTheDetailGateLeadsToTheMainScreenAndSurvivesARestartButNotALoginElsewhere() {
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        // While logged out, the Mine tab only shows a warning.
        assertEquals("您还没登录呢", warning());
        // Adding to the cart while logged out opens the login screen.
        click(openFirstGoods(main).get(), R.id.tv_add_shop_car);
        LoginActivity login = logIn("13800000002", "123456");
        // A successful login closes the login screen and starts the main screen.
        assertTrue(login.isFinishing());
        awaitStarted(MainActivity.class, 0);
        assertEquals(2, UserManager.getInstance().getUser().getId());

        GoodsDetailActivity detail = openFirstGoods(main).get();
        click(detail, R.id.tv_add_shop_car);
        assertEquals("添加成功", toast(detail));

        // The in-memory session is cleared and the application's onCreate runs again to mimic a
        // restart, so the login must come back from storage.
        UserManager.getInstance().setUser(null);
        UserManager.getInstance().setToken(null);
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity again = startApp();
        click(again, R.id.rb_mine);
        // The profile loads asynchronously, so wait up to 10000 ms for the agent level to appear.
        await(() -> "A2".equals(text(again, R.id.tv_agent_name)), 10000);
        assertEquals("分销商小王", text(again, R.id.tv_user_name));
        assertEquals(2, UserManager.getInstance().getUser().getAgentId());

        // the account logs in on another phone: this one's next request asks to log in again
        result(new LoginRepo(app(), retrofit()).loginV2("13800000002", EncryptUtil.encrypt("123456")));
        click(again, R.id.tv_collect);
        follow(CollectGoodsActivity.class);
        // The request to open the collections gets the re-login prompt, a SureDialog, which is
        // waited for before it is confirmed.
        await(() -> ShadowDialog.getLatestDialog() instanceof SureDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        clickSure();
        // Confirming clears the local user (id 0) and opens the login screen.
        assertEquals(0, UserManager.getInstance().getUser().getId());
        awaitStarted(LoginActivity.class, 0);
    }

    @Test
    public void loginRefusesABadPhoneAnEmptyPasswordAndAWrongPassword() {
        // A ten-digit phone fails the format check before the password is looked at.
        LoginActivity login = signIn("1380000000", "123456");
        assertEquals("请输入正确手机号", toast(login));
        type(login, R.id.mobile, "13800000003");
        type(login, R.id.pwd, "");
        click(login, R.id.bt_login);
        assertEquals("请输入密码", toast(login));
        type(login, R.id.pwd, "654321");
        click(login, R.id.bt_login);
        // A wrong password keeps the screen open, and no user is set (id 0).
        assertEquals("账号或密码错误", toast(login));
        assertFalse(login.isFinishing());
        assertEquals(0, UserManager.getInstance().getUser().getId());
    }

    @Test
    public void weChatLoginWithoutAPhoneGoesOnToLinkOneAndSetAPassword() {
        // A uid with no phone creates an account that already has an id, then asks for a phone to
        // link.
        weChatLogin(loginFromStart(), "wx-1");
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        int id = UserManager.getInstance().getUser().getId();
        assertTrue(id > 0);
        linkPhone(bind, "13900000011");
        type(bind, R.id.password, "654321");
        // The first "next" after the password shows the success text; the second one leaves for
        // the main screen.
        click(bind, R.id.next);
        assertEquals("已成功关联13900000011\n可使用手机和密码登录账号！", text(bind, R.id.bind_phone_success_text));
        click(bind, R.id.next);
        awaitStarted(MainActivity.class, 0);

        // The linked phone and password now sign in to the same account.
        signIn("13900000011", "654321");
        assertEquals(id, UserManager.getInstance().getUser().getId());
    }

    @Test
    public void linkAndChangeThePhoneFromTheProfile() {
        weChatLogin(loginFromStart(), "wx-2");
        // The title's right button skips linking and goes to the main screen.
        click(follow(BindPhoneActivity.class), R.id.title_right);
        MainActivity main = follow(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.edit);
        // The profile is held as a controller so comeBack can bring it forward later.
        ActivityController<EditInfoActivity> info = open(EditInfoActivity.class);
        click(info.get(), R.id.bind_phone);
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        linkPhone(bind, "13900000012");
        type(bind, R.id.password, "654321");
        click(bind, R.id.next);
        click(bind, R.id.next);
        // comeBack resumes the profile, which must then show the linked phone.
        comeBack(info, bind);
        assertEquals("13900000012", text(info.get(), R.id.phone));

        // Changing the phone is a single step with no password, since the password stays the same.
        click(info.get(), R.id.change_phone);
        bind = follow(BindPhoneActivity.class);
        assertEquals("当前手机号13900000012", text(bind, R.id.phone_now));
        linkPhone(bind, "13900000013");
        assertEquals("已更换为13900000013\n\n下次登录请使用此新号码\n登录密码不变", text(bind, R.id.bind_phone_success_text));
        click(bind, R.id.next);
        comeBack(info, bind);
        assertEquals("13900000013", text(info.get(), R.id.phone));
        assertEquals("13900000013", UserManager.getInstance().getUser().getPhone());
        // The new number is written both to the in-memory user and to the stored login.
        assertEquals("13900000013", new LoginUtil(info.get()).getUser().getPhone());
        // The old number no longer belongs to any user (id 0).
        assertEquals(0, server.userId("13900000012"));
    }

    @Test
    public void linkingBeforeTheAgentCentreRefusesAWrongCode() {
        weChatLogin(launch(LoginActivity.class), "wx-3");
        // The "from" extra set to "mine" makes the final "next" open the agent centre instead of
        // the main screen.
        BindPhoneActivity bind = launch(BindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("from", "mine"));
        type(bind, R.id.mobile, "13900000014");
        click(bind, R.id.get_code);
        type(bind, R.id.sms_code, wrongCode("13900000014"));
        click(bind, R.id.next);
        assertEquals("验证码错误或已过期", toast(bind));
        // After a wrong code the first step stays visible.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.bind_phone_layout).getVisibility());

        type(bind, R.id.sms_code, server.lastSmsCode("13900000014"));
        click(bind, R.id.next);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.bind_phone_success_layout).getVisibility());
        click(bind, R.id.next);
        awaitStarted(AgentCenterActivity.class, 0);
        // The linked phone belongs to the account the WeChat login created.
        assertEquals(UserManager.getInstance().getUser().getId(), server.userId("13900000014"));
    }

    @Test
    public void registerWithAnSmsCodeAndAnInviteCodeThenLogInWithThePassword() {
        LoginActivity login = loginFromStart();
        click(login, R.id.tv_register);
        RegistActivity regist = follow(RegistActivity.class);
        type(regist, R.id.mobile, "13900000021");
        click(regist, R.id.getSmsCode);
        type(regist, R.id.smsCode, server.lastSmsCode("13900000021"));
        type(regist, R.id.password, "abc123");
        type(regist, R.id.confirmPassword, "abc123");
        // The invite code is the one the fan dialog shows for agent 2 in the agent-centre tests.
        type(regist, R.id.inv_code, "A20923");
        ((CheckBox) regist.findViewById(R.id.agreement)).setChecked(true);
        click(regist, R.id.bt_register);
        assertEquals("注册成功", warning());
        // The register screen closes, leaving the earlier login screen ready for reuse.
        assertTrue(regist.isFinishing());

        type(login, R.id.mobile, "13900000021");
        type(login, R.id.pwd, "abc123");
        click(login, R.id.bt_login);
        assertEquals(server.userId("13900000021"), UserManager.getInstance().getUser().getId());
        assertEquals("分销商小王", UserManager.getInstance().getUser().getReferrer());
    }

    @Test
    public void registerRefusesABadPhoneAMismatchedPasswordAMissingInviteCodeAndAWrongCode() {
        RegistActivity regist = launch(RegistActivity.class);
        // A number starting with 2 fails the format check, and no SMS is sent (the server has no
        // code for it).
        type(regist, R.id.mobile, "23900000022");
        click(regist, R.id.getSmsCode);
        assertEquals("请输入正确手机号", toast(regist));
        assertEquals(null, server.lastSmsCode("23900000022"));

        type(regist, R.id.mobile, "13900000022");
        click(regist, R.id.getSmsCode);
        // A wrong code is typed early. The checks run in order (matching passwords, then invite
        // code, then the server's code check), so each later step finds the next error.
        type(regist, R.id.smsCode, wrongCode("13900000022"));
        type(regist, R.id.password, "abc123");
        ((CheckBox) regist.findViewById(R.id.agreement)).setChecked(true);
        click(regist, R.id.bt_register);
        assertEquals("两次输入的密码不一致", toast(regist));
        type(regist, R.id.confirmPassword, "abc123");
        click(regist, R.id.bt_register);
        assertEquals("请输入推荐码", toast(regist));
        type(regist, R.id.inv_code, "A20923");
        click(regist, R.id.bt_register);
        assertEquals("验证码错误或已过期", toast(regist));
        assertFalse(regist.isFinishing());
        // No account was created for the phone.
        assertEquals(0, server.userId("13900000022"));
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() {
        LoginActivity login = loginFromStart();
        click(login, R.id.tv_forgetpwd);
        ForgetPwdActivity reset = follow(ForgetPwdActivity.class);
        type(reset, R.id.mobile, "13800000003");
        click(reset, R.id.getSmsCode);
        type(reset, R.id.smsCode, server.lastSmsCode("13800000003"));
        type(reset, R.id.password, "newpw1");
        // The confirmation deliberately differs from the password.
        type(reset, R.id.confirmPassword, "newpw2");
        click(reset, R.id.bt_commit);
        assertEquals("两次输入的密码不一致", toast(reset));
        type(reset, R.id.confirmPassword, "newpw1");
        click(reset, R.id.bt_commit);
        assertEquals("密码重设成功", warning());
        assertTrue(reset.isFinishing());

        type(login, R.id.mobile, "13800000003");
        type(login, R.id.pwd, "newpw1");
        click(login, R.id.bt_login);
        // Signing in with the new password yields the buyer's account, id 3.
        assertEquals(3, UserManager.getInstance().getUser().getId());
    }

    @Test
    public void bindARecommenderByCodeBeforeBuying() {
        MainActivity main = startApp();
        // Buying while logged out opens the login screen.
        click(openFirstGoods(main).get(), R.id.tv_buy_now);
        logIn("13800000004", "123456");
        awaitStarted(MainActivity.class, 0);
        // The detail is reopened after login, since the earlier one was used up by the login.
        ActivityController<GoodsDetailActivity> detail = openFirstGoods(main);
        click(detail.get(), R.id.tv_buy_now);
        // A user without a recommender is asked to bind one, and accepting opens the bind screen.
        clickSure();
        ActivityController<BindRecommenActivity> bind = open(BindRecommenActivity.class);
        click(bind.get(), R.id.bt_register);
        assertEquals("请输入推荐码", toast(bind.get()));
        type(bind.get(), R.id.inv_code, "A20923");
        click(bind.get(), R.id.bt_register);
        // clickSure accepts the confirmation that comes before the bind.
        clickSure();
        assertEquals(" 您已成为他的粉丝 ", warning());
        assertTrue(bind.get().isFinishing());

        // Back on the detail screen, buy-now now goes on to order confirmation.
        comeBack(detail, bind.get());
        click(detail.get(), R.id.tv_buy_now);
        awaitStarted(ConfirmOrderActivity.class, 0);
    }

    @Test
    public void bindARecommenderByScanningHisCode() {
        signIn("13800000004", "123456");
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        click(main, R.id.edit);
        ActivityController<EditInfoActivity> info = open(EditInfoActivity.class);
        // The profile shows that no recommender is bound yet.
        assertEquals("未关联", text(info.get(), R.id.recommend));
        click(info.get(), R.id.layout_recommend);
        ActivityController<BindRecommenActivity> bind = open(BindRecommenActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(bind.get(), R.id.title_right);
        ScanQrActivity scan = follow(ScanQrActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).deliverScanResultForTest(EncryptUtil.encrypt("fans:A20923"));
        // Accepting the confirmation binds the recommender and closes the scanner.
        clickSure();
        assertTrue(scan.isFinishing());

        // Back closes the bind screen, as comeBack requires of a finished screen.
        bind.get().onBackPressed();
        comeBack(info, bind.get());
        // The profile now shows the recommender's name.
        assertEquals("分销商小王", text(info.get(), R.id.recommend));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** From the start, as a logged-out user: a goods detail's add-to-cart opens the login screen. */
    private LoginActivity loginFromStart() {
        // Opens the first goods of the home list from a fresh start.
        GoodsDetailActivity detail = openFirstGoods(startApp()).get();
        click(detail, R.id.tv_add_shop_car);
        return follow(LoginActivity.class);
    }

    /** Fills the login screen the app has just opened and taps the login button. */
    private LoginActivity logIn(String phone, String password) {
        return logIn(follow(LoginActivity.class), phone, password);
    }

    private static void weChatLogin(LoginActivity login, String uid) {
        Map<String, String> info = new HashMap<>();
        // The platform info a WeChat authorisation returns: uid, name and an empty icon URL.
        info.put("uid", uid);
        info.put("name", "微信用户");
        info.put("iconurl", "");
        // The test hook makes the next authorisation return this map instead of contacting WeChat.
        UMShareAPI.setNextPlatformInfoForTest(info);
        click(login, R.id.iv_wechat_login);
    }

    /** Step one of the phone screen: the phone, the SMS code the server sent, then "next". */
    private void linkPhone(BindPhoneActivity bind, String phone) {
        type(bind, R.id.mobile, phone);
        click(bind, R.id.get_code);
        // Reads the code the server recorded for this phone.
        type(bind, R.id.sms_code, server.lastSmsCode(phone));
        click(bind, R.id.next);
    }

    /** A four-digit code other than the one the server sent to the phone. */
    private String wrongCode(String phone) {
        // Returns "1111" if the server sent "0000", and "0000" otherwise, so the result never
        // matches the sent code.
        return "0000".equals(server.lastSmsCode(phone)) ? "1111" : "0000";
    }

    private static ActivityController<GoodsDetailActivity> openFirstGoods(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_recyclerview);
        View[] row = new View[1];
        // The home list fills asynchronously, so goodsRow is retried for up to 10000 ms. A
        // one-element array carries the found row out, because a lambda can only capture
        // effectively final locals.
        await(() -> (row[0] = goodsRow(list)) != null, 10000);
        click(row[0]);
        // open() returns the controller of the detail screen that the tap started.
        return open(GoodsDetailActivity.class);
    }

    /** A goods row of the home list, scrolled to below the header. */
    private static View goodsRow(RecyclerView list) {
        // Position 0 is the header, so the list is scrolled to position 1 and laid out again at
        // its current size to make a goods row a child.
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 1) {
            list.scrollToPosition(1);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Goods rows are told apart by their view holder type, not by position.
            if (list.getChildViewHolder(child) instanceof ProjectAdapter.ProjectViewHolder) {
                return child;
            }
        }
        // Returning null makes the caller's await poll again.
        return null;
    }

    /**
     * The screen that {@code finished} covered comes to the front again: it was paused and stopped
     * meanwhile, gets the result if it asked for one, and resumes.
     */
    private static void comeBack(ActivityController<?> screen, Activity finished) {
        // The screen being returned from must already have called finish().
        assertTrue(finished.isFinishing());
        // The covered screen is paused and stopped, as it would be while another screen is in
        // front.
        screen.pause().stop();
        ShadowActivity.IntentForResult request;
        // Requests for results are read in order until the one for the finished screen's class;
        // only that one gets a result.
        while ((request = shadowOf(screen.get()).getNextStartedActivityForResult()) != null) {
            if (request.intent.getComponent().getClassName().equals(finished.getClass().getName())) {
                // The finished screen's result code and result intent are delivered as if the
                // system returned them.
                shadowOf(screen.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
                break;
            }
        }
        // Restart, start and resume bring the screen to the front, and idling lets the work it
        // starts on resuming finish.
        screen.restart().start().resume();
        idle();
    }
}
