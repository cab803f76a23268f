/*
 * Drives a buyer from the cart or a goods page through the confirm page to creating an order and
 * paying, under Robolectric, and then reads the order back from the test server through the app's
 * own Retrofit client. The helpers share one pattern: a tap on the confirm page starts another
 * screen, the test launches that screen from the recorded intent, and its result is handed back to
 * the paused confirm page before it resumes. Replies from payment, location and WeChat are primed
 * through the libraries' ForTest hooks before the tap that needs them. The inherited `server`
 * field records the buyer's last order number and lets a test mark an order paid.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.melnefen.hgn.features.repo.apis.HomeApis;
import com.melnefen.hgn.features.repo.apis.MineApis;
import com.melnefen.hgn.features.repo.data.OrderDetailData;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.home.PaySuccessActivity;
import com.melnefen.hgn.modules.ui.activity.home.SelectAgentActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.ui.activity.mine.OrderTabActivity;
import com.melnefen.hgn.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Order confirmation, creating the order, payment and the payment result screen. */
public class OrderJobsTest extends ShopTestCase {
    /**
     * The account most tests sign in as; the agent, default address and totals asserted below come
     * from its data on the test server.
     */
    private static final String BUYER = "13800000003";
    private static final String PWD = "123456";

    /** From the cart tab shown afresh: select all and go to checkout. */
    private static ActivityController<ConfirmOrderActivity> checkout(MainActivity main) {
        // Leaving for the home tab first makes the cart tab show again, so its contents are
        // current before select-all and checkout.
        click(main, R.id.rb_home);
        click(main, R.id.rb_shop_cart);
        click(main, R.id.cb_select_all);
        click(main, R.id.tv_to_account);
        return open(ConfirmOrderActivity.class);
    }

    /** Taps a view of the confirm page that opens another screen; the page pauses while that one shows. */
    private static Intent leave(ActivityController<ConfirmOrderActivity> c, int id, Class<? extends Activity> next) {
        // The tap comes first so the next screen is requested, then the page is paused as a device
        // would leave it while that screen covers it.
        click(c.get(), id);
        c.pause();
        return awaitStarted(next, 0);
    }

    /** The other screen's result reaches the paused page, which then resumes, as on a device. */
    private static void comeBack(ActivityController<ConfirmOrderActivity> c, Intent request, int resultCode) {
        // The result must arrive while the page is still paused, because on a device
        // onActivityResult runs before onResume; idle() then lets queued main-thread work finish
        // before the test asserts.
        shadowOf(c.get()).receiveResult(request, resultCode, null);
        c.resume();
        idle();
    }

    /** Submits the order and picks a way to pay in the dialog. */
    private static void pay(ConfirmOrderActivity c, int way) {
        // Commit opens the pay-way dialog, and the way is picked in the latest dialog, so no other
        // dialog may open between these two taps.
        click(c, R.id.tv_commit);
        click(ShadowDialog.getLatestDialog().findViewById(way));
    }

