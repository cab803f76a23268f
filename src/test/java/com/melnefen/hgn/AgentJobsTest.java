/*
 * End-to-end Robolectric tests of the agent centre that drive real screens by clicking and typing
 * against the server object. Each job test walks a user's path from the main screen. The later
 * tests check validation messages and edge cases on single screens. Orders are made through the
 * app's repository and then completed on the server, which yields the rebates the income and
 * withdrawal screens show. Results of screens started for a result are passed back by hand with
 * returnResult.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnefen.hgn.common.rxJava.RxBus;
import com.melnefen.hgn.common.utils.LoginUtil;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.mine.EditInfoActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddAgentAddressActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AddBankCardActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentApplyingActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ApplyAgentActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.BankListActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.CalendarActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.IncomeDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyBankCardActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.MyIncomeActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectRecordActivity;
import com.squareup.timessquare.CalendarPickerView;
import com.umeng.socialize.ShareAction;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/** The agent centre: dashboard, joining, pick-up address, bank cards, withdrawals, income. */
public class AgentJobsTest extends ShopTestCase {

    /**
     * A1 signs in as the agent 总代老张 with grade A1, and BUYER as a user who is not an agent; all
     * use the password 123456.
     */
    private static final String A1 = "13800000001", A2 = "13800000002", BUYER = "13800000003";
    /**
     * An 18-character ID number the forms accept; a change to its last character makes it fail.
     */
    private static final String ID_CARD = "11010519491231002X";

