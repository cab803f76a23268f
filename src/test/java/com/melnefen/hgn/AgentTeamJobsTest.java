/*
 * Robolectric tests that drive the agent-centre screens by tapping through them, against the fake
 * server in the inherited `server` field, and switch accounts between steps. A test usually sets
 * up data as the buyer first: it places orders through the repos and then forces each order's
 * state on the server. It then signs in as an agent and walks from the Mine tab to the agent
 * centre. The helpers read the screens back: rows() lays out a list and leaves out its footer,
 * textOf() joins the visible texts, and qrText() decodes the bitmap a dialog shows. Every role
 * switch goes through login(), which clears the stored user and token before signing in again.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melnefen.hgn.common.utils.EncryptUtil;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.features.model.ProvideJs;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentApplyingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CheckOrderResuActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.DeliveryActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.IncomeDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InputCheckOrderActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InventoryManageActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyFansActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MySubordinatesActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleOrderDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanExpActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ScanQrActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.jpush.android.api.JPushInterface;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Agent centre II: fans, team, stock, sales orders, shipping, QR scans, pick-up checks and push
 * messages, each from the program's start (the agent centre is reached from the Mine tab).
 */
public class AgentTeamJobsTest extends ShopTestCase {
    /**
     * Accounts the server's data knows: two agents, a buyer and a user who is not yet an agent,
     * all with the same password.
     */
    private static final String AGENT1 = "13800000001", AGENT2 = "13800000002", BUYER = "13800000003",
            NEW_USER = "13800000004", PWD = "123456";

    // ---- jobs --------------------------------------------------------------------------------

    @Test
    public void agentListsFansAndShowsFanInviteQr() {
        // agentCentre signs in first, so this tap happens in agent 2's session.
        click(agentCentre(AGENT2), R.id.tv_fans);
        MyFansActivity fans = follow(MyFansActivity.class);
        // Agent 2 has exactly one fan, the buyer, and the list masks the buyer's phone as
        // 138****0003.
        assertEquals(1, rows(fans).size());
        assertTrue(textOf(rows(fans).get(0)).contains("138****0003"));

        // The title's right button opens the fan invite dialog, and getLatestDialog returns it
        // because it is the dialog shown most recently.
        click(fans, R.id.title_right);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("推荐码：A20923", ((TextView) qr.findViewById(R.id.tv_code)).getText().toString());
        // The QR holds the encrypted text "fans:" plus the invite code shown above, so decrypting
        // the decoded bitmap proves the two agree.
        assertEquals("fans:A20923", EncryptUtil.decrypt(qrText(qr)));
    }

    @Test
    public void agentListsTeamAndShowsAgentInviteQr() {
        click(agentCentre(AGENT1), R.id.tv_subordinate);
        MySubordinatesActivity team = follow(MySubordinatesActivity.class);
        assertEquals(1, rows(team).size());
        // Agent 1's only direct subordinate is agent 2, whose level appears in brackets after the
        // name.
        assertTrue(textOf(rows(team).get(0)).contains("分销商小王  (A2)"));
        // For agent 1 the second level counts 1 (agent 2) and the third level counts 0.
        assertEquals("1", text(team, R.id.tv_second_level));
        assertEquals("0", text(team, R.id.tv_third_level));

        click(team, R.id.title_right);
        Dialog qr = ShadowDialog.getLatestDialog();
        // Unlike the fan dialog, the agent invite dialog hides its code row, and its QR carries
        // the agent's server user id instead of an invite code.
        assertEquals(View.GONE, qr.findViewById(R.id.ll_code).getVisibility());
        assertEquals("agent:" + server.userId(AGENT1), EncryptUtil.decrypt(qrText(qr)));
    }

