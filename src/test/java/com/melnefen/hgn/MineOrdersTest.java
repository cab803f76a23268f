/*
 * Robolectric tests of the Mine tab and the buyer's orders. Orders are created directly through
 * HomeRepo on the application's Retrofit and moved to later states through the server object. They
 * are then found and acted on through the real screens: the order-tab pages, order detail, refund,
 * review and payment. The helpers find an OrderTabFragment by its page-type argument, force a tall
 * layout so a RecyclerView binds its rows, count only rows that carry a status view, and click a
 * view in the newest showing dialog. Row indexes rely on the lists showing the newest order first.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jph.takephoto.app.TakePhotoImpl;
import com.melnefen.hgn.features.model.Address;
import com.melnefen.hgn.features.model.Comment;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.home.ApplyRefundActivity;
import com.melnefen.hgn.modules.ui.activity.home.PaySuccessActivity;
import com.melnefen.hgn.modules.ui.activity.home.PushCommenActivity;
import com.melnefen.hgn.modules.ui.activity.mine.LogisticsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyAllOrderActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyOrderDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.OrderTabActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentApplyingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.OrderTabFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The Mine tab and my orders: list by status, detail, cancel, pay, confirm, refund, review, track. */
public class MineOrdersTest extends ShopTestCase {
    /**
     * This is the phone of the buyer account most tests sign in with. Its referrer is the agent
     * named in several assertions.
     */
    private static final String BUYER = "13800000003";

    @Test
    public void mineTabShowsProfileAndOpensOrdersAndAgentEntry() {
        signIn(BUYER, "123456");
        // One unpaid pick-up order gives the wait-pay entry something to list.
        placeOrder("101", "1");
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        // The profile may not be filled at once, so the user name is polled with a limit of 3000.
        await(() -> text(main, R.id.tv_user_name).equals("买家小李"), 3000);
        assertEquals("推荐人：分销商小王", text(main, R.id.tv_referrer));
        // A buyer who is not an agent gets no agent label.
        assertEquals(View.GONE, main.findViewById(R.id.tv_agent_name).getVisibility());

        click(main, R.id.tv_wait_pay);
        OrderTabActivity tabs = follow(OrderTabActivity.class);
        // The wait-pay entry opens the pager on item 1, and the order just placed is listed as
        // unpaid on the page of type 2.
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("待付款", status(rows(page(tabs, 2)).get(0)));
        click(main, R.id.tv_agent_center);
        // The default passed here is true, so reading false shows the extra was set to false when
        // the screen was started.
        assertEquals(false, awaitStarted(AgentApplyingActivity.class, 0).getBooleanExtra("isApplying", true));
    }

    @Test
    public void orderTabsListOrdersByStatusAndActOnThem() {
        signIn(BUYER, "123456");
        placeOrder("101", "1");
        String payMe = placeOrder("101", "1");
        String shipped = placeOrder("101", "2");
        // The states are set directly on the server. Below, the order set to 4 lists on page 3 and
        // the one set to 5 on page 4.
        server.setOrderState(shipped, 4);
        server.setOrderState(placeOrder("103", "1"), 5);
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_my_order);
        OrderTabActivity tabs = follow(OrderTabActivity.class);
        // Worked count: four orders were placed, so page 1 lists all four, while page 2 lists only
        // the two "101" pick-up orders still unpaid.
        assertEquals(4, rows(page(tabs, 1)).size());
        assertEquals(2, rows(page(tabs, 2)).size());
        assertEquals("已发货", status(rows(page(tabs, 3)).get(0)));
        assertEquals("待评价", status(rows(page(tabs, 4)).get(0)));

