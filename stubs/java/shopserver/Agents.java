/*
 * Part of the stand-in for the shop's server (stubs/java/shopserver). The agent side: applying,
 * agent data, income lists and detail, bank cards, withdrawals and their records, fans and the
 * recommender binding, the team (subordinates, join requests and accepting one), stock by state and
 * receipt of supplies, sales orders by state, shipping with express companies, take-code checks and
 * the list of agents to pick up from.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Agents {
    private final Store st;

    Agents(ShopServer srv) {
        st = srv.store;
        srv.data("agentCenter/getAgentDate", true, this::agentData);
        srv.data("agentCenter/applyOneAgent", true, this::apply);
        srv.data("agentCenter/addBankCard", true, this::addCard);
        srv.data("agentCenter/getBankCards", true, this::cards);
        srv.other("agentCenter/withdrawCash", true, this::withdraw);
        srv.data("agentCenter/withdrawCashList", true, this::withdrawals);
        srv.data("agentCenter/rebateListV2", true, this::rebates);
        srv.data("mall/getIncomeDetail", true, this::incomeDetail);
        srv.data("agentCenter/getRecommer", true, this::fans);
        srv.other("agentCenter/bandFen", true, this::bindRecommender);
        srv.data("agentCenter/getSubordinate", true, this::subordinates);
        srv.other("agentCenter/pushAgent", true, this::joinTeam);
        srv.other("agentCenter/expandSubordinate", true, this::accept);
        for (String t : new String[]{"inventoryAll", "inventoryDsh", "inventoryKccz", "inventoryDbh"}) {
            srv.data("agentCenter/" + t, true, r -> stock(r, t));
        }
        srv.other("agentCenter/confirmReceive", true, this::receive);
        srv.data("agentCenter/saleGoodsV2", true, this::sales);
        srv.data("common/getExpList", true, r -> st.expresses);
        srv.data("agentCenter/sendGoodsByMail", true, this::ship);
        srv.data("agentCenter/checkOrder", true, this::checkOrder);
        srv.data("agentCenter/getAgents", true, this::agents);
    }

    private Store.User agent(ShopServer.Req r) {
        Store.User me = r.me();
        if (!me.isAgent()) throw new ShopServer.Fail(1, "您还不是分销商");
        return me;
    }

    private static long income(Store st, Store.User u, long since) {
        long sum = 0;
        for (Store.Income in : st.incomes.values()) if (in.agentId == u.id && in.time >= since) sum += in.cents;
        return sum;
    }

    private static List<Store.User> fansOf(Store st, Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User x : st.users.values()) if (x.recommenderId == u.id) list.add(0, x);
        return list;
    }

    /** AgentData of an agent (or of a user whose application is pending). */
    static Map<String, Object> agentJson(Store st, Store.User u) {
        Store.User parent = st.user(u.parentAgentId);
        Store.User rec = st.user(u.recommenderId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("agentId", u.id);
        m.put("id", u.id);
        m.put("userRelType", u.level);
        m.put("phone", u.phone);
        m.put("address", u.pickup == null ? "" : u.pickup.full());
        m.put("nickname", u.nickname);
        m.put("parentName", parent == null ? "" : parent.nickname);
        m.put("image", st.img(u.image));
        m.put("incomeMonth", Store.money(income(st, u, Store.monthStart(st.now()))));
        m.put("recommonName", rec == null ? "" : rec.nickname);
        // The mine screen tests this for "申请分销商" (application pending); else the level code.
        m.put("userType", "applying".equals(u.agentState) ? Store.levelName(u) : u.level);
        m.put("income", Store.money(income(st, u, 0)));
        m.put("loginType", u.loginType);
        m.put("poolBalance", u.poolBalance);
        m.put("poolState", u.poolState);
        m.put("fansCount", fansOf(st, u).size());
        return m;
    }

    private Object agentData(ShopServer.Req r) {
        Store.User me = r.me();
        if (!me.isAgent() && !"applying".equals(me.agentState)) throw new ShopServer.Fail(2000, "您还不是分销商");
        return agentJson(st, me);
    }

    private Object apply(ShopServer.Req r) {
        Store.User me = r.me();
        if (me.isAgent()) throw new ShopServer.Fail(1, "您已经是分销商");
        if ("applying".equals(me.agentState)) throw new ShopServer.Fail(1, "申请正在审核中");
        if (!r.has("name") || !r.has("tel")) throw new ShopServer.Fail(1, "请填写姓名和电话");
        me.applyName = r.s("name").trim();
        me.applyTel = r.s("tel").trim();
        me.applySchool = r.s("school").trim();
        me.agentState = "applying";
        return agentJson(st, me);
    }

    // ---- bank cards and withdrawals ---------------------------------------------------------

    private static Map<String, Object> cardJson(Store.BankCard c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("bankName", c.bankName);
        m.put("branchBankName", c.branchBankName);
        m.put("userName", c.userName);
        m.put("idCard", c.idCard);
        m.put("bankCard", c.bankCard);
        m.put("phone", c.phone);
        return m;
    }

    private Object addCard(ShopServer.Req r) {
        Store.User me = agent(r);
        Store.BankCard c = new Store.BankCard();
        c.userId = me.id;
        c.bankName = r.s("bankName").trim();
        c.branchBankName = r.s("branchBankName").trim();
        c.userName = r.s("userName").trim();
        c.idCard = r.s("idCard").trim();
        c.bankCard = r.s("bankCard").replace(" ", "");
        c.phone = r.s("phone").trim();
        if (c.bankName.isEmpty() || c.userName.isEmpty()) throw new ShopServer.Fail(1, "请填写开户行和持卡人");
        if (!c.bankCard.matches("\\d{12,19}")) throw new ShopServer.Fail(1, "银行卡号不正确");
        if (!c.idCard.matches("\\d{17}[\\dXx]")) throw new ShopServer.Fail(1, "身份证号不正确");
        for (Store.BankCard x : st.cards.values()) {
            if (x.userId == me.id && x.bankCard.equals(c.bankCard)) throw new ShopServer.Fail(1, "该银行卡已添加");
        }
        c.id = st.id();
        st.cards.put(c.id, c);
        return new LinkedHashMap<>();
    }

    private Object cards(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.BankCard c : st.cards.values()) if (c.userId == r.me().id) list.add(cardJson(c));
        return list;
    }

    private String withdraw(ShopServer.Req r) {
        Store.User me = agent(r);
        long cents = Store.cents(r.d("amount"));
        if (cents <= 0) throw new ShopServer.Fail(1, "请输入提现金额");
        if (cents > me.balanceCents) throw new ShopServer.Fail(1, "可提现余额不足");
        Store.BankCard card = null;
        for (Store.BankCard c : st.cards.values()) {
            if (c.userId == me.id && c.bankCard.equals(r.s("bankCard").replace(" ", ""))) card = c;
        }
        if (card == null) throw new ShopServer.Fail(1, "请选择银行卡");
        Store.Withdraw w = new Store.Withdraw();
        w.id = st.id();
        w.userId = me.id;
        w.cents = cents;
        w.time = st.now();
        w.card = card;
        st.withdraws.put(w.id, w);
        me.balanceCents -= cents;
        return Store.money(me.balanceCents);
    }

    private Object withdrawals(ShopServer.Req r) {
        List<Store.Withdraw> mine = new ArrayList<>();
        for (Store.Withdraw w : st.withdraws.values()) if (w.userId == r.me().id) mine.add(0, w);
        List<Object> list = new ArrayList<>();
        for (Store.Withdraw w : Store.page(mine, r.i("pageNo"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.id);
            m.put("amount", Store.money(w.cents));
            m.put("state", w.state);
            m.put("createTime", Store.ms(w.time));
            list.add(m);
        }
        return list;
    }

    // ---- income -----------------------------------------------------------------------------

    /** A day such as "2026-12-1" or "2026-12-01"; end of day when end is set; empty means open. */
    private static long day(String s, boolean end) {
        if (s.trim().isEmpty()) return end ? Long.MAX_VALUE : 0;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
            f.setLenient(false);
            long t = f.parse(s.trim()).getTime();
            return end ? t + 24L * 3600 * 1000 - 1 : t;
        } catch (ParseException e) {
            throw new ShopServer.Fail(1, "日期格式不正确：" + s);
        }
    }

    private Object rebates(ShopServer.Req r) {
        Store.User me = agent(r);
        int type = r.i("type");
        long from = day(r.s("beginday"), false), to = day(r.s("endday"), true);
        List<Store.Income> mine = new ArrayList<>();
        for (Store.Income in : st.incomes.values()) {
            if (in.agentId == me.id && (type != 1 && type != 2 || in.type == type) && in.time >= from && in.time <= to) mine.add(0, in);
        }
        List<Object> list = new ArrayList<>();
        for (Store.Income in : Store.page(mine, r.i("pageNo"))) {
            Store.Order o = st.orders.get(in.orderId);
            Store.User buyer = st.user(o.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", in.id);
            m.put("orderId", o.id);
            m.put("orderPrice", Store.money(o.goodsCents));
            m.put("amount", Store.money(in.cents));
            m.put("phone", Catalog.mask(buyer.phone));
            m.put("userType", buyer.level);
            m.put("nickname", buyer.nickname);
            m.put("takeTime", Store.ms(in.time));
            m.put("type", in.type);
            m.put("payPrice", Store.money(o.payCents));
            list.add(m);
        }
        return list;
    }

    private Object incomeDetail(ShopServer.Req r) {
        Store.User me = agent(r);
        Store.Order o = r.has("orderId") && r.i("orderId") != 0 ? st.order(r.i("orderId")) : st.orderByNumber(r.s("outTradeNo"));
        Store.User agent = st.user(o.agentId);
        boolean mine = o.agentId == me.id || (agent != null && agent.parentAgentId == me.id);
        for (Store.Income in : st.incomes.values()) if (in.orderId == o.id && in.agentId == me.id) mine = true;
        if (!mine) throw new ShopServer.Fail(1, "订单不存在");
        return Orders.orderJson(st, o, me);
    }

    // ---- fans and team ----------------------------------------------------------------------

    private Object fans(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.User f : fansOf(st, r.me())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", f.id);
            m.put("mobile", Catalog.mask(f.phone));
            m.put("nickname", f.nickname);
            m.put("createTime", Store.ms(f.recommendTime));
            m.put("image", st.img(f.image));
            m.put("fansjoinTime", Store.ms(f.recommendTime));
            list.add(m);
        }
        return list;
    }

    private String bindRecommender(ShopServer.Req r) {
        Store.User me = r.me();
        Store.User rec = st.byRecommendCode(r.s("recommonId"));
        if (rec == null) throw new ShopServer.Fail(1, "推荐码无效");
        if (rec == me) throw new ShopServer.Fail(1, "不能绑定自己");
        if (me.recommenderId != 0) throw new ShopServer.Fail(1, "您已绑定推荐人");
        Set<Integer> seen = new LinkedHashSet<>();
        for (Store.User x = rec; x != null && seen.add(x.id); x = st.user(x.recommenderId)) {
            if (x == me) throw new ShopServer.Fail(1, "不能绑定自己的粉丝");
        }
        me.recommenderId = rec.id;
        me.recommendTime = st.now();
        st.notify(rec.id, "agent", "新粉丝", me.nickname + "成为了您的粉丝");
        return "绑定成功";
    }

    private Map<String, Object> memberJson(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("userType", u.level);
        m.put("fansCount", String.valueOf(fansOf(st, u).size()));
        m.put("nickname", u.nickname);
        return m;
    }

    private List<Store.User> team(Store.User u) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User x : st.users.values()) if (x.isAgent() && x.parentAgentId == u.id && x != u) list.add(x);
        return list;
    }

    private Object subordinates(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.User s : team(agent(r))) {
            Map<String, Object> m = memberJson(s);
            List<Object> child = new ArrayList<>();
            for (Store.User c : team(s)) child.add(memberJson(c));
            m.put("child", child);
            list.add(m);
        }
        return list;
    }

    private String joinTeam(ShopServer.Req r) {
        Store.User me = r.me();
        Store.User ag = st.byRecommendCode(r.s("agentId"));
        if (ag == null || !ag.isAgent()) throw new ShopServer.Fail(1, "分销商不存在");
        if ("A3".equals(ag.level)) throw new ShopServer.Fail(1, "该分销商不能发展下级");
        if (ag == me || me.isAgent()) throw new ShopServer.Fail(1, "您已经是分销商");
        if (st.joinRequests.containsKey(me.id) || "applying".equals(me.agentState)) throw new ShopServer.Fail(1, "申请已提交，请等待审核");
        st.joinRequests.put(me.id, ag.id);
        me.agentState = "applying";
        st.notify(ag.id, "agent", "新的分销商申请", me.nickname + "（" + me.id + "）申请加入您的团队");
        return "申请已提交";
    }

    private String accept(ShopServer.Req r) {
        Store.User me = agent(r);
        Store.User member = st.user(r.i("userId"));
        Integer to = member == null ? null : st.joinRequests.get(member.id);
        if (to == null || to != me.id) throw new ShopServer.Fail(1, "没有该用户的申请");
        st.joinRequests.remove(member.id);
        member.level = "A1".equals(me.level) ? "A2" : "A3";
        member.agentState = "agent";
        member.parentAgentId = me.id;
        if (member.recommenderId == 0) {
            member.recommenderId = me.id;
            member.recommendTime = st.now();
        }
        st.notify(member.id, "agent", "审核通过", "您已加入" + me.nickname + "的团队，成为" + Store.levelName(member));
        return "审核通过";
    }

    // ---- stock ------------------------------------------------------------------------------

    private Map<String, Object> stockJson(Store.User me, Store.Goods g, Store.Supply pending, String type) {
        int count = st.stock(me.id, g.id);
        int waiting = 0;
        for (Store.Supply s : st.supplies.values()) if (s.agentId == me.id && s.goodsId == g.id && !s.received) waiting += s.count;
        String state = pending != null ? "待收货" : count >= st.config.get("stockLow").getAsInt() ? "库存充足" : "待补货";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", pending != null ? pending.id : g.id);
        m.put("stockId", g.id);
        m.put("supplyId", pending != null ? pending.id : 0);
        m.put("goodsId", g.id);
        m.put("waitCount", waiting);
        m.put("goodsName", g.name);
        m.put("price", g.price);
        m.put("image", st.img(g.image));
        m.put("count", count);
        m.put("supplyCount", pending != null ? pending.count : 0);
        m.put("type", type);
        m.put("state", state);
        m.put("name", g.name);
        m.put("button", pending != null ? "确认收货" : "");
        return m;
    }

    private Object stock(ShopServer.Req r, String type) {
        Store.User me = agent(r);
        int low = st.config.get("stockLow").getAsInt();
        List<Map<String, Object>> rows = new ArrayList<>();
        Set<Integer> listed = new LinkedHashSet<>();
        if ("inventoryAll".equals(type) || "inventoryDsh".equals(type)) {
            for (Store.Supply s : st.supplies.values()) {
                if (s.agentId != me.id || s.received) continue;
                rows.add(stockJson(me, st.goods.get(s.goodsId), s, type));
                listed.add(s.goodsId);
            }
        }
        if (!"inventoryDsh".equals(type)) {
            for (Store.Goods g : st.goods.values()) {
                if (!st.stock.containsKey(me.id + ":" + g.id) || listed.contains(g.id)) continue;
                int n = st.stock(me.id, g.id);
                if ("inventoryKccz".equals(type) && n < low || "inventoryDbh".equals(type) && n >= low) continue;
                rows.add(stockJson(me, g, null, type));
            }
        }
        return Store.page(rows, r.i("pageNo"));
    }

    private String receive(ShopServer.Req r) {
        Store.User me = agent(r);
        Store.Supply s = st.supplies.get(r.i("supplyId"));
        if (s == null || s.agentId != me.id || s.received) throw new ShopServer.Fail(1, "该补货单不存在或已收货");
        s.received = true;
        s.receivedTime = st.now();
        st.addStock(me.id, s.goodsId, s.count);
        return "收货成功";
    }

    // ---- sales orders, shipping, take codes -------------------------------------------------

    private static boolean saleOfType(Store.Order o, int type) {
        switch (type) {
            case 2:
                return o.state == 2;
            case 5:
                return o.state == 5;
            case 7:
                return o.state == 7;
            default:
                return o.state != 1 && o.state != 6;
        }
    }

    private Object sales(ShopServer.Req r) {
        Store.User me = agent(r);
        int type = r.i("type");
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : st.orders.values()) if (o.agentId == me.id && saleOfType(o, type)) mine.add(0, o);
        List<Object> list = new ArrayList<>();
        for (Store.Order o : Store.page(mine, r.i("pageNo"))) {
            Store.User buyer = st.user(o.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("orderNumber", o.number);
            m.put("orderPrice", Store.money(o.goodsCents));
            m.put("count", mine.size());
            m.put("orderItems", Orders.items(st, o));
            // SaleGoodsAdapter formats this with DateUtil.formatDate, which reads seconds.
            m.put("createTime", String.valueOf(o.createTime / 1000));
            m.put("goodsType", o.goodsType);
            m.put("payRebate", Store.money(Orders.salesRebate(o)));
            m.put("takeWay", o.takeWay);
            m.put("expressId", o.expressId == 0 ? "" : String.valueOf(o.expressId));
            m.put("expressNo", o.expressNo);
            m.put("nickname", buyer.nickname);
            m.put("agentRole", 1);
            m.put("state", o.state);
            m.put("expShow", o.expressNo.isEmpty() ? 0 : 1);
            list.add(m);
        }
        return list;
    }

    private Object ship(ShopServer.Req r) {
        Store.User me = agent(r);
        String id = r.s("orderId").trim();
        Store.Order o;
        try {
            o = st.order(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            o = st.orderByNumber(id);
        }
        if (o.agentId != me.id) throw new ShopServer.Fail(1, "订单不存在");
        if ("mail".equals(o.goodsType)) throw new ShopServer.Fail(2000, "该订单由平台发货");
        if (o.state != 2) throw new ShopServer.Fail(2000, "该订单不是待发货状态");
        JsonObject exp = null;
        for (JsonObject e : st.expresses) if (e.get("id").getAsString().equals(r.s("expressId").trim())) exp = e;
        if (exp == null) throw new ShopServer.Fail(1, "请选择快递公司");
        if (!r.has("expressNo")) throw new ShopServer.Fail(1, "请输入快递单号");
        for (Store.Item it : o.items) {
            if (st.stock(me.id, it.goodsId) < it.count) throw new ShopServer.Fail(2000, it.name + "库存不足，请先补货");
        }
        Orders.ship(st, o, exp, r.s("expressNo").trim());
        return new LinkedHashMap<>();
    }

    private Object checkOrder(ShopServer.Req r) {
        Store.User me = agent(r);
        String code = r.s("takeCode").trim();
        Store.Order o = null;
        for (Store.Order x : st.orders.values()) if (!code.isEmpty() && code.equals(x.takeCode)) o = x;
        if (o == null) throw new ShopServer.Fail(1, "领取码无效");
        if (o.agentId != me.id) throw new ShopServer.Fail(1, "该订单不在您的自提点领取");
        if (o.state != 3) throw new ShopServer.Fail(1, o.state == 5 ? "该订单已领取" : "该订单不能领取");
        Orders.complete(st, o);
        Store.User buyer = st.user(o.userId);
        st.notify(buyer.id, "order", "领取成功", "订单" + o.number + "已领取");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNum", o.number);
        m.put("userNickname", buyer.nickname);
        m.put("userPhone", buyer.phone);
        List<Object> items = new ArrayList<>();
        for (Store.Item it : o.items) {
            Map<String, Object> x = Orders.itemJson(st, o, it);
            x.put("rows", ShopServer.PAGE);
            x.put("page", 1);
            items.add(x);
        }
        m.put("orderItems", items);
        return m;
    }

    private Object agents(ShopServer.Req r) {
        final double lat = r.d("lat"), lng = r.d("lng");
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : st.users.values()) if (u.isAgent() && u.pickup != null) list.add(u);
        list.sort((a, b) -> Double.compare(sq(a.lat - lat) + sq(a.lng - lng), sq(b.lat - lat) + sq(b.lng - lng)));
        List<Object> out = new ArrayList<>();
        for (Store.User u : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("address", u.pickup.full());
            m.put("id", u.id);
            m.put("image", st.img(u.image));
            m.put("nickname", u.nickname);
            m.put("phone", u.phone);
            m.put("user_type", u.level);
            out.add(m);
        }
        return out;
    }

    private static double sq(double d) {
        return d * d;
    }
}
