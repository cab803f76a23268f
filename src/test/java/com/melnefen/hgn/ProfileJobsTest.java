/*
 * Robolectric tests that walk the shop app's Mine-tab jobs through its real screens, asserting on
 * view texts, toasts, dialogs and the intents each step starts. Most tests start from the main
 * activity, sign in with a phone number and move between screens by clicking a control and then
 * taking the activity that click started. Data such as addresses, coupons, versions and user ids
 * lives with the inherited server, so a test that saves something can see it again by relaunching
 * a list. A @Before step resets two static caches so tests do not leak state into each other.
 * Private helpers at the end hold the shared steps: reaching the Mine tab, opening goods pages,
 * filling the address form, bringing a list back to the front, handing a result to its caller and
 * collecting RecyclerView rows.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jph.takephoto.app.TakePhotoImpl;
import com.melnefen.hgn.common.rxJava.RxBus;
import com.melnefen.hgn.features.repo.apis.MineApis;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.AddressEditActivity;
import com.melnefen.hgn.modules.ui.activity.mine.ChangePwdActivity;
import com.melnefen.hgn.modules.ui.activity.mine.CollectGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.EditInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.FeedBackActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.ui.activity.mine.SettingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.UpdateInfoActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

/**
 * The jobs reached from the Mine tab: addresses (and picking one for an order), password,
 * favourites, profile, feedback, coupons (claiming, picking one for an order) and settings.
 */
public class ProfileJobsTest extends ShopTestCase {

    /**
     * Each test starts as a fresh process does: no event left on the app's bus, and no FileProvider
     * root kept from an earlier test's external storage.
     */
    @Before
    public void freshProcessState() throws ReflectiveOperationException {
        // Fields are looked up by name, so a renamed field makes every test fail here with the
        // ReflectiveOperationException the method declares.
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        // A static field takes a null target, and setting it to null drops the bus object the
        // previous test used.
        bus.set(null, null);
        // The cached map is cleared in place rather than replaced, so FileProvider keeps the same
        // map object it already holds.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // ---- one test a job ----

    @Test
    public void addAddressFromMine() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_address);
        AddressEditActivity list = follow(AddressEditActivity.class);
        // Account 13800000003 starts with exactly one address, which later tests count on when
        // they expect the new one at index 1.
        assertEquals("浙江省杭州市滨江区长河路3号", text(rows(list).get(0), R.id.address));

        click(list, R.id.add_address_layout);
        AddAddressActivity form = follow(AddAddressActivity.class);
        // A five-digit phone is typed first; fillAddress only supplies its own phone when the
        // field is empty, so this bad value is what gets submitted and refused.
        type(form, R.id.tel, "12345");
        fillAddress(form, "王五");
        assertEquals("请输入正确的手机号码", text(form, R.id.mbMessage));
        // Name, region and detail are still filled from the refused attempt, so only the phone
        // needs retyping before the second commit.
        type(form, R.id.tel, "13900000005");
        click(form, R.id.bt_commit);
        assertTrue(form.isFinishing());