        // cancel the older unpaid order
        tap(tabs, rows(page(tabs, 2)).get(1).findViewById(R.id.button1));
        // Cancelling removes the order from the unpaid page at once, leaving one row.
        assertEquals(1, rows(page(tabs, 2)).size());
        // track and confirm the shipped one
        View sent = rows(page(tabs, 3)).get(0);
        tap(tabs, sent.findViewById(R.id.button6));
        // Tracking opens a web page whose logistics extra carries the shipped order's tracking
        // number, which is SF followed by the order number.
        assertTrue(awaitStarted(WebViewActivity.class, 0).getStringExtra("logistics").contains("SF" + shipped));
        tap(tabs, sent.findViewById(R.id.button3));
        // Confirming receipt goes through a confirm dialog, after which page 3 is empty.
        clickDialog(R.id.dialog_custom_content_tv_sure_btn);
        assertEquals(0, rows(page(tabs, 3)).size());
        // go to review the done one
        tap(tabs, rows(page(tabs, 4)).get(0).findViewById(R.id.button5));
        // Review opens PushCommenActivity with a positive orderId extra.
        assertTrue(awaitStarted(PushCommenActivity.class, 0).getIntExtra("orderId", 0) > 0);
        // pay the other unpaid order: the provider confirms it to the server
        PayTask.setNextResultCodeForTest("9000");
        tap(tabs, rows(page(tabs, 2)).get(0).findViewById(R.id.button2));
        clickDialog(R.id.pay_alipay);
        // With result 9000 queued for PayTask, paying opens PaySuccessActivity with the paid
        // order's number.
        Intent paid = awaitStarted(PaySuccessActivity.class, 0);
        assertEquals(payMe, paid.getStringExtra("orderNo"));
        // The order is marked paid before the success screen is launched, and that screen's
        // six-character pick-up code is then checked.
        server.markPaid(payMe);
        PaySuccessActivity success = launch(PaySuccessActivity.class, paid);
        assertEquals(6, text(success, R.id.tv_take_code).length());
    }

    @Test
    public void orderDetailShowsPickUpCodeAndConfirmsAndPays() {
        signIn(BUYER, "123456");
        String unpaid = placeOrder("101", "1");
        String shipped = placeOrder("101", "2");
        server.setOrderState(shipped, 4);
        String pickUp = placeOrder("103", "1");
        server.setOrderState(pickUp, 3);
        // The orders were placed unpaid, shipped, pick-up, so page 1 lists them newest first:
        // index 0 is the pick-up order, 1 the shipped one, 2 the unpaid one.
        OrderTabActivity tabs = openOrders();

        MyOrderDetailActivity detail = openDetail(tabs, 1, 0);
        assertEquals(pickUp, text(detail, R.id.order_number));
        assertEquals("待领取", text(detail, R.id.status_textview));
        assertEquals("分销商小王", text(detail, R.id.order_detail_p_name));
        assertEquals(6, text(detail, R.id.tv_take_code).length());
        // The pick-up code also appears as a QR image, whose drawable must hold a bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap());

        detail = openDetail(tabs, 1, 1);
        assertEquals("已发货", text(detail, R.id.status_textview));
        assertEquals("SF" + shipped, text(detail, R.id.tv_express_number));
        press(detail, R.id.confirm);
        clickDialog(R.id.dialog_custom_content_tv_sure_btn);
        // Confirming updates the status on the same screen and reveals the comment button.
        assertEquals("已确认收货", text(detail, R.id.status_textview));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.comment).getVisibility());

        detail = openDetail(tabs, 1, 2);
        assertEquals(unpaid, text(detail, R.id.order_number));
        PayTask.setNextResultCodeForTest("9000");
        press(detail, R.id.pay);
        clickDialog(R.id.pay_alipay);
        Intent paid = awaitStarted(PaySuccessActivity.class, 0);
        server.markPaid(unpaid);
        assertEquals(6, text(launch(PaySuccessActivity.class, paid), R.id.tv_take_code).length());
    }

    @Test
    public void refundOfAPickUpOrderShowsAmongRefundRecords() {
        signIn(BUYER, "123456");
        String pickUp = placeOrder("103", "1");
        server.setOrderState(pickUp, 3);
        OrderTabActivity tabs = openOrders();
        MyOrderDetailActivity detail = openDetail(tabs, 1, 0);
        press(detail, R.id.applyRefund);
        Intent ask = awaitStarted(ApplyRefundActivity.class, 0);
        // awaitStarted only hands back the intent, so the refund screen is launched from it by
        // hand.
        ApplyRefundActivity refund = launch(ApplyRefundActivity.class, ask);
        // The refund amount is the order's price, which is 36 for goods 103 in the server's data.
        assertEquals("退款金额:36", text(refund, R.id.tv_money));
        click(refund, R.id.reason1);
        click(refund, R.id.submit_apply);
        // Submitting sets result 1009 and finishes the screen. The detail screen is not linked to
        // it, so the next line delivers that result with the original request intent.
        assertEquals(1009, shadowOf(refund).getResultCode());
        assertTrue(refund.isFinishing());
        shadowOf(detail).receiveResult(ask, 1009, null);
        idle();
        // The detail screen shows the refund status once it has that result.
        assertEquals("退款成功", text(detail, R.id.status_textview));

        click(tabs, R.id.title_right);
        Intent records = awaitStarted(MyAllOrderActivity.class, 0);
        // The title's right button opens the record list with status tk, whose title and rows are
        // the refunds.
        assertEquals("tk", records.getStringExtra("status"));
        MyAllOrderActivity list = launch(MyAllOrderActivity.class, records);
        assertEquals("退款记录", text(list, R.id.tv_pagetitle));
        // The record list sits directly in an activity, so its decor view is the root for the
        // visibility walk.
        View row = rows(list.findViewById(R.id.rv_recyclerview), list.getWindow().getDecorView()).get(0);
        assertEquals("退款成功", status(row));
        assertEquals("¥36", ((TextView) row.findViewById(R.id.tv_order_money)).getText().toString());
        tap(list, row);
        // Tapping a record opens that order's detail in its refunded state.
        assertEquals("退款成功", text(follow(MyOrderDetailActivity.class), R.id.status_textview));
    }

    @Test
    public void reviewWithTwoPicturesReachesTheServer() throws Exception {
        signIn(BUYER, "123456");
        server.setOrderState(placeOrder("103", "1"), 5);
        OrderTabActivity tabs = openOrders();
        tap(tabs, rows(page(tabs, 4)).get(0).findViewById(R.id.button5));
        PushCommenActivity review = follow(PushCommenActivity.class);
        touch(review);
        RecyclerView grid = (RecyclerView) review.findViewById(R.id.add_img);
        // Laying out the picture grid creates its first cell, which holds the image tapped below.
        layout(grid);
        // Two real PNG paths are handed to TakePhotoImpl's test hook before the picker is opened.
        TakePhotoImpl.setNextResultForTest(picture(review, "a.png"), picture(review, "b.png"));
        tap(review, grid.getChildAt(0).findViewById(R.id.img));
        clickDialog(R.id.tv_picture);
        // the user allows storage access when asked
        answerPermissions(review, true);
        ((EditText) review.findViewById(R.id.content)).setText("鸡蛋很新鲜，下次还买");
        click(review, R.id.title_right);
        // The review screen sets result 0x3f2 once the review is submitted.
        assertEquals(0x3f2, shadowOf(review).getResultCode());

        List<Comment> comments = new ArrayList<>();
        CinderellaApplication app = (CinderellaApplication) RuntimeEnvironment.getApplication();
        // The comments for goods 103, first page, are read back through OthersRepo to see what
        // reached the server. idle lets the request complete before the list is read.
        new OthersRepo(app, app.getApplicationComponent().getRetrofit()).getComments(103, 1).subscribe(comments::addAll);
        idle();
        assertEquals("鸡蛋很新鲜，下次还买", comments.get(0).getContent());
        // Both pictures arrived with the text.
        assertEquals(2, comments.get(0).getImages().size());
    }

    @Test
    public void shipmentTimelineShowsItsRows() {
        LogisticsDetailActivity timeline = launch(LogisticsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogisticsDetailActivity.class));
        ViewGroup rows = (ViewGroup) timeline.findViewById(R.id.underline_layout);
        // The screen is started with no extras and still lists 11 rows, the first beginning with a
        // fixed location text.
        assertEquals(11, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tx_action)).getText().toString().startsWith("快件在【相城中转仓】"));
        assertEquals("物流详情", text(timeline, R.id.tv_pagetitle));
    }

    // ---- rules and error paths ----------------------------------------------------------

    @Test
    public void mineTabOfAnAgentShowsLevelAndSuperiorAndOpensAgentCentre() {
        signIn("13800000002", "123456");
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        // The agent label becomes visible only once the profile has loaded, so its visibility is
        // polled.
        await(() -> main.findViewById(R.id.tv_agent_name).getVisibility() == View.VISIBLE, 3000);
        assertEquals("A2", text(main, R.id.tv_agent_name));
        // For an agent, the referrer line names the superior.
        assertEquals("上级：总代老张", text(main, R.id.tv_referrer));
        click(main, R.id.tv_agent_center);
        awaitStarted(AgentCenterActivity.class, 0);
    }

    @Test
    public void unconfirmedPaymentLeavesTheOrderUnpaid() {
        signIn(BUYER, "123456");
        placeOrder("101", "1");
        OrderTabActivity tabs = openOrders();
        // No PayTask result is queued here, so the Alipay payment ends with the cancelled toast
        // and no success screen starts.
        tap(tabs, rows(page(tabs, 2)).get(0).findViewById(R.id.button2));
        clickDialog(R.id.pay_alipay);
        assertEquals("支付取消", toast(tabs));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        tap(tabs, rows(page(tabs, 2)).get(0).findViewById(R.id.button2));
        // WeChat Pay is refused with the install-WeChat toast.
        clickDialog(R.id.pay_tenpay);
        assertEquals("请安装微信", toast(tabs));

        MyOrderDetailActivity detail = openDetail(tabs, 2, 0);
        press(detail, R.id.pay);
        clickDialog(R.id.pay_alipay);
        assertEquals("支付取消", toast(detail));
        // A cancelled payment from the detail screen opens OrderTabActivity with status dfk, and
        // the order still reads unpaid.
        assertEquals("dfk", awaitStarted(OrderTabActivity.class, 0).getStringExtra("status"));
        assertEquals("待付款", text(openDetail(tabs, 2, 0), R.id.status_textview));
    }

    @Test
    public void detailOffersWhatTheOrderStateAllows() {
        signIn(BUYER, "123456");
        String shipped = placeOrder("101", "2");
        server.setOrderState(shipped, 4);
        placeOrder("101", "1");
        // The unpaid order, placed last, is index 0 on page 1, and the shipped order is index 1.
        OrderTabActivity tabs = openOrders();

        MyOrderDetailActivity unpaid = openDetail(tabs, 1, 0);
        // An unpaid order offers payment but not a refund.
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.pay).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.applyRefund).getVisibility());
        press(unpaid, R.id.cancelOrder);
        // Cancelling from the detail screen finishes it. Reopening the order shows the cancelled
        // state with the whole bottom bar gone.
        assertTrue(unpaid.isFinishing());
        MyOrderDetailActivity cancelled = openDetail(tabs, 1, 0);
        assertEquals("已取消", text(cancelled, R.id.status_textview));
        assertEquals(View.GONE, cancelled.findViewById(R.id.bottom_layout).getVisibility());

        // a shipped order is refunded by the service desk only
        MyOrderDetailActivity sent = openDetail(tabs, 1, 1);
        press(sent, R.id.applyRefund);
        clickDialog(R.id.dialog_custom_content_tv_sure_btn);
        // After the dialog no screen starts, and the order is still listed as shipped.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals("已发货", text(openDetail(tabs, 1, 1), R.id.status_textview));
    }

    @Test
    public void refundNeedsAReason() {
        signIn(BUYER, "123456");
        String pickUp = placeOrder("103", "1");
        server.setOrderState(pickUp, 3);
        // The refund screen is launched directly with the price and order number extras.
        ApplyRefundActivity refund = launch(ApplyRefundActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ApplyRefundActivity.class).putExtra("price", "36").putExtra("orderNo", pickUp));
        // no reason: the server refuses
        click(refund, R.id.submit_apply);
        assertEquals("退款失败", toast(refund));
        assertFalse(refund.isFinishing());
        // "other" needs a text
        click(refund, R.id.other);
        // Choosing "other" reveals the text field, and submitting it empty is refused with its own
        // toast.
        assertEquals(View.VISIBLE, refund.findViewById(R.id.et_content).getVisibility());
        click(refund, R.id.submit_apply);
        assertEquals("请输入退款原因", toast(refund));
        type(refund, R.id.et_content, "买错了");
        click(refund, R.id.submit_apply);
        // With a typed reason, the refund goes through and the screen finishes.
        assertTrue(refund.isFinishing());
    }

    @Test
    public void reviewNeedsFiveCharactersOfText() {
        signIn(BUYER, "123456");
        server.setOrderState(placeOrder("103", "1"), 5);
        OrderTabActivity tabs = openOrders();
        tap(tabs, rows(page(tabs, 4)).get(0).findViewById(R.id.button5));
        PushCommenActivity review = follow(PushCommenActivity.class);
        click(review, R.id.title_right);
        // Empty text gets its own toast and leaves the screen open.
        assertEquals("说点什么吧～", toast(review));
        ((EditText) review.findViewById(R.id.content)).setText("好吃");
        click(review, R.id.title_right);
        // Two characters fall short of five. The ten-character text set afterwards passes and
        // finishes the screen.
        assertEquals("亲，凑齐5个字吧～", toast(review));
        assertFalse(review.isFinishing());
        ((EditText) review.findViewById(R.id.content)).setText("鸡蛋很新鲜，下次还买");
        click(review, R.id.title_right);
        assertTrue(review.isFinishing());
    }

    @Test
    public void ordersOfAUserWithoutOrdersShowEmptyPages() {
        signIn("13800000004", "123456");
        OrderTabActivity tabs = openOrders();
        // Pages 1 and 2 show different empty texts, and emptyText requires ll_empty to be visible.
        assertEquals("您还没有购买过商品", emptyText(page(tabs, 1).getView()));
        assertEquals("没有相关订单", emptyText(page(tabs, 2).getView()));
        click(tabs, R.id.title_right);
        MyAllOrderActivity records = follow(MyAllOrderActivity.class);
        // The refund record list has its own empty text, found from the activity's decor view.
        assertEquals("您能满意是我们最大的动力！", emptyText(records.getWindow().getDecorView()));
    }

    @Test
    public void orderListLoadsTwentyAtATime() {
        signIn(BUYER, "123456");
        // Twenty-one orders exceed one page of twenty by exactly one.
        for (int i = 0; i < 21; i++) placeOrder("101", "1");
        OrderTabActivity tabs = openOrders();
        RecyclerView list = (RecyclerView) page(tabs, 1).getView().findViewById(R.id.rv_recyclerview);
        assertEquals(20, rows(page(tabs, 1)).size());
        // The drag loads the next page: the 21st row appears and the footer reads no_more_data.
        drag(list);
        assertEquals(21, rows(page(tabs, 1)).size());
        assertEquals(tabs.getString(R.string.no_more_data), text(tabs, R.id.more_tv_content));
    }

    @Test
    public void mineTabNeedsASignIn() {
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        // The warning is a toast with a custom view, so its text is read from mbMessage.
        assertEquals("您还没登录呢", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.mbMessage)).getText().toString());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // No MineFragment may be both present and visible.
            assertFalse(f instanceof MineFragment && f.isVisible());
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Places an order of one piece of the goods (takeWay "1" pick-up, "2" mail to the default address). */
    private String placeOrder(String goodsId, String takeWay) {
        CinderellaApplication app = (CinderellaApplication) RuntimeEnvironment.getApplication();
        String address = "";
        // A mail order needs an address id, so the account's addresses are fetched and the first
        // one's id is used. An account with no address fails here with an index error.
        if ("2".equals(takeWay)) {
            List<Address> list = new ArrayList<>();
            new MineRepo(app, app.getApplicationComponent().getRetrofit()).fetchMyAddresses().subscribe(list::addAll);
            idle();
            address = String.valueOf(list.get(0).getId());
        }
        String[] number = new String[1];
        // Any error from the call fails the test through the thrown AssertionError. The order
        // number is taken from the response after idle has let the call finish.
        new HomeRepo(app, app.getApplicationComponent().getRetrofit())
                .createOrderV2(goodsId, "1", takeWay, address, "", "alipay", "", "")
                .subscribe(d -> number[0] = d.createOrderWrapper().getOrderNum(), e -> {
                    throw new AssertionError(e);
                });
        idle();
        // A null number means the success callback never ran.
        assertNotNull(number[0]);
        return number[0];
    }

    private static void press(Activity activity, int id) {
        tap(activity, activity.findViewById(id));
    }

    private static String emptyText(View root) {
        View empty = root.findViewById(R.id.ll_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        return ((TextView) empty.findViewById(R.id.tv_empty)).getText().toString();
    }

    private static void clickDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first and only while showing, so an older dialog holding the
        // same id is not clicked in place of the current one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                click(shown.get(i).findViewById(id));
                return;
            }
        }
        // The message names the id's resource entry, telling which view no dialog held.
        throw new AssertionError("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.status)).getText().toString();
    }

    /** The Mine tab's "my orders" entry, from the program's start. */
    private static OrderTabActivity openOrders() {
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_my_order);
        return follow(OrderTabActivity.class);
    }

    private static MyOrderDetailActivity openDetail(OrderTabActivity tabs, int pageType, int index) {
        tap(tabs, rows(page(tabs, pageType)).get(index));
        return follow(MyOrderDetailActivity.class);
    }

    /** A finger drags the list up, as a user scrolls to its end. */
    private static void drag(View list) {
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_MOVE, 800}, {MotionEvent.ACTION_UP, 800}};
        for (int[] m : moves) {
            // Each event comes 50 after the one before. x stays at 500 while y goes 1000, 900, 800
            // and the finger lifts at 800, an upward drag of 200 pixels.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, m[0], 500, m[1], 0));
        }
        idle();
    }

    /** The first touch on the review screen switches picture picking on. */
    private static void touch(Activity activity) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
    }

    /** A real image file in the app's files dir, as the gallery would hand it over. */
    private static String picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        // The image is an 8 by 8 red bitmap written as PNG, for which the quality of 100 is
        // ignored.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static OrderTabFragment page(OrderTabActivity activity, int pageType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their page-type argument rather than by pager position. A
            // page that hasn't been created fails the test.
            if (f instanceof OrderTabFragment && f.getArguments().getInt(OrderTabFragment.ARG_PAGE_KEY) == pageType) {
                return (OrderTabFragment) f;
            }
        }
        throw new AssertionError("no page " + pageType);
    }

    private static List<View> rows(Fragment f) {
        return rows(f.getView().findViewById(R.id.rv_recyclerview), f.getView());
    }

    private static void layout(View v) {
        // A fixed 1080 by 20000 size lets a RecyclerView bind far more rows than a screen holds,
        // so whole pages of orders, even 21 rows, can be counted.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** The order rows a list shows (none while its empty or error view stands in its place). */
    private static List<View> rows(View rv, View root) {
        layout(rv);
        List<View> list = new ArrayList<>();
        // root must be an ancestor of rv. If any view from rv up to root is hidden, an empty or
        // error view is showing, and no rows are counted.
        for (View v = rv; v != root; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return list;
        }
        ViewGroup group = (ViewGroup) rv;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only children holding a status view count, so any child without one is left out.
            if (group.getChildAt(i).findViewById(R.id.status) != null) list.add(group.getChildAt(i));
        }
        return list;
    }
}