    /** Each test starts as a fresh process does: no event left on the app's bus by an earlier test. */
    @Before
    public void freshBus() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = RxBus.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set takes null for the object that owns it.
        instance.set(null, null);
    }

    @Test
    public void dashboardShowsAgentAndSharesInviteLink() {
        AgentCenterActivity center = openAgentCenter(A1);
        assertEquals("总代老张", text(center, R.id.name));
        assertEquals("A1", text(center, R.id.agent_grade));
        assertEquals("1人", text(center, R.id.fans));

        // The share needs storage access. Granting it up front lets the share open, unlike the
        // denied case further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(center, R.id.tv_share);
        // The invite link carries the agent's recommondId.
        assertEquals("http://shop.example/index/index.html?recommondId=1", ShareAction.lastOpenedForTest().toUrl());
    }

    @Test
    public void buyerAppliesFromJoinPage() {
        MainActivity main = startApp();
        signIn(BUYER, "123456");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_agent_center);
        AgentApplyingActivity join = follow(AgentApplyingActivity.class);
        click(join, R.id.applyAgent);
        ApplyAgentActivity apply = follow(ApplyAgentActivity.class);
        type(apply, R.id.name, "李小");
        type(apply, R.id.phone, BUYER);
        type(apply, R.id.university, "杭州西湖区");
        click(apply, R.id.bt_commit);
        // Finishing shows the application was accepted.
        assertTrue(apply.isFinishing());

        // The second visit goes through the same entry and must now open the join page with
        // isApplying set.
        click(main, R.id.rb_home);
        click(main, R.id.rb_mine);
        click(main, R.id.tv_agent_center);
        // awaitStarted reads the intent the agent-centre entry started; its isApplying extra shows
        // the application is pending.
        assertTrue(awaitStarted(AgentApplyingActivity.class, 0).getBooleanExtra("isApplying", false));
    }

    @Test
    public void newAgentAddsThenEditsPickUpAddress() {
        // A new agent with no pick-up address yet, so the profile shows 未填写.
        server.makeAgent("13800000004", "A3");
        MainActivity main = startApp();
        signIn("13800000004", "123456");
        click(main, R.id.rb_mine);
        click(main, R.id.edit);
        EditInfoActivity info = follow(EditInfoActivity.class);
        assertEquals("未填写", text(info, R.id.address));
        click(info, R.id.layout_address);
        AddAgentAddressActivity add = follow(AddAgentAddressActivity.class);
        click(add, R.id.tv_city);
        // Confirming the city picker without changing it keeps its default area, 浙江省杭州市滨江区.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        type(add, R.id.tv_detail_address, "江南大道9号");
        click(add, R.id.bt_commit);
        assertTrue(add.isFinishing());

        // A fresh EditInfoActivity reads the saved address; the value shown is the area followed
        // by the detail.
        info = launch(EditInfoActivity.class);
        assertEquals("浙江省杭州市滨江区江南大道9号", text(info, R.id.address));
        click(info, R.id.layout_address);
        AddAgentAddressActivity edit = follow(AddAgentAddressActivity.class);
        assertEquals("江南大道9号", text(edit, R.id.tv_detail_address));
        type(edit, R.id.tv_detail_address, "江南大道10号");
        click(edit, R.id.bt_commit);
        assertTrue(edit.isFinishing());
        assertEquals("浙江省杭州市滨江区江南大道10号", text(launch(EditInfoActivity.class), R.id.address));
    }

    @Test
    public void agentAddsTwoBankCards() {
        MyBankCardActivity cards = openBankCards(openAgentCenter(A1));
        // Positions 1 and 3 in the bank list give 中国农业银行 and 中国建设银行. The card list later shows
        // each card as four stars and its last four digits.
        addCard(cards, 1, "6222000011112345");
        addCard(cards, 3, "6222000011116789");

        cards = launch(MyBankCardActivity.class);
        RecyclerView list = list(cards);
        assertEquals("中国农业银行", rowText(list, 0, R.id.bankname));
        assertEquals("卡号：****2345", rowText(list, 0, R.id.bankCard));
        assertEquals("中国建设银行", rowText(list, 1, R.id.bankname));
        assertEquals("卡号：****6789", rowText(list, 1, R.id.bankCard));
    }

    @Test
    public void agentWithdrawsPartOfBalanceToACardAndSeesTheRecord() {
        MainActivity main = startApp();
        // Two at 29.9 make 59.8, and the expected balance of 5.98 is a tenth of that.
        placeDoneOrder(A1, "101", "2", "29.9");          // sales rebate 5.98
        // The card is added through the repository rather than the form; idle lets the request
        // finish before the screens run.
        new OthersRepo(RuntimeEnvironment.getApplication(), retrofit()).addBankCard("中国银行", "西湖支行", "张三", ID_CARD, "6222000011112345", A1).subscribe();
        idle();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_agent_center);
        click(follow(AgentCenterActivity.class), R.id.tv_income);
        click(follow(MyIncomeActivity.class), R.id.tv_reflect);
        ReflectActivity reflect = follow(ReflectActivity.class);
        assertEquals("¥5.98", text(reflect, R.id.tv_money));

        click(reflect, R.id.bankCard);
        // The card list was started for a result, so the test launches it with the same intent and
        // passes its result back.
        Intent pick = awaitStarted(MyBankCardActivity.class, 0);
        MyBankCardActivity cards = launch(MyBankCardActivity.class, pick);
        click(row(list(cards), 0));
        returnResult(cards, reflect, pick);
        assertEquals("****2345", text(reflect, R.id.bankCard));
        // Withdrawing 3 of 5.98 must leave 2.98, which is checked on a new withdrawal screen
        // below.
        type(reflect, R.id.amount, "3");
        click(reflect, R.id.tv_reflect);
        assertTrue(reflect.isFinishing());

        ReflectRecordActivity records = launch(ReflectRecordActivity.class);
        assertEquals("提现金额：3", rowText(list(records), 0, R.id.amount));
        assertEquals("¥2.98", text(launch(ReflectActivity.class), R.id.tv_money));
    }

    @Test
    public void agentListsIncomeByTypeAndDateRangeAndOpensDetail() {
        MainActivity main = startApp();
        placeDoneOrder(A2, "101", "1", "29.9");          // level rebate of agent 1: 0.89
        // Signing out lets A1 sign in next. A2's order has given agent 1 the level rebate of 0.89,
        // which is listed first by default.
        signOut();
        placeDoneOrder(A1, "101", "2", "29.9");          // sales rebate of agent 1: 5.98
        click(main, R.id.rb_mine);
        click(main, R.id.tv_agent_center);
        click(follow(AgentCenterActivity.class), R.id.tv_income);
        MyIncomeActivity income = follow(MyIncomeActivity.class);
        RecyclerView list = list(income);
        assertEquals("等级提成", rowText(list, 0, R.id.name));
        assertEquals("0.89", rowText(list, 0, R.id.commission));

        click(income, R.id.tv_select_date);
        Intent calendarIntent = awaitStarted(CalendarActivity.class, 0);
        CalendarActivity calendar = launch(CalendarActivity.class, calendarIntent);
        CalendarPickerView picker = (CalendarPickerView) calendar.findViewById(R.id.calendar_view);
        // Tapping yesterday and then today selects a two-day range; the label joins both
        // yyyy-MM-dd days with 至.
        picker.selectDate(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        picker.selectDate(new Date());
        click(calendar, R.id.title_right);
        returnResult(calendar, income, calendarIntent);
        assertEquals(day(-1) + "至" + day(0), text(income, R.id.tv_select_date));
        // The level rebate made today still falls inside the range.
        assertEquals("0.89", rowText(list, 0, R.id.commission));

        click(income, R.id.tv_rebate_type);
        // The first item of the type dialog is 销售提成, which lists A1's own sale.
        chooseItem(0);
        assertEquals("销售提成", text(income, R.id.tv_rebate_type));
        assertEquals("5.98", rowText(list, 0, R.id.commission));

        click(row(list, 0));
        IncomeDetailActivity detail = follow(IncomeDetailActivity.class);
        // The detail shows the order behind the rebate, which is A1's last order.
        assertEquals(server.lastOrderNumber(A1), text(detail, R.id.tv_order_no));
        assertEquals("¥5.98", text(detail, R.id.tv_divide));
    }

    // ---- rules and error paths the jobs rest on ---------------------------------------------

    @Test
    public void dashboardOpenedByPushForNonAgentStaysUp() {
        startApp();
        signIn(BUYER, "123456");
        Application app = RuntimeEnvironment.getApplication();
        // A notification-opened broadcast of push type 1 must open the agent centre, even for a
        // user who is not an agent.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1\"}"));
        AgentCenterActivity center = follow(AgentCenterActivity.class);
        assertFalse(center.isFinishing());
        assertEquals("", text(center, R.id.name));
    }

    @Test
    public void dashboardLoadsAgentWhenNoneIsHandedOverAndShareNeedsStorage() {
        // Launching directly, not through the Mine tab, hands no agent over, so the screen loads
        // A1 itself.
        signIn(A1, "123456");
        AgentCenterActivity center = launch(AgentCenterActivity.class);
        assertEquals("总代老张", text(center, R.id.name));
        assertEquals("A1", text(center, R.id.agent_grade));

        click(center, R.id.tv_share);
        // Denying the storage request yields the toast checked below.
        answerPermissions(center, false);
        assertEquals("请打开写入sd卡权限", toast(center));
    }

    @Test
    public void joinPageHidesApplyWhileApplyingAndFormNeedsEveryField() {
        AgentApplyingActivity applying = launch(AgentApplyingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AgentApplyingActivity.class).putExtra("isApplying", true));
        assertEquals(View.GONE, applying.findViewById(R.id.applyAgent).getVisibility());
        assertEquals(View.VISIBLE, applying.findViewById(R.id.tv_applying).getVisibility());

        ApplyAgentActivity apply = launch(ApplyAgentActivity.class);
        // Fields are checked in the order name, phone, area, with one toast per tap; each fill
        // moves the message on to the next missing field.
        click(apply, R.id.bt_commit);
        assertEquals("输入姓名", toast(apply));
        type(apply, R.id.name, "李小");
        click(apply, R.id.bt_commit);
        assertEquals("输入手机号", toast(apply));
        type(apply, R.id.phone, BUYER);
        click(apply, R.id.bt_commit);
        assertEquals("输入所在区域", toast(apply));
        assertFalse(apply.isFinishing());
    }

    @Test
    public void pickUpAddressNeedsAreaAndDetail() {
        AddAgentAddressActivity add = launch(AddAgentAddressActivity.class);
        click(add, R.id.bt_commit);
        assertEquals("请选择所属地区", toast(add));
        click(add, R.id.tv_city);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("浙江省杭州市滨江区", text(add, R.id.tv_city));
        click(add, R.id.bt_commit);
        assertEquals("请输入详细地址", toast(add));
        assertFalse(add.isFinishing());
    }

    @Test
    public void bankCardFormRefusesBadIdCardAndPhoneAndServerRefusalKeepsItOpen() {
        signIn(A1, "123456");
        AddBankCardActivity add = launch(AddBankCardActivity.class);
        click(add, R.id.select_bank);
        // The bank list is started for a result; position 0 is 中国工商银行.
        Intent pick = awaitStarted(BankListActivity.class, 0);
        BankListActivity banks = launch(BankListActivity.class, pick);
        click(row(list(banks), 0));
        returnResult(banks, add, pick);
        assertEquals("中国工商银行", text(add, R.id.bankName));
        type(add, R.id.branchBankName, "西湖支行");
        type(add, R.id.userName, "张三");
        // Differs from ID_CARD only in the last character, the check digit of an 18-character ID,
        // so the form refuses it before sending.
        type(add, R.id.idCard, "110105194912310021");
        type(add, R.id.bankCard, "6222000011112345");
        type(add, R.id.phone, A1);
        click(add, R.id.bt_commit);
        assertEquals("输入合法身份证号", toast(add));
        type(add, R.id.idCard, ID_CARD);
        // Eight digits is under the 9 to 21 the form allows.
        type(add, R.id.bankCard, "62220000");
        click(add, R.id.bt_commit);
        assertEquals("请输入9-21位银行卡号", toast(add));
        type(add, R.id.bankCard, "6222000011112345");
        // Ten digits, one short of the eleven in A1.
        type(add, R.id.phone, "1380000000");
        click(add, R.id.bt_commit);
        assertEquals("请输入正确的手机号", toast(add));
        assertFalse(add.isFinishing());

        type(add, R.id.phone, A1);
        type(add, R.id.idCard, "110105491231002");         // an old 15-digit number: the server wants 18
        click(add, R.id.bt_commit);
        // The form lets this number through. The server's refusal keeps the screen open, and the
        // card list below stays empty.
        assertFalse(add.isFinishing());
        MyBankCardActivity cards = launch(MyBankCardActivity.class);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void withdrawalRefusesEmptyBadOrExcessAmountAndMissingCard() {
        placeDoneOrder(A1, "101", "2", "29.9");          // balance 5.98
        ReflectActivity reflect = launch(ReflectActivity.class);
        click(reflect, R.id.tv_reflect);
        assertEquals("输入提现金额", toast(reflect));
        // A lone dot counts as no amount.
        type(reflect, R.id.amount, ".");
        click(reflect, R.id.tv_reflect);
        assertEquals("输入提现金额", toast(reflect));
        // 6 is more than the 5.98 balance, which the message names.
        type(reflect, R.id.amount, "6");
        click(reflect, R.id.tv_reflect);
        assertEquals("提现金额不能超过5.98元", toast(reflect));
        // Withdraw-all fills in the whole balance. With a valid amount, the missing card is the
        // last check.
        click(reflect, R.id.tv_all_reflect);
        assertEquals("5.98", text(reflect, R.id.amount));
        click(reflect, R.id.tv_reflect);
        assertEquals("请选择提现银行卡", toast(reflect));
        assertFalse(reflect.isFinishing());
    }

    @Test
    public void emptyWithdrawalRecordsLeadToWithdrawing() {
        signIn(A1, "123456");
        ReflectRecordActivity records = launch(ReflectRecordActivity.class);
        // With no records, the empty view offers a button that opens the withdrawal screen.
        assertEquals("您还未提现过～", text(records, R.id.tv_empty));
        click(records, R.id.tv_btn);
        awaitStarted(ReflectActivity.class, 0);
    }

    @Test
    public void incomeOfASingleDayWithoutRebatesShowsEmpty() {
        placeDoneOrder(A1, "101", "2", "29.9");
        MyIncomeActivity income = launch(MyIncomeActivity.class);
        click(income, R.id.tv_select_date);
        Intent calendarIntent = awaitStarted(CalendarActivity.class, 0);
        CalendarActivity calendar = launch(CalendarActivity.class, calendarIntent);
        ((CalendarPickerView) calendar.findViewById(R.id.calendar_view)).selectDate(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        click(calendar, R.id.title_right);
        returnResult(calendar, income, calendarIntent);
        assertEquals(day(-1), text(income, R.id.tv_select_date));
        assertEquals(View.VISIBLE, income.findViewById(R.id.tv_empty).getVisibility());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** From the start, signed in, through the Mine tab into the agent centre. */
    private AgentCenterActivity openAgentCenter(String phone) {
        MainActivity main = startApp();
        signIn(phone, "123456");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_agent_center);
        return follow(AgentCenterActivity.class);
    }

    /** Agent centre -> income -> withdraw -> the card list. */
    private MyBankCardActivity openBankCards(AgentCenterActivity center) {
        click(center, R.id.tv_income);
        click(follow(MyIncomeActivity.class), R.id.tv_reflect);
        ReflectActivity reflect = follow(ReflectActivity.class);
        click(reflect, R.id.bankCard);
        return follow(MyBankCardActivity.class);
    }

    /** Adds a card through the form, the bank picked from the bank list by position. */
    private void addCard(MyBankCardActivity cards, int bank, String number) {
        // The title button of the card list opens the add form.
        click(cards, R.id.title_right);
        AddBankCardActivity add = follow(AddBankCardActivity.class);
        click(add, R.id.select_bank);
        Intent pick = awaitStarted(BankListActivity.class, 0);
        BankListActivity banks = launch(BankListActivity.class, pick);
        click(row(list(banks), bank));
        returnResult(banks, add, pick);
        type(add, R.id.branchBankName, "西湖支行");
        type(add, R.id.userName, "张三");
        type(add, R.id.idCard, ID_CARD);
        type(add, R.id.bankCard, number);
        type(add, R.id.phone, A1);
        click(add, R.id.bt_commit);
        // The form finishes only when the server has accepted the card.
        assertTrue(add.isFinishing());
    }

    /** Signs in, orders goods for pick-up at the buyer's agent through the app's repository, and has the platform complete it. */
    private void placeDoneOrder(String phone, String goodsId, String count, String price) {
        signIn(phone, "123456");
        // The call runs on subscribe, and idle lets the request complete before the order number
        // is read.
        new HomeRepo(RuntimeEnvironment.getApplication(), retrofit()).createOrderV2(goodsId, count, "1", "", "", "alipay", price, "online").subscribe();
        idle();
        String number = server.lastOrderNumber(phone);
        assertNotNull(number);
        // State 5 is set on the server straight away; the rebates the tests expect follow from it.
        server.setOrderState(number, 5);
    }

    /** What the settings screen's log-out does, so that another user can sign in. */
    private static void signOut() {
        // Clears both the saved login and the in-memory user and token.
        new LoginUtil(RuntimeEnvironment.getApplication()).clear();
        UserManager.getInstance().setUser(null);
        UserManager.getInstance().setToken("");
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    private static void returnResult(Activity from, Activity to, Intent started) {
        // The screen must have finished with a result before that result is delivered.
        assertTrue(from.isFinishing());
        // Robolectric's receiveResult hands the finished screen's code and data to the starter's
        // onActivityResult, matched by the started intent.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    private static String day(int offset) {
        // The L makes the day length a long, so offset × 86,400,000 ms is computed as a long:
        // day(-1) is yesterday in yyyy-MM-dd, local time.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 24L * 3600 * 1000));
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv_recyclerview);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Picks from the list of the latest dialog, which must be a support AlertDialog.
     */
    private static void chooseItem(int position) {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        // performItemClick needs a row view, so one is built from the adapter for that position.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }
}