    @Test
    public void agentAcceptsNewSubordinateFromPush() {
        // the new user scans agent 2's invite QR from the join page, which files a join request
        ScanQrActivity scan = scanScreenOf(NEW_USER);
        // The payload is "agent:" plus agent 2's id; scan() encrypts it the way the app's own QR
        // codes are encrypted.
        scan(scan, "agent:" + server.userId(AGENT2));
        assertEquals(" 申请成功 ", warning());

        click(agentCentre(AGENT2), R.id.tv_subordinate);
        // The screen is built by hand rather than with follow() so the test keeps its controller
        // and can destroy it later; awaitStarted(..., 0) supplies the intent that the agent centre
        // started.
        ActivityController<MySubordinatesActivity> c = Robolectric.buildActivity(MySubordinatesActivity.class,
                awaitStarted(MySubordinatesActivity.class, 0)).setup();
        idle();
        MySubordinatesActivity team = c.get();
        // The join request is still pending, so the team list is empty.
        assertEquals(0, rows(team).size());
        // an A2 agent has one level below him
        assertEquals(View.GONE, team.findViewById(R.id.ll_second_level).getVisibility());
        // The third-level count stays 0 until the request is approved.
        assertEquals("0", text(team, R.id.tv_third_level));

        // A type 12 push carries the applicant's id, and a received (not opened) notification
        // makes the app show an approval dialog.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED,
                "{\"type\":\"12\",\"userId\":" + server.userId(NEW_USER) + ",\"message\":\"新用户申请加入您的团队\"}");
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The positive button approves the applicant.
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("审核通过", warning());