        // A fresh launch reloads from the server, giving the old row plus the new one, whose
        // address is the picker's default region followed by the typed detail.
        List<View> rows = rows(launch(AddressEditActivity.class));
        assertEquals(2, rows.size());
        assertEquals("王五", text(rows.get(1), R.id.tv_linkman));
        assertEquals("浙江省杭州市滨江区网商路5号", text(rows.get(1), R.id.address));
    }

    @Test
    public void editAddressFromMine() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_address);
        // The first row's modify control opens the same form as adding, but prefilled with that
        // address.
        tap(rows(follow(AddressEditActivity.class)).get(0), R.id.modifyAddress);
        AddAddressActivity form = follow(AddAddressActivity.class);
        assertEquals("李四", text(form, R.id.linkman));
        assertEquals("浙江省杭州市滨江区", text(form, R.id.tv_city));
        // Only the contact name changes; phone and region stay as prefilled, so the commit passes
        // validation.
        type(form, R.id.linkman, "李小四");
        click(form, R.id.bt_commit);
        assertTrue(form.isFinishing());
        assertEquals("李小四", text(rows(launch(AddressEditActivity.class)).get(0), R.id.tv_linkman));
    }

    @Test
    public void setDefaultAndDeleteAddress() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_address);
        // A controller rather than the bare activity is kept so reshow can drive this list's
        // lifecycle later.
        ActivityController<AddressEditActivity> list = open(AddressEditActivity.class);
        click(list.get(), R.id.add_address_layout);
        saveAddress(follow(AddAddressActivity.class), "王五");
        // The new address only shows once the list goes through pause, stop, restart and resume,
        // which is what returning from the form does.
        reshow(list);
        View added = rows(list.get()).get(1);
        assertEquals("设为默认", text(added, R.id.tv_default));

        // The added row reads "设为默认"; tapping it moves that address to the top, relabelled, with
        // no relaunch needed.
        tap(added, R.id.default_address_layout);
        assertEquals("王五", text(rows(list.get()).get(0), R.id.tv_linkman));
        assertEquals("默认地址", text(rows(list.get()).get(0), R.id.tv_default));

        // Row 1 is now the old default, so confirming the dialog deletes it and leaves only the
        // new address, which the relaunch confirms on the server.
        tap(rows(list.get()).get(1), R.id.deleteAddress);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_content_tv_sure_btn));
        assertEquals(1, rows(list.get()).size());
        assertEquals("王五", text(rows(launch(AddressEditActivity.class)).get(0), R.id.tv_linkman));
    }

    /** The address list comes whole: scrolled to its end, a list of twenty shows each address once. */
    @Test
    public void twentyAddressesAreListedOnceAfterScrollingToTheEnd() {
        MainActivity main = mine("13800000003");
        MineApis api = retrofit().create(MineApis.class);
        // The loop runs from 2 to 20 inclusive, posting 19 addresses through the API, which with
        // the account's existing one makes 20.
        for (int i = 2; i <= 20; i++) {
            result(api.addAddress(server.userId("13800000003"), "收件人" + i, "13900000005", "浙江省", "杭州市", "滨江区", i + "号", "0"));
        }
        click(main, R.id.tv_address);
        AddressEditActivity list = follow(AddressEditActivity.class);
        assertEquals(20, list.getAdapter().getItemCount());
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_recyclerview);
        // An 800-pixel height lays out only part of the 20 rows, so the scroll below has real
        // distance to travel.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Scrolling to index 19 reaches the end; idling the main looper for five seconds lets the
        // scroll and any end-of-list loading finish.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A count above 20 here would mean reaching the end appended rows a second time.
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void pickAddressForOrder() {
        mine("13800000003");
        ActivityController<ConfirmOrderActivity> order = buyNow(102);
        // Choosing mail delivery shows the receiver from the account's default address.
        click(order.get(), R.id.take_way_mail);
        assertEquals("收货人：李四", text(order.get(), R.id.tv_mail_name));
        click(order.get(), R.id.mailLayout);
        // The picker is opened as a controller so it can be reshown after adding an address.
        ActivityController<MyAddressActivity> pick = open(MyAddressActivity.class);
        click(pick.get(), R.id.add_address_layout);
        saveAddress(follow(AddAddressActivity.class), "王五");
        reshow(pick);
        // Row 1 is the address just added; clicking it sets the picker's result.
        click(rows(pick.get()).get(1));
        // Robolectric does not pass a finished activity's result back by itself, so it is handed
        // to the order page explicitly.
        deliverResult(order.get(), pick.get());
        assertEquals("收货人：王五", text(order.get(), R.id.tv_mail_name));
        assertEquals("收货地址：浙江省杭州市滨江区网商路5号", text(order.get(), R.id.tv_mail_address));
    }

    @Test
    public void newAddressFromOrder() {
        // With this account the order page offers addressLayout, which opens the address form
        // directly rather than a picker.
        mine("13800000002");
        ActivityController<ConfirmOrderActivity> order = buyNow(102);
        click(order.get(), R.id.take_way_mail);
        click(order.get(), R.id.addressLayout);
        AddAddressActivity form = follow(AddAddressActivity.class);
        saveAddress(form, "赵六");
        // The form's own result fills the order page, name and phone, with no list in between.
        deliverResult(order.get(), form);
        assertEquals("收货人：赵六", text(order.get(), R.id.tv_mail_name));
        assertEquals("13900000005", text(order.get(), R.id.tv_mail_phone));
    }

    @Test
    public void changePassword() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_setting);
        click(follow(SettingActivity.class), R.id.tv_change_pwd);
        ChangePwdActivity form = follow(ChangePwdActivity.class);
        // The form shows the signed-in phone number.
        assertEquals("13800000003", text(form, R.id.mobile));
        // "654321" differs from the sign-in password "123456", so the server refuses it; the new
        // password fields are kept for the retry.
        type(form, R.id.oldPwd, "654321");
        type(form, R.id.new_password, "abcdef");
        type(form, R.id.confirmPassword, "abcdef");
        click(form, R.id.bt_commit);
        assertEquals("原密码错误", warning());
        type(form, R.id.oldPwd, "123456");
        click(form, R.id.bt_commit);
        assertEquals("密码修改成功", warning());
        assertTrue(form.isFinishing());
        // The login screen finishing shows that the new password "abcdef" is now the one that
        // signs in.
        assertTrue(signIn("13800000003", "abcdef").isFinishing());
    }

    @Test
    public void favouriteGoods() {
        MainActivity main = mine("13800000003");
        // Tapping the favourite control on goods 101's page adds it to the account's favourites.
        click(goods(101), R.id.fl_collect);
        click(main, R.id.tv_collect);
        CollectGoodsActivity list = follow(CollectGoodsActivity.class);
        // Filtering by the name view keeps goods rows and leaves out any footer row.
        List<View> rows = rows(list, R.id.tv_goods_name);
        assertEquals(1, rows.size());
        assertEquals("有机大米 5kg", text(rows.get(0), R.id.tv_goods_name));
        click(rows.get(0));
        // Opening a favourite starts the goods page with that goods' id as the "goodsId" extra.
        assertEquals(101, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));
    }

    @Test
    public void changeNickname() {
        MainActivity main = mine("13800000003");
        click(main, R.id.edit);
        ActivityController<EditInfoActivity> info = open(EditInfoActivity.class);
        assertEquals("买家小李", text(info.get(), R.id.et_name));
        click(info.get(), R.id.layout_nickname);
        UpdateInfoActivity name = follow(UpdateInfoActivity.class);
        // A name with "!" is refused by a toast, not the message view the other checks read.
        type(name, R.id.name, "小李!");
        click(name, R.id.commit);
        assertEquals("不允许输入特殊符号！", ShadowToast.getTextOfLatestToast());
        type(name, R.id.name, "小李子");
        click(name, R.id.commit);
        assertTrue(name.isFinishing());
        // The updated name reaches the profile page only through this activity result.
        deliverResult(info.get(), name);
        assertEquals("小李子", text(info.get(), R.id.et_name));
    }

    @Test
    public void changeAvatar() throws Exception {
        MainActivity main = mine("13800000003");
        click(main, R.id.avatar);
        EditInfoActivity info = follow(EditInfoActivity.class);
        // An 8×8 PNG is written to the app cache so the photo library has a real image file to
        // return.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Picking a photo goes through the storage permission, so it is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo library's test hook returns this path as the next picked image.
        TakePhotoImpl.setNextResultForTest(photo.getPath());
        click(info, R.id.img_head);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture));
        assertEquals("上传成功", text(info, R.id.mbMessage));
        assertTrue(info.isFinishing());
        String avatar = UserManager.getInstance().getUser().getAvatar();
        // The user's avatar becomes a URL under the local test server's upload path; the assert
        // message shows the actual value on failure.
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:8090/upload/"));
    }

    @Test
    public void feedback() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_feedback);
        FeedBackActivity form = follow(FeedBackActivity.class);
        // Submitting an empty box is refused with a message and nothing is sent.
        click(form, R.id.tv_submit_feedbacck);
        assertEquals("您还没输入您的意见呢", text(form, R.id.mbMessage));
        type(form, R.id.et_feedback, "送货很快");
        EditText box = (EditText) form.findViewById(R.id.et_feedback);
        // The caret is set after two characters and a surrogate-pair emoji is inserted there; the
        // unchanged text shows the box drops such input.
        box.setSelection(2);
        box.getText().insert(2, "\uD83D\uDE00");
        assertEquals("送货很快", box.getText().toString());
        click(form, R.id.tv_submit_feedbacck);
        assertEquals("提交成功", warning());
        assertTrue(form.isFinishing());
    }

    @Test
    public void claimCouponsOfGoodsAndListMine() {
        MainActivity main = mine("13800000003");
        click(goods(101), R.id.ll_coupon);
        MyCouponActivity claim = follow(MyCouponActivity.class);
        // Rows are those holding a use button: three coupons are offered for goods 101.
        List<View> rows = rows(claim, R.id.use);
        assertEquals(3, rows.size());
        assertEquals("立即领取", text(rows.get(0), R.id.use));
        tap(rows.get(0), R.id.use);
        assertEquals("领取成功", text(claim, R.id.mbMessage));
        // A second claim of the same coupon is refused by the server.
        tap(rows.get(0), R.id.use);
        assertEquals("您已领取过该优惠券", text(claim, R.id.mbMessage));

        click(main, R.id.tv_coupon);
        // The account's own list holds only the one coupon just claimed, same title, with its
        // button switched to use.
        List<View> mine = rows(follow(MyCouponActivity.class), R.id.use);
        assertEquals(1, mine.size());
        assertEquals(text(rows.get(0), R.id.tv_title), text(mine.get(0), R.id.tv_title));
        assertEquals("立即使用", text(mine.get(0), R.id.use));
    }

    @Test
    public void settings() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_setting);
        SettingActivity setting = follow(SettingActivity.class);
        // With no newer version published, the check reports the app is up to date.
        click(setting, R.id.new_version);
        assertEquals("已是最新版本", text(setting, R.id.mbMessage));
        click(setting, R.id.clear_cache);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear));
        // Clearing the cache reports its result later, so the test polls the message for up to
        // 5000 ms.
        await(() -> text(setting, R.id.mbMessage).startsWith("成功清理"), 5000);
        click(setting, R.id.about_we);
        // About opens a web page activity whose "title" extra names the page.
        assertEquals("关于我们", awaitStarted(WebViewActivity.class, 0).getStringExtra("title"));

        click(setting, R.id.tv_login_out);
        // Logging out needs the confirm dialog's positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        awaitStarted(LoginActivity.class, 0);
        assertTrue(setting.isFinishing());
        // After logout the current user's id is 0.
        assertEquals(0, UserManager.getInstance().getUser().getId());
        // Leaving and re-entering the Mine tab makes it check the login again, which now warns
        // that no one is signed in.
        click(main, R.id.rb_home);
        click(main, R.id.rb_mine);
        assertEquals("您还没登录呢", warning());
    }

    @Test
    public void updateDownloadsThePublishedVersionForTheInstaller() throws Exception {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_setting);
        SettingActivity setting = follow(SettingActivity.class);
        // A version is published on the test server with this changelog, so the next check offers
        // an update.
        server.publishVersion("", 2, 1, "修复了已知问题");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(setting, R.id.new_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The changelog is read from the dialog's content view.
        assertEquals("修复了已知问题", text(dialog.findViewById(android.R.id.content), R.id.tv_update_content));
        click(dialog.findViewById(R.id.tv_download));
        // Downloading ends in an ACTION_VIEW intent for the installer, awaited for up to 10000 ms
        // while the file is fetched.
        Intent install = awaitStarted(next -> Intent.ACTION_VIEW.equals(next.getAction()), 10000);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI, so the read grant must travel with the intent.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI goes through the app's FileProvider, whose cached roots the @Before step clears
        // so they match this test's storage.
        assertEquals("content://com.melnefen.hgn.fileprovider/download/hgn-update.apk", install.getDataString());
        // Reading the saved file as a zip and finding its first entry shows the download was
        // written out whole.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/hgn-update.apk");
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(saved))) {
            assertEquals("version.txt", apk.getNextEntry().getName());
        }
    }

    // ---- rules and error paths ----

    @Test
    public void addressFormRefusesIncompleteInput() {
        // Each commit below adds one field, so every refusal message belongs to the first
        // still-missing field in order: name, phone, region, detail.
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_address);
        click(follow(AddressEditActivity.class), R.id.add_address_layout);
        AddAddressActivity form = follow(AddAddressActivity.class);
        click(form, R.id.bt_commit);
        assertEquals("请输入您的姓名", text(form, R.id.mbMessage));
        type(form, R.id.linkman, "王五");
        click(form, R.id.bt_commit);
        assertEquals("请输入手机号码", text(form, R.id.mbMessage));
        type(form, R.id.tel, "13900000005");
        click(form, R.id.bt_commit);
        assertEquals("请选择所属地区", text(form, R.id.mbMessage));
        click(form, R.id.tv_city);
        // The region picker's "确定" accepts its default region.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        click(form, R.id.bt_commit);
        assertEquals("请输入详细地址", text(form, R.id.mbMessage));
        assertFalse(form.isFinishing());
        // The refused form stays open and the account still has its single address.
        assertEquals(1, rows(launch(AddressEditActivity.class)).size());
    }

    @Test
    public void firstAddressBecomesDefault() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_address);
        ActivityController<AddressEditActivity> list = open(AddressEditActivity.class);
        // Deleting the account's only address leaves the list empty.
        tap(rows(list.get()).get(0), R.id.deleteAddress);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_content_tv_sure_btn));
        // The empty view shows with its text.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.ll_empty).getVisibility());
        assertEquals("您还未添加地址", text(list.get(), R.id.tv_empty));

        click(list.get(), R.id.add_address_layout);
        AddAddressActivity form = follow(AddAddressActivity.class);
        // With no address on the account, the form hides its default switch.
        assertEquals(View.GONE, form.findViewById(R.id.default_layout).getVisibility());
        saveAddress(form, "王五");
        // After saving, the list returns from the form and the empty view is hidden again.
        reshow(list);
        assertEquals(View.GONE, list.get().findViewById(R.id.ll_empty).getVisibility());
        // The first address is marked default without the user asking.
        assertEquals("默认地址", text(rows(list.get()).get(0), R.id.tv_default));
    }

    @Test
    public void changePasswordChecksBeforeSending() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_setting);
        click(follow(SettingActivity.class), R.id.tv_change_pwd);
        ChangePwdActivity form = follow(ChangePwdActivity.class);
        // Each commit below fixes one field, so the messages come in order: old password, new
        // password, length, confirmation.
        click(form, R.id.bt_commit);
        assertEquals("输入原密码", text(form, R.id.mbMessage));
        type(form, R.id.oldPwd, "123456");
        click(form, R.id.bt_commit);
        assertEquals("输入新密码", text(form, R.id.mbMessage));
        // "abcde " is six characters long yet refused as shorter than six, so the trailing space
        // is not counted.
        type(form, R.id.new_password, "abcde ");
        click(form, R.id.bt_commit);
        assertEquals("密码长度不能小于6位", text(form, R.id.mbMessage));
        type(form, R.id.new_password, "abcdef");
        type(form, R.id.confirmPassword, "abcdeg");
        click(form, R.id.bt_commit);
        assertEquals("确认密码是否正确", text(form, R.id.mbMessage));
        assertFalse(form.isFinishing());
        // None of the refused attempts reached the server: the old password still signs in.
        assertTrue(signIn("13800000003", "123456").isFinishing());
    }

    @Test
    public void profileEditRefusals() {
        MainActivity main = mine("13800000003");
        click(main, R.id.edit);
        EditInfoActivity info = follow(EditInfoActivity.class);
        // The referrer is shown but its row cannot be clicked to change it.
        assertEquals("分销商小王", text(info, R.id.recommend));
        assertFalse(info.findViewById(R.id.layout_recommend).isClickable());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No photo result is queued through TakePhotoImpl here, and the picker reports the action
        // as cancelled.
        click(info, R.id.img_head);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture));
        assertEquals("操作已取消", text(info, R.id.mbMessage));

        click(info, R.id.layout_nickname);
        UpdateInfoActivity name = follow(UpdateInfoActivity.class);
        click(name, R.id.commit);
        assertEquals("请输入昵称", text(name, R.id.mbMessage));
        // Twenty-one characters, one over the limit stated in the message that follows.
        type(name, R.id.name, "一二三四五六七八九十一二三四五六七八九十一");
        click(name, R.id.commit);
        assertEquals("昵称长度为1到20个字", text(name, R.id.mbMessage));
        assertFalse(name.isFinishing());
        // The refused edits leave the nickname unchanged on the server.
        assertEquals("买家小李", text(launch(EditInfoActivity.class), R.id.et_name));
    }

    @Test
    public void profileComesBackAfterTheSystemRecreatesIt() {
        MainActivity main = mine("13800000003");
        click(main, R.id.edit);
        ActivityController<EditInfoActivity> info = open(EditInfoActivity.class);
        // Recreating the controller's activity runs a fresh instance; idle lets its loading finish
        // before the fields are read.
        info.recreate();
        idle();
        assertEquals("买家小李", text(info.get(), R.id.et_name));
        assertEquals("13800000003", text(info.get(), R.id.phone));
    }

    @Test
    public void accountWithoutPhoneHasNoPasswordToChange() {
        // No phone sign-in here; the login screen is launched separately.
        MainActivity main = startApp();
        LoginActivity login = launch(LoginActivity.class);
        Map<String, String> wechat = new HashMap<>();
        wechat.put("uid", "wx-1");
        wechat.put("name", "微信用户");
        wechat.put("iconurl", "");
        // The social-login test hook returns this profile for the next request, with an empty icon
        // URL.
        UMShareAPI.setNextPlatformInfoForTest(wechat);
        click(login, R.id.iv_wechat_login);
        click(main, R.id.rb_mine);
        click(main, R.id.tv_setting);
        // An account made through WeChat has no phone, so settings hide the change-password entry.
        assertEquals(View.GONE, follow(SettingActivity.class).findViewById(R.id.tv_change_pwd).getVisibility());
    }

    @Test
    public void couponButtonsFollowTheScreen() {
        MainActivity main = mine("13800000003");
        click(goods(101), R.id.ll_coupon);
        for (View row : rows(follow(MyCouponActivity.class), R.id.use)) {
            // All coupons except "满99减15" are claimed, leaving two in the account.
            if (!text(row, R.id.tv_title).equals("满99减15")) tap(row, R.id.use);
        }
        click(main, R.id.tv_coupon);
        MyCouponActivity mine = follow(MyCouponActivity.class);
        List<View> rows = rows(mine, R.id.use);
        assertEquals(2, rows.size());
        for (View row : rows) {
            tap(row, R.id.use);
            // A coupon tied to a goods opens that goods' page with type "useCoupon"; the other
            // only shows a message that a goods must be chosen first.
            if (text(row, R.id.tv_title).equals("大米专享券")) {
                Intent use = awaitStarted(GoodsDetailActivity.class, 0);
                assertEquals(101, use.getIntExtra("goodsId", 0));
                assertEquals("useCoupon", use.getStringExtra("type"));
            } else {
                assertEquals("此优惠券选中商品购买时才能使用", text(mine, R.id.mbMessage));
            }
        }

        // As the confirm page opens it to pick one: a check box instead of the button.
        MyCouponActivity select = launch(MyCouponActivity.class, new Intent().putExtra("title", "选择优惠券"));
        // Rows are matched by the check box, and each must show it while hiding the use button.
        for (View row : rows(select, R.id.checkbox)) {
            assertTrue(row.findViewById(R.id.checkbox).isShown());
            assertFalse(row.findViewById(R.id.use).isShown());
        }
        // Picking mode lists the same two coupons.
        assertEquals(2, rows(select, R.id.checkbox).size());
    }

    @Test
    public void claimingACouponNeedsLogin() {
        // No one is signed in, so claiming leads to the login screen.
        startApp();
        click(goods(101), R.id.ll_coupon);
        tap(rows(follow(MyCouponActivity.class), R.id.use).get(0), R.id.use);
        awaitStarted(LoginActivity.class, 0);
        // The claim is not replayed after logging in: the account's coupon list stays empty and
        // the list view is not shown.
        signIn("13800000003", "123456");
        MyCouponActivity mine = launch(MyCouponActivity.class);
        assertEquals("暂无可用的优惠券～", text(mine, R.id.tv_empty));
        assertNotEquals(View.VISIBLE, mine.findViewById(R.id.rv_recyclerview).getVisibility());
    }

    @Test
    public void emptyFavouritesLeadToShopping() {
        MainActivity main = mine("13800000003");
        click(main, R.id.tv_collect);
        CollectGoodsActivity list = follow(CollectGoodsActivity.class);
        // An account with no favourites shows the empty view and its button.
        assertEquals("收藏夹空空的呢～", text(list, R.id.tv_empty));
        click(list, R.id.tv_btn);
        // The empty view's button starts the main activity to go shopping.
        awaitStarted(MainActivity.class, 0);
    }

    // ---- helpers ----

    /** The program's start, signed in, on the Mine tab. */
    private MainActivity mine(String phone) {
        // Every account used by these tests signs in with the password "123456".
        MainActivity main = startApp();
        signIn(phone, "123456");
        click(main, R.id.rb_mine);
        return main;
    }

    /** A goods' page, opened as the home list opens it. */
    private static GoodsDetailActivity goods(int goodsId) {
        // The goods id travels as the "goodsId" int extra.
        return launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", goodsId));
    }

    /** "Buy now" on a goods' page; returns the confirm page. */
    private static ActivityController<ConfirmOrderActivity> buyNow(int goodsId) {
        // Buy now starts the confirm page, and the controller returned lets tests drive it and
        // receive results.
        click(goods(goodsId), R.id.tv_buy_now);
        return open(ConfirmOrderActivity.class);
    }

    /** Fills the address form (region from the picker's defaults) and saves it. */
    private static void fillAddress(AddAddressActivity form, String name) {
        type(form, R.id.linkman, name);
        // The phone is only typed when empty, so a caller can first set a bad phone and see the
        // form refuse it.
        if (text(form, R.id.tel).isEmpty()) {
            type(form, R.id.tel, "13900000005");
        }
        click(form, R.id.tv_city);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        type(form, R.id.tv_detail_address, "网商路5号");
        // The form is committed without checking the outcome, so callers can assert refusals;
        // saveAddress adds the success check.
        click(form, R.id.bt_commit);
    }

    private static void saveAddress(AddAddressActivity form, String name) {
        fillAddress(form, name);
        // A finishing form means the address was saved.
        assertTrue(form.isFinishing());
    }

    /** The activity comes to the front again after the screen opened over it has closed. */
    private static void reshow(ActivityController<?> c) {
        // The calls follow Android's own order for an activity brought back to the front; idle
        // then runs the work each step posted.
        c.pause().stop().restart().start().resume();
        idle();
    }

    /** Hands the result the child set before finishing to the activity that started it for a result. */
    private static void deliverResult(Activity parent, Activity child) {
        // The child's launch intent is passed as the request so the shadow can match it to the
        // startActivityForResult call that opened the child.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The address rows of a list (the load-more footer has none). */
    private static List<View> rows(Activity a) {
        // Matching on the address view leaves out the load-more footer.
        return rows(a, R.id.address);
    }

    /** The list's rows that hold a view with the given id. */
    private static List<View> rows(Activity a, int id) {
        // A RecyclerView only has children for rows it has laid out, so it is measured tall enough
        // first.
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_recyclerview);
        // A 4000-pixel height fits all rows of the short lists used here; rows below that height
        // would not be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows are kept in layout order, so index 0 is the topmost row.
            if (rv.getChildAt(i).findViewById(id) != null) list.add(rv.getChildAt(i));
        }
        return list;
    }

    /** A tap on a control of a row, which must be on show. */
    private static void tap(View row, int id) {
        View v = row.findViewById(id);
        // The message names the control by its resource name, so a hidden control fails the test
        // here instead of being clicked.
        assertTrue(row.getResources().getResourceEntryName(id) + " hidden", v.isShown());
        click(v);
    }
}