    /** A service of the app's own client (its interceptor adds the token and the sign). */
    private static <T> T app(Class<T> api) {
        // Each call builds a new service from the app's injected Retrofit, so these requests go
        // through the same client setup as the screens.
        return ((CinderellaApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getRetrofit().create(api);
    }

    /** The order as the app's own client reads it from the server. */
    private static OrderDetailData order(String number) {
        // toBlocking().first() holds the test until the first response arrives, then unwraps its
        // result.
        return app(HomeApis.class).getOrderDetail(0, number).toBlocking().first().getResult();
    }

    /** The list row that shows this text somewhere. */
    private static View rowWith(RecyclerView list, String text) {
        // Only children the RecyclerView has attached are searched, and the first match wins;
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, so a longer text that
        // contains the query also counts.
        CartJobsTest.frame();
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static List<Integer> goodsIds(OrderDetailData o) {
        // Keeps the server's item order, so an assertion on this list checks the order of items as
        // well as which items are present.
        List<Integer> ids = new ArrayList<>();
        for (OrderDetailData.OrderItemsBean item : o.getOrderItems()) {
            ids.add(item.getGoodsId());
        }
        return ids;
    }

    private static String dialogTitle() {
        // Reads whichever dialog opened last; the cast fails if that dialog's title view is not a
        // TextView.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_content_tv_title)).getText().toString();
    }

    @Test
    public void mailOrderWithACouponReachesTheServerAndStaysUnpaid() {
        MainActivity main = startApp();
        signIn(BUYER, PWD);
        // A second address is added through the API, so the picker offers one besides the default.
        app(MineApis.class).addAddress(server.userId(BUYER), "王五", "13900000009", "浙江省", "杭州市", "西湖区", "文一路9号", "0")
                .toBlocking().first();
        GoodsDetailActivity rice = CartJobsTest.detail(101);
        click(rice, R.id.tv_add_shop_car);
        // The coupon is claimed on the rice page, so the confirm page has a coupon to pick later.
        click(rice, R.id.ll_coupon);
        MyCouponActivity offered = follow(MyCouponActivity.class);
        click(((RecyclerView) offered.findViewById(R.id.rv_recyclerview)).getChildAt(0).findViewById(R.id.use));
        CartJobsTest.addToCart(109);

        ActivityController<ConfirmOrderActivity> cc = checkout(main);
        ConfirmOrderActivity c = cc.get();
        assertEquals("分销商小王", text(c, R.id.tv_agent_name));
        View line = ((RecyclerView) c.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("X1", ((TextView) line.findViewById(R.id.tv_count)).getText().toString());
        click(c, R.id.take_way_mail);
        assertEquals("收货人：李四", text(c, R.id.tv_mail_name));
        // The mail postage of 10 is part of the 84.90 total.
        assertEquals("¥10", text(c, R.id.tv_mail_fare));
        assertEquals("¥84.90", text(c, R.id.tv_total_price));
        click(c, R.id.mailLayout);
        // The mail address picker is handled by hand rather than through leave(): the picked row's
        // own result code and intent are passed back.
        Intent pickAddress = awaitStarted(MyAddressActivity.class, 0);
        MyAddressActivity addresses = launch(MyAddressActivity.class, pickAddress);
        click(rowWith((RecyclerView) addresses.findViewById(R.id.rv_recyclerview), "王五"));
        shadowOf(c).receiveResult(pickAddress, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
        assertEquals("收货人：王五", text(c, R.id.tv_mail_name));
        Intent pickCoupon = leave(cc, R.id.selectCouponLayout, MyCouponActivity.class);
        MyCouponActivity mine = launch(MyCouponActivity.class, pickCoupon);
        click(((RecyclerView) mine.findViewById(R.id.rv_recyclerview)).getChildAt(0).findViewById(R.id.checkbox));
        comeBack(cc, pickCoupon, 1003);
        // 84.90 becomes 79.90, so the picked coupon takes 5 off.
        assertEquals("¥79.90", text(c, R.id.tv_total_price));
        // The coupon stays in the total when the way to take the goods changes.
        click(c, R.id.take_way_oneself);
        // Pick-up drops the 10 postage: 79.90 − 10 = 69.90.
        assertEquals("¥69.90", text(c, R.id.tv_total_price));
        click(c, R.id.take_way_mail);
        assertEquals("¥79.90", text(c, R.id.tv_total_price));

        pay(c, R.id.pay_alipay);
        OrderDetailData o = order(server.lastOrderNumber(BUYER));
        // The server lists goods 109 before 101, although 101 went into the cart first.
        assertEquals(Arrays.asList(109, 101), goodsIds(o));
        assertEquals("2", o.getTakeWay());
        assertEquals("王五", o.getLlinkMain());
        assertEquals("浙江省杭州市西湖区文一路9号", o.getTakeAddress());
        // The server returns amounts as strings without trailing zeros: 79.90 on screen is "79.9"
        // here.
        assertEquals("10", o.getMailPrice());
        assertEquals("79.9", o.getPayPrice());
        // The payment stand-in answered "cancelled": the order waits for payment.
        assertEquals("1", o.getState());
        // The orders tab is opened with this status extra.
        assertEquals("dfk", awaitStarted(OrderTabActivity.class, 0).getStringExtra("status"));
    }

    @Test
    public void pickUpAtAnAgentPickedNearbyIsPaidAndShowsTheTakeCode() {
        MainActivity main = startApp();
        signIn(BUYER, PWD);
        // Claims coupon 1 for the buyer through the API, so the confirm page can offer it.
        app(MineApis.class).receiveCoupon(server.userId(BUYER), 1).toBlocking().first();
        CartJobsTest.addToCart(101, 103);
        ActivityController<ConfirmOrderActivity> cc = checkout(main);
        ConfirmOrderActivity c = cc.get();
        // Pick-up is the default way, so 65.90 holds no postage.
        assertTrue(((RadioButton) c.findViewById(R.id.take_way_oneself)).isChecked());
        assertEquals("¥65.90", text(c, R.id.tv_total_price));

        // The location permission is granted before the picker opens, so the picker finds it
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent pickAgent = leave(cc, R.id.agentLayout, SelectAgentActivity.class);
        SelectAgentActivity agents = launch(SelectAgentActivity.class, pickAgent);
        BDLocation here = new BDLocation();
        here.setLatitude(30.28);
        here.setLongitude(120.13);
        // The fix is delivered after the picker has launched; idle() lets the agent list load
        // before its first row is read.
        LocationClient.deliverLocationForTest(here);
        idle();
        View nearest = ((RecyclerView) agents.findViewById(R.id.rv_recyclerview)).getChildAt(0);
        assertEquals("总代老张", ((TextView) nearest.findViewById(R.id.tv_name)).getText().toString());
        click(nearest);
        comeBack(cc, pickAgent, 1004);
        assertEquals("总代老张", text(c, R.id.tv_agent_name));
        // A picked coupon takes its value off; a pick-up order pays no postage.
        Intent pickCoupon = leave(cc, R.id.selectCouponLayout, MyCouponActivity.class);
        MyCouponActivity mine = launch(MyCouponActivity.class, pickCoupon);
        click(((RecyclerView) mine.findViewById(R.id.rv_recyclerview)).getChildAt(0).findViewById(R.id.checkbox));
        comeBack(cc, pickCoupon, 1003);
        // 65.90 − 5 = 60.90.
        assertEquals("¥60.90", text(c, R.id.tv_total_price));
        // One more box of eggs: the goods total is the sum of both lines.
        click(rowWith((RecyclerView) c.findViewById(R.id.recyclerView), "土鸡蛋 30枚").findViewById(R.id.plus));
        // One more box adds 36 (101.90 − 65.90), and the coupon still takes 5 off: 101.90 − 5 =
        // 96.90.
        assertEquals("¥101.90", text(c, R.id.tv_total_money));
        assertEquals("¥96.90", text(c, R.id.tv_total_price));

        // Primes the result the next PayTask returns; this must happen before the tap that starts
        // the payment.
        PayTask.setNextResultCodeForTest("9000");
        pay(c, R.id.pay_alipay);
        String number = server.lastOrderNumber(BUYER);
        // The order is marked paid on the server before the success screen is followed, so the
        // data it reads shows the paid order.
        server.markPaid(number);
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        OrderDetailData o = order(number);
        assertEquals(Arrays.asList(103, 101), goodsIds(o));
        assertEquals("1", o.getTakeWay());
        assertEquals("总代老张", o.getAgent().getNickname());
        assertEquals("浙江省杭州市西湖区文三路1号", o.getTakeAddress());
        // The first item is goods 103, the eggs, with the count of 2 set on the confirm page.
        assertEquals(2, o.getOrderItems().get(0).getCount());
        assertEquals("96.9", o.getPayPrice());
        assertEquals("3", o.getState());
        assertEquals(o.getTakeCode(), text(done, R.id.tv_take_code));
        assertEquals("总代老张", text(done, R.id.order_detail_p_name));
        assertEquals(660, ((BitmapDrawable) ((ImageView) done.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void weChatPayResultComesBackThroughItsEntryScreen() {
        MainActivity main = startApp();
        signIn(BUYER, PWD);
        CartJobsTest.addToCart(101);
        // Mail is chosen, so the success screen later shows the delivery address title.
        ConfirmOrderActivity c = checkout(main).get();
        click(c, R.id.take_way_mail);
        pay(c, R.id.pay_tenpay);
        // The server answered the sign data; the device has no WeChat to take it.
        assertEquals("请安装微信", toast(c));
        String number = server.lastOrderNumber(BUYER);
        assertEquals("1", order(number).getState());

        // WeChat reports the payment to the app's entry screen, as its SDK protocol has it.
        PayResp resp = new PayResp();
        // An errCode of 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The entry screen's SDK handler reads this token key from the extras along with the
        // PayResp fields.
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = extras;
        // Sends the bundle to this app's package and entry class, as the WeChat client would.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        assertTrue(follow(WXPayEntryActivity.class).isFinishing());
        // Both the entry screen and the confirm page finish after a successful pay reply.
        assertTrue(c.isFinishing());
        // Marked paid before the success screen opens, so it reads the paid order.
        server.markPaid(number);
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        assertEquals("收货地址", text(done, R.id.order_detail_p_title));
        assertEquals("李四", text(done, R.id.order_detail_p_name));
        assertEquals("2", order(number).getState());
    }

    @Test
    public void serverRefusalsKeepThePageOrSendTheBuyerBackToTheCart() {
        MainActivity main = startApp();
        signIn(BUYER, PWD);
        CartJobsTest.addToCart(103);
        click(main, R.id.rb_shop_cart);
        // Three taps raise the eggs from one box to four.
        for (int i = 0; i < 3; i++) {
            click(CartJobsTest.row(main, "土鸡蛋 30枚").findViewById(R.id.iv_jia));
        }
        ConfirmOrderActivity c = checkout(main).get();
        // 2000: four eggs, the pick-up agent keeps three; the page stays for a change.
        pay(c, R.id.pay_alipay);
        assertEquals("自提点土鸡蛋 30枚库存不足", dialogTitle());
        clickSure();
        // Confirming the dialog leaves the page open, so the buyer can change the order.
        assertFalse(c.isFinishing());
        // 2001: the goods were taken off sale meanwhile; back to the cart.
        server.takeOffline(103);
        pay(c, R.id.pay_alipay);
        assertEquals("商品已下架，请重新下单", dialogTitle());
        clickSure();
        assertTrue(c.isFinishing());
        assertEquals("webview", awaitStarted(MainActivity.class, 0).getStringExtra("fromPage"));
        // Neither refusal left an order recorded for the buyer.
        assertNull(server.lastOrderNumber(BUYER));
    }

    @Test
    public void confirmPageChecksTheAddressAndTheMessageBeforeCreating() {
        MainActivity main = startApp();
        // An account with no saved address.
        signIn("13800000002", PWD);
        CartJobsTest.addToCart(101);
        ConfirmOrderActivity c = checkout(main).get();
        click(c, R.id.take_way_mail);
        assertEquals("添加收货地址", text(c, R.id.addressLayout_text));
        click(c, R.id.tv_commit);
        assertEquals("请选择收货地址", toast(c));

        // Pick-up skips the address check, so the commit reaches the message length check.
        click(c, R.id.take_way_oneself);
        // 501 characters, one over the limit the toast names.
        char[] longText = new char[501];
        Arrays.fill(longText, '好');
        type(c, R.id.leaveMessage, new String(longText));
        pay(c, R.id.pay_alipay);
        assertEquals("留言不能超过500字", toast(c));
        // The refused commit created no order.
        assertNull(server.lastOrderNumber("13800000002"));
    }

    @Test
    public void buyNowCountChangesWithinTheSeckillLimit() {
        startApp();
        signIn(BUYER, PWD);
        // Goods 104 is bought directly from its page, without the cart.
        click(CartJobsTest.detail(104), R.id.tv_buy_now);
        ConfirmOrderActivity c = follow(ConfirmOrderActivity.class);
        RecyclerView lines = (RecyclerView) c.findViewById(R.id.recyclerView);
        click(lines.getChildAt(0).findViewById(R.id.plus));
        // Two pieces at 9.90 each give 19.80.
        assertEquals("¥19.80", text(c, R.id.tv_total_price));
        CartJobsTest.frame();
        click(lines.getChildAt(0).findViewById(R.id.plus));
        // The third piece is refused at the limit, so the count stays 2, as the server's order
        // confirms below.
        assertEquals("活动限购2件", warning());

        pay(c, R.id.pay_alipay);
        OrderDetailData o = order(server.lastOrderNumber(BUYER));
        assertEquals(2, o.getOrderItems().get(0).getCount());
        assertEquals("19.8", o.getPayPrice());
    }
}