        // The old screen is torn down and a fresh one launched so that the team list is loaded
        // again from the server.
        c.pause().stop().destroy();
        MySubordinatesActivity again = launch(MySubordinatesActivity.class);
        assertEquals(1, rows(again).size());
        assertTrue(textOf(rows(again).get(0)).contains("新用户  (A3)"));
        // After approval the new user is listed at level A3, and the third-level count becomes 1.
        assertEquals("1", text(again, R.id.tv_third_level));
    }

    @Test
    public void agentReceivesSuppliedStock() {
        // The server queues 5 units of goods 101 for agent 2 as pending receipt. The eggs row's 3
        // in stock and 10 pending come from the server's existing data.
        server.addSupply(AGENT2, 101, 5);
        click(agentCentre(AGENT2), R.id.tv_stock);
        InventoryManageActivity stock = follow(InventoryManageActivity.class);
        View eggs = row(stock, "土鸡蛋");
        assertTrue(textOf(eggs).contains("库存：3  待收货：10"));
        assertTrue(textOf(row(stock, "有机大米")).contains("待收货：5"));

        // The row's button confirms receipt, and clickSure accepts the confirmation dialog.
        tap(stock, eggs.findViewById(R.id.button));
        clickSure();
        assertEquals("收货成功", toast(stock));

        // Switching tabs reloads the list: 3 in stock plus the 10 received gives 13, with 0 left
        // pending.
        click(stock, R.id.rb_receive_goods);
        assertTrue(textOf(row(stock, "土鸡蛋")).contains("库存：13  待收货：0"));
    }

    @Test
    public void agentListsSalesByStateAndOpensARefundedOrder() {
        // Two mail orders (goods 101 and 102) are moved to state 2 and one pick-up order (goods
        // 103) to state 7; only the last order's number is kept, for the detail check.
        buyerOrders("2", "101", 1, 2);
        buyerOrders("2", "102", 1, 2);
        String refunded = buyerOrders("1", "103", 1, 7);
        click(agentCentre(AGENT2), R.id.tv_sell_goods);
        SaleGoodsActivity sales = follow(SaleGoodsActivity.class);
        // The default tab lists all three orders, and the counter matches.
        assertEquals(3, rows(sales).size());
        assertEquals("3", text(sales, R.id.tv_number));

        // both wait for shipping; only the one the agent ships himself offers 发货 (102 is mail-only)
        click(sales, R.id.rb_not_replenishment);
        // Only the two state-2 orders appear under the tab for orders not yet shipped.
        assertEquals(2, rows(sales).size());
        assertEquals("进口牛奶 1L×12", ((TextView) rows(sales).get(0).findViewById(R.id.goodsName)).getText().toString());
        // The first row (goods 102) hides its whole bottom bar, so it offers no ship button.
        assertEquals(View.GONE, rows(sales).get(0).findViewById(R.id.bottom_layout).getVisibility());
        // isShown also checks the row's ancestors, so the second row's ship button is really on
        // screen.
        assertTrue(rows(sales).get(1).findViewById(R.id.delivery).isShown());
        click(sales, R.id.rb_not_receive_goods);
        // The state-7 refunded order is not awaiting receipt; it is listed under the received tab
        // instead.
        assertEquals(0, rows(sales).size());
        click(sales, R.id.rb_receive_goods);
        assertEquals(1, rows(sales).size());

        tap(sales, rows(sales).get(0));
        SaleOrderDetailActivity detail = follow(SaleOrderDetailActivity.class);
        assertEquals(refunded, text(detail, R.id.tv_order_no));
        // The refund tip embeds today's date as yyyy-MM-dd, so the expected text is built from the
        // current date in the same format.
        assertEquals("顾客已于" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "退款成功",
                text(detail, R.id.status_tip_textview));
    }

    @Test
    public void agentShipsASoldOrderWithATypedNumberAndTracksIt() {
        // A single mail order of goods 101 in state 2, so the first row is the one with a ship
        // button.
        String order = buyerOrders("2", "101", 1, 2);
        click(agentCentre(AGENT2), R.id.tv_sell_goods);
        SaleGoodsActivity sales = follow(SaleGoodsActivity.class);
        tap(sales, rows(sales).get(0).findViewById(R.id.delivery));
        // The started intent is kept so it can both launch the shipping screen and be handed back
        // together with its result.
        Intent shipIntent = awaitStarted(DeliveryActivity.class, 0);
        DeliveryActivity ship = launch(DeliveryActivity.class, shipIntent);
        pickCompany(ship, "顺丰速运");
        type(ship, R.id.express_number, "SF1000001");
        click(ship, R.id.bt_delivery);
        assertEquals("发货成功", warning());
        assertTrue(ship.isFinishing());
        // The two screens were launched separately, so the shipping result is passed to the list
        // by hand. The list then reloads, and the shipped order leaves the to-ship tab.
        shadowOf(sales).receiveResult(shipIntent, shadowOf(ship).getResultCode(), null);
        idle();
        assertEquals(0, rows(sales).size());

        // Leaving the tab and coming back to "all" reloads the list, which now shows the order as
        // shipped.
        click(sales, R.id.rb_not_receive_goods);
        click(sales, R.id.rb_all);
        View row = rows(sales).get(0);
        assertTrue(textOf(row).contains("已发货"));
        tap(sales, row.findViewById(R.id.express));
        WebViewActivity web = follow(WebViewActivity.class);
        // The web view is the first child of the wv_exchange container.
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) web.findViewById(R.id.wv_exchange)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("logistics_details.html"));
        // The page reads logistics through the JavaScript interface registered as "hgnapp", and
        // its JSON must carry the typed number.
        ProvideJs js = (ProvideJs) shadowOf(page).getJavascriptInterface("hgnapp");
        assertTrue(js.getLogistics().contains("\"expNo\":\"SF1000001\""));
        // a link within the page's site stays in the bridged page; another site opens in the browser
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        // false means the web view loads the same-site link itself.
        assertFalse(client.shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadedUrl() + "?p=2"));
        assertTrue(client.shouldOverrideUrlLoading(page, "https://other.example/"));
        // true means the app handed the foreign URL to an ACTION_VIEW intent instead of loading
        // it.
        assertEquals("https://other.example/", awaitStarted(i -> Intent.ACTION_VIEW.equals(i.getAction()), 0).getDataString());

        // `row` still refers to the shipped order's row, so this opens that order's detail.
        tap(sales, row);
        SaleOrderDetailActivity detail = follow(SaleOrderDetailActivity.class);
        assertEquals(order, text(detail, R.id.tv_order_no));
        assertEquals("已发货", text(detail, R.id.status_textview));
        assertEquals("顺丰速运", text(detail, R.id.tv_express_company));
        assertEquals("SF1000001", text(detail, R.id.tv_express_number));
    }

    @Test
    public void agentShipsASoldOrderFromItsMessageWithAScannedNumber() {
        // Two mail orders in state 2. The push below names the second one (goods 109); the first
        // one (有机大米) is shipped from the list at the end.
        buyerOrders("2", "101", 1, 2);
        String order = buyerOrders("2", "109", 1, 2);
        // Push payloads carry the numeric order id, not the order number.
        int orderId = orderId(order);
        // Camera permission is granted up front because the shipping screen's scan button opens
        // the camera scanner.
        grantCamera();
        AgentCenterActivity centre = agentCentre(AGENT2);
        // An opened type 6 notification carrying an order id opens that order's sale detail.
        pushOpened("{\"type\":\"6\",\"data\":\"" + orderId + "\"}");
        SaleOrderDetailActivity detail = follow(SaleOrderDetailActivity.class);
        assertEquals(order, text(detail, R.id.tv_order_no));
        click(detail, R.id.delivery);
        Intent shipIntent = awaitStarted(DeliveryActivity.class, 0);
        // The controller is kept so the shipping screen can be stopped while the scanner covers it
        // and brought back afterwards.
        ActivityController<DeliveryActivity> c = Robolectric.buildActivity(DeliveryActivity.class, shipIntent).setup();
        idle();
        DeliveryActivity ship = c.get();
        pickCompany(ship, "中通快递");
        click(ship, R.id.img_scan);
        // Pausing and stopping the screen mimics the scanner coming to the front.
        c.pause().stop();
        ScanExpActivity scanner = follow(ScanExpActivity.class);
        ((ZXingView) scanner.findViewById(R.id.zxingview)).deliverScanResultForTest("ZT2000002");
        // Idling lets the scan callback run, which closes the scanner.
        idle();
        assertTrue(scanner.isFinishing());
        // Once the shipping screen is restarted and resumed, the scanned number must appear in its
        // field.
        c.restart().resume();
        idle();
        assertEquals("ZT2000002", text(ship, R.id.express_number));
        click(ship, R.id.bt_delivery);
        assertEquals("发货成功", warning());
        // Handing the result to the detail screen makes it reload, so it shows the shipped state
        // and the scanned number.
        shadowOf(detail).receiveResult(shipIntent, shadowOf(ship).getResultCode(), null);
        idle();
        assertEquals("已发货", text(detail, R.id.status_textview));
        assertEquals("ZT2000002", text(detail, R.id.tv_express_number));

        // the next order's shipping screen starts empty, not with the number scanned before
        click(centre, R.id.tv_sell_goods);
        SaleGoodsActivity sales = follow(SaleGoodsActivity.class);
        // The first order (有机大米) is still unshipped, so its row offers a ship button.
        tap(sales, row(sales, "有机大米").findViewById(R.id.delivery));
        DeliveryActivity next = follow(DeliveryActivity.class);
        // The empty field proves that the earlier scan does not carry over to a new shipment.
        assertEquals("", text(next, R.id.express_number));
    }

    @Test
    public void agentChecksAPickUpCodeByScan() {
        // A pick-up order of 2 units of goods 103 in state 3. takeCode reads its code as the
        // buyer, and agentCentre then switches back to the agent.
        String order = buyerOrders("1", "103", 2, 3);
        String code = takeCode(order);
        grantCamera();
        click(agentCentre(AGENT2), R.id.scan_qr);
        ScanQrActivity scan = follow(ScanQrActivity.class);
        // Pick-up QR codes carry "takecode:" plus the code.
        scan(scan, "takecode:" + code);
        // The scanner closes itself and opens the check result, titled as a scan check.
        assertTrue(scan.isFinishing());
        CheckOrderResuActivity result = follow(CheckOrderResuActivity.class);
        assertEquals("扫码验单", text(result, R.id.tv_pagetitle));
        assertEquals(order, text(result, R.id.tv_order_no));
        assertEquals(BUYER, text(result, R.id.tv_phone));
        assertEquals("买家小李", text(result, R.id.tv_customer_name));
        // The result's goods list names the ordered goods.
        assertTrue(textOf(result.findViewById(R.id.recyclerView)).contains("土鸡蛋"));
    }

    @Test
    public void agentChecksAPickUpCodeByHand() {
        String order = buyerOrders("1", "103", 1, 3);
        String code = takeCode(order);
        click(agentCentre(AGENT2), R.id.tv_input_code);
        InputCheckOrderActivity input = follow(InputCheckOrderActivity.class);
        type(input, R.id.takeCode, code);
        click(input, R.id.bt_commit);
        // On success the input screen warns, closes, and opens the same result screen as a scan
        // does.
        assertEquals(" 验单成功 ", warning());
        assertTrue(input.isFinishing());
        CheckOrderResuActivity result = follow(CheckOrderResuActivity.class);
        // The result screen's title depends on whether the code was typed or scanned.
        assertEquals("输入验单", text(result, R.id.tv_pagetitle));
        assertEquals(order, text(result, R.id.tv_order_no));
    }

    @Test
    public void pushMessagesOpenTheScreensTheyName() {
        String order = buyerOrders("2", "101", 1, 2);
        int orderId = orderId(order);
        agentCentre(AGENT2);

        // An opened type 11 notification with no data opens the stock screen on the
        // awaiting-receipt tab.
        pushOpened("{\"type\":\"11\"}");
        InventoryManageActivity stock = follow(InventoryManageActivity.class);
        assertTrue(((RadioButton) stock.findViewById(R.id.rb_not_receive_goods)).isChecked());
        // Exactly one stock row has goods awaiting receipt, the eggs with 10 pending.
        assertEquals(1, rows(stock).size());

        // An opened type 7 notification opens the sales list, where the state-2 order shows as
        // awaiting shipment.
        pushOpened("{\"type\":\"7\"}");
        SaleGoodsActivity sales = follow(SaleGoodsActivity.class);
        assertTrue(textOf(rows(sales).get(0)).contains("待发货"));

        // An opened type 10 notification with an order id opens the income detail of that order.
        pushOpened("{\"type\":\"10\",\"data\":\"" + orderId + "\"}");
        IncomeDetailActivity income = follow(IncomeDetailActivity.class);
        assertEquals(order, text(income, R.id.tv_order_no));
    }

    // ---- rules and error paths ---------------------------------------------------------------

    @Test
    public void shipmentNeedsCompanyAndNumberAndStock() {
        // 25 units are ordered so that the last step runs into the stock shortfall described
        // below.
        buyerOrders("2", "101", 25, 2);
        click(agentCentre(AGENT2), R.id.tv_sell_goods);
        SaleGoodsActivity sales = follow(SaleGoodsActivity.class);
        tap(sales, rows(sales).get(0).findViewById(R.id.delivery));
        DeliveryActivity ship = follow(DeliveryActivity.class);
        // The number is filled in but no company is chosen, so the company check must fail first.
        type(ship, R.id.express_number, "SF1000001");
        click(ship, R.id.bt_delivery);
        assertEquals("请填写快递公司", toast(ship));
        pickCompany(ship, "顺丰速运");
        // A number made only of a space is refused like an empty one, so the number is trimmed
        // before it is checked.
        type(ship, R.id.express_number, " ");
        click(ship, R.id.bt_delivery);
        assertEquals("请填写快递单号", toast(ship));
        // agent 2 holds 20 of goods 101: the server refuses (2000) and the screen shows why
        type(ship, R.id.express_number, "SF1000001");
        click(ship, R.id.bt_delivery);
        // The server's refusal reaches the user as a toast naming the goods, and the screen stays
        // open.
        assertEquals("有机大米 5kg库存不足，请先补货", toast(ship));
        assertFalse(ship.isFinishing());
    }

    @Test
    public void pickUpCheckRefusesWrongUsedAndEmptyCodes() {
        // Gets the code of a fresh pick-up order in state 3.
        String code = takeCode(buyerOrders("1", "103", 1, 3));
        click(agentCentre(AGENT2), R.id.tv_input_code);
        InputCheckOrderActivity input = follow(InputCheckOrderActivity.class);
        // An empty field is refused on the screen itself.
        click(input, R.id.bt_commit);
        assertEquals("请输入领取码", toast(input));
        // Picks a six-digit code that cannot equal the real one.
        type(input, R.id.takeCode, code.equals("000000") ? "000001" : "000000");
        click(input, R.id.bt_commit);
        // The server rejects an unknown code, and the screen stays open.
        assertEquals("领取码无效", warning());
        assertFalse(input.isFinishing());

        type(input, R.id.takeCode, code);
        click(input, R.id.bt_commit);
        CheckOrderResuActivity result = follow(CheckOrderResuActivity.class);
        // "Continue checking" leads back to an input screen, where the same code is now already
        // used.
        click(result, R.id.rl_continue_check);
        InputCheckOrderActivity again = follow(InputCheckOrderActivity.class);
        type(again, R.id.takeCode, code);
        click(again, R.id.bt_commit);
        assertEquals("该订单已领取", warning());
        assertFalse(again.isFinishing());
    }

    @Test
    public void scannedFanQrIsRefusedOnceARecommenderIsBound() {
        // the buyer is agent 2's fan already
        ScanQrActivity scan = scanScreenOf(BUYER);
        // "fans:" plus an invite code is a recommender code. clickSure accepts the confirmation
        // before the bind request is sent.
        scan(scan, "fans:A10923");
        clickSure();
        assertEquals("您已绑定推荐人", warning());
        assertFalse(scan.isFinishing());
        // a code of another kind does nothing
        Dialog last = ShadowDialog.getLatestDialog();
        scan(scan, "coupon:1");
        // The same latest dialog and an open scanner together show that the unknown prefix was
        // ignored.
        assertTrue(last == ShadowDialog.getLatestDialog() && !scan.isFinishing());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Signs in as the user, after the previous one (if any) has logged out as the settings screen does. */
    private void login(String phone) {
        // The stored login is cleared first, then the in-memory user and token, so that the
        // sign-in starts fully logged out.
        new LoginUtil(app()).clear();
        UserManager.getInstance().setUser(null);
        UserManager.getInstance().setToken("");
        signIn(phone, PWD);
    }

    /** Signs in, starts the app and opens the agent centre from the Mine tab. */
    private AgentCenterActivity agentCentre(String phone) {
        login(phone);
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_agent_center);
        // follow() returns the agent centre that the tap started.
        return follow(AgentCenterActivity.class);
    }

    /** A user who is no agent opens the join page from the Mine tab and its scanner. */
    private ScanQrActivity scanScreenOf(String phone) {
        // Same route as agentCentre, but for a user who is no agent the tap opens the join page.
        login(phone);
        MainActivity main = startApp();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_agent_center);
        AgentApplyingActivity join = follow(AgentApplyingActivity.class);
        click(join, R.id.title_right);
        return follow(ScanQrActivity.class);
    }

    /** The camera shows a QR code made by the app (its content encrypted, as QRDialog and the order pages do). */
    private static void scan(Activity scanner, String content) {
        ((ZXingView) scanner.findViewById(R.id.zxingview)).deliverScanResultForTest(EncryptUtil.encrypt(content));
        // Idling lets the scan callback and anything it starts run before the caller checks the
        // outcome.
        idle();
    }

    /** The text of the QR code a dialog shows, read as a scanner reads it. */
    private static String qrText(Dialog qr) {
        // The QR bitmap is set asynchronously, so wait up to 5000 ms for the image to hold a
        // BitmapDrawable.
        await(() -> ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable() instanceof BitmapDrawable, 5000);
        Bitmap b = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        // Pixels are read row by row. RGBLuminanceSource turns them into luminance,
        // HybridBinarizer into black and white, and QRCodeReader decodes the result.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (Exception e) {
            // If the bitmap cannot be decoded, the test fails with the decoder's exception as the
            // cause.
            throw new AssertionError(e);
        }
    }

    private static void grantCamera() {
        // CAMERA is granted on the shadow application so the scanner screens find the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * The buyer places an order as the confirm page sends it (takeWay "1" pick-up, "2" mail to the
     * default address), then the platform moves it to the given state; returns the order number.
     */
    private String buyerOrders(String takeWay, String goodsId, int count, int state) {
        // Orders are always placed as the buyer. Callers sign in again as an agent afterwards.
        login(BUYER);
        String addressId = "";
        // Only mail orders send the default address's id; a pick-up order sends an empty one.
        if ("2".equals(takeWay)) {
            addressId = String.valueOf(result(new MineRepo(app(), retrofit()).fetchDefaultAddress()).addressWrapper().getId());
        }
        // The remaining arguments follow the confirm page, paying by alipay with the optional
        // fields empty.
        result(new HomeRepo(app(), retrofit()).createOrderV2(goodsId, String.valueOf(count), takeWay, addressId, "", "alipay", "", ""));
        // The number is not read from the response; it is the server's latest order for the buyer.
        String number = server.lastOrderNumber(BUYER);
        // The state is set directly on the server, so the tests skip payment and delivery steps.
        server.setOrderState(number, state);
        return number;
    }

    /** The take code the buyer's order page shows (signed in as the buyer). */
    private String takeCode(String orderNumber) {
        login(BUYER);
        return result(new OthersRepo(app(), retrofit()).getOrderDetail2(0, orderNumber)).getTakeCode();
    }

    private int orderId(String orderNumber) {
        // Runs in the current session; callers use it right after buyerOrders, while still signed
        // in as the buyer.
        return result(new OthersRepo(app(), retrofit()).getOrderDetail2(0, orderNumber)).getId();
    }

    /** JPush delivers a notification broadcast to the app's receiver. */
    private static void push(String action, String extra) {
        Intent intent = new Intent(action);
        // The app's package is added as the category so the app's push receiver matches the
        // broadcast.
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        // A fixed notification id, which these tests never check.
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling runs the receiver and any screen or dialog it opens.
        idle();
    }

    private static void pushOpened(String extra) {
        // An opened notification means the user tapped it, as opposed to a notification that was
        // only received.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra);
    }

    private static void pickCompany(DeliveryActivity ship, String name) {
        // Tapping the company row opens a popup, and the latest popup window is that list.
        click(ship, R.id.logistics_layout);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) popup.getContentView().findViewById(R.id.select);
        // The popup's list is measured and laid out so its rows exist as children.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(name)) {
                click(list.getChildAt(i));
                // Choosing a company must write its name into the company field.
                assertEquals(name, text(ship, R.id.express_company));
                return;
            }
        }
        // No row in the popup matched the requested name.
        throw new AssertionError("no company " + name);
    }

    private static void layOut(View v) {
        // An exact 1080×5000 size is tall enough that every row of these short lists is laid out
        // as a child.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 5000);
    }

    /** The data rows of a screen's list (the load-more footer left out). */
    private static List<View> rows(Activity a) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_recyclerview);
        List<View> rows = new ArrayList<>();
        // A hidden list, as for an empty result, counts as having no rows.
        if (rv.getVisibility() != View.VISIBLE) {
            return rows;
        }
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // The adapter's last position is the load-more footer, so only children before it
            // count; with an item count of 1 (footer only) no row passes.
            if (rv.getChildAdapterPosition(child) < rv.getAdapter().getItemCount() - 1) {
                rows.add(child);
            }
        }
        return rows;
    }

    private static View row(Activity a, String containing) {
        for (View r : rows(a)) {
            // Returns the first row whose joined text contains the string.
            if (textOf(r).contains(containing)) {
                return r;
            }
        }
        throw new AssertionError("no row with " + containing);
    }

    /** The texts of the visible TextViews in a view, joined. */
    private static String textOf(View v) {
        // Hidden views add nothing, and neither does anything inside them.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            // Each text ends in "|" so that neighbouring texts cannot run together and give false
            // matches.
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(textOf(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
