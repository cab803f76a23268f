/*
 * Part of the stand-in for the shop's server (stubs/java/shopserver). Cart, coupons, postage,
 * orders (create with items, postage, coupon and the agents' rebates; cancel, confirm receipt,
 * refund, comment), the order detail in the shape both MyOrderData and OrderDetailData read, and the
 * payment requests. An order becomes paid only when the payment provider confirms it (pay/notify or
 * ShopServer.markPaid); pay/alipayRequest and pay/weixinPayRequest only answer the sign data.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Orders {
    private final Store st;

    Orders(ShopServer srv) {
        st = srv.store;
        srv.data("mall/getShoppingCart", true, r -> cartRows(r.me(), null));
        srv.data("mall/getShoppingCartV2", true, this::cartV2);
        // Read as DataResultOther by HomeApis and as DataResult<Data> by ShopCarApis: no result.
        srv.data("mall/addShoppingCart", true, this::addToCart);
        srv.data("mall/delShoppingCart", true, this::delCart);
        srv.data("api/cart/editCart", true, this::editCart);
        srv.data("userCenter/getCoupon", true, this::myCoupons);
        srv.other("mall/receiveCoupon", true, this::receiveCoupon);
        srv.data("userCenter/getAgentData", true, this::superAgent);
        srv.data("userCenterNew/getMailFare", true, this::mailFare);
        srv.data("mall/creatOrderV2", true, this::createV2);
        srv.data("mall/creatOrder", true, this::createV1);
        srv.data("userCenter/payOrder", true, this::payOrder);
        srv.data("pay/alipayRequest", true, this::alipay);
        srv.data("pay/weixinPayRequest", true, this::weixin);
        srv.provider("pay/notify", this::payNotify);
        srv.data("userCenter/getOrders", true, this::orders);
        srv.data("mall/getOrderDetail", true, this::detail);
        srv.data("userCenter/cancelOrder", true, this::cancel);
        srv.data("userCenter/confirmReceive", true, this::confirm);
        srv.data("pay/myOrderRefund", true, this::refund);
        srv.other("userCenter/accessGoods", true, this::comment);
    }

    // ---- cart -------------------------------------------------------------------------------

    private Map<String, Object> cartJson(Store.Cart c) {
        Store.Goods g = st.goods.get(c.goodsId);
        long now = st.now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("userId", c.userId);
        m.put("goodsId", c.goodsId);
        m.put("name", g.name);
        m.put("price", g.priceCents(now) / 100.0);
        m.put("image", st.img(g.image));
        m.put("imageText", st.img(g.image));
        m.put("imageThumb", st.img(g.image));
        m.put("count", c.count);
        m.put("goodsClass", g.goodsClass);
        m.put("state", g.status(now));
        Object inc = Catalog.includeGoods(g);
        if (inc != null) m.put("includeGoods", inc);
        m.put("seckillCount", g.seckillCount);
        m.put("seckillSoldCount", g.seckillSold);
        m.put("seckillAccountLimit", g.seckillLimit);
        return m;
    }

    /** Cart rows of a user; online == null gives all, else only the online or offline ones. */
    private List<Object> cartRows(Store.User u, Boolean online) {
        List<Object> list = new ArrayList<>();
        for (Store.Cart c : st.carts.values()) {
            if (c.userId != u.id) continue;
            boolean off = st.goods.get(c.goodsId).offline();
            if (online == null || online == !off) list.add(0, cartJson(c));
        }
        return list;
    }

    private Object cartV2(ShopServer.Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("online", cartRows(r.me(), true));
        m.put("offline", cartRows(r.me(), false));
        return m;
    }

    private Store.Cart cartOf(Store.User u, int goodsId) {
        for (Store.Cart c : st.carts.values()) if (c.userId == u.id && c.goodsId == goodsId) return c;
        return null;
    }

    private void setCount(Store.User me, Store.Goods g, Store.Cart c, int count) {
        if (count <= 0) {
            if (c != null) st.carts.remove(c.id);
            return;
        }
        if (g.offline()) throw new ShopServer.Fail(1, "商品已下架");
        if ("presale".equals(g.goodsClass)) throw new ShopServer.Fail(1, "预售商品暂不能加入购物车");
        if (g.seckillRunning(st.now()) && count > g.seckillLimit) throw new ShopServer.Fail(1, "该商品每人限购" + g.seckillLimit + "件");
        if (c == null) {
            c = new Store.Cart();
            c.id = st.id();
            c.userId = me.id;
            c.goodsId = g.id;
            st.carts.put(c.id, c);
        }
        c.count = count;
    }

    private Object addToCart(ShopServer.Req r) {
        Store.User me = r.me();
        Store.Goods g = st.goods(r.i("goodsId"));
        int step = r.has("count") ? r.i("count") : 1;
        Store.Cart c = cartOf(me, g.id);
        setCount(me, g, c, (c == null ? 0 : c.count) + step);
        return null;
    }

    private Object delCart(ShopServer.Req r) {
        Store.User me = r.me();
        int removed = 0;
        for (String id : r.s("cartId").split(",")) {
            if (id.trim().isEmpty()) continue;
            Store.Cart c;
            try {
                c = st.carts.get(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                c = null;
            }
            if (c != null && c.userId == me.id) {
                st.carts.remove(c.id);
                removed++;
            }
        }
        if (removed == 0) throw new ShopServer.Fail(1, "购物车商品不存在");
        return new LinkedHashMap<>();
    }

    private Object editCart(ShopServer.Req r) {
        Store.User me = r.me();
        Store.Cart c = r.has("id") ? st.carts.get(r.i("id")) : cartOf(me, r.i("goods_id"));
        if (c != null && c.userId != me.id) c = null;
        Store.Goods g = st.goods(c != null ? c.goodsId : r.i("goods_id"));
        setCount(me, g, c, r.i("num"));
        return new LinkedHashMap<>();
    }

    // ---- coupons ----------------------------------------------------------------------------

    private Map<String, Object> couponJson(Store.Coupon c) {
        Store.CouponTpl t = st.couponTpls.get(c.tplId);
        Map<String, Object> m = Catalog.couponTplJson(st, t);
        m.put("id", c.id);
        m.put("userId", c.userId);
        m.put("startTime", Store.ms(c.begin));
        m.put("endTime", Store.ms(c.end));
        m.put("beginDate", c.begin);
        m.put("endDate", c.end);
        return m;
    }

    private Object myCoupons(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        long now = st.now();
        for (Store.Coupon c : st.coupons.values()) {
            if (c.userId == r.me().id && !c.used && c.end > now) list.add(0, couponJson(c));
        }
        return list;
    }

    private String receiveCoupon(ShopServer.Req r) {
        Store.User me = r.me();
        Store.CouponTpl t = st.couponTpls.get(r.i("couponTempletId"));
        if (t == null) throw new ShopServer.Fail(1, "优惠券不存在");
        for (Store.Coupon c : st.coupons.values()) {
            if (c.userId == me.id && c.tplId == t.id && !c.used && c.end > st.now()) throw new ShopServer.Fail(1, "您已领取过该优惠券");
        }
        Store.Coupon c = new Store.Coupon();
        c.id = st.id();
        c.tplId = t.id;
        c.userId = me.id;
        c.begin = st.now();
        c.end = c.begin + t.days * 24L * 3600 * 1000;
        st.coupons.put(c.id, c);
        return "领取成功";
    }

    // ---- agent for pick-up, postage -----------------------------------------------------------

    private static List<Integer> ids(String csv) {
        List<Integer> list = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (s.trim().isEmpty()) continue;
            try {
                list.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new ShopServer.Fail(1, "参数错误：goodsIds");
            }
        }
        return list;
    }

    /** "on", "off" (the agent cannot hand these goods over), "hide" (mail only) or "gobind". */
    private String pickup(Store.User agent, List<Integer> goodsIds) {
        if (agent == null) return "gobind";
        for (Integer id : goodsIds) if ("mail".equals(st.goods(id).goodsType)) return "hide";
        if (agent.pickup == null) return "off";
        for (Integer id : goodsIds) if (st.stock(agent.id, id) <= 0) return "off";
        return "on";
    }

    private Object superAgent(ShopServer.Req r) {
        Store.User agent = st.agentFor(r.me());
        String take = pickup(agent, ids(r.s("goodsIds")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isC", agent == null);
        if (agent != null) m.put("agent", Agents.agentJson(st, agent));
        m.put("myselftake", take);
        String tips = "";
        if ("on".equals(take)) tips = "自提点：" + agent.pickup.full();
        if ("off".equals(take)) tips = "自提点库存不足，暂不支持自提";
        if ("gobind".equals(take)) tips = "绑定推荐人后可到店自提";
        m.put("myseltakeTips", tips);
        return m;
    }

    private long mailCents(long goodsCents) {
        return goodsCents >= Store.cents(st.cfg("mailFreeAmount")) ? 0 : Store.cents(st.cfg("mailFee"));
    }

    private Object mailFare(ShopServer.Req r) {
        ids(r.s("goodsIds"));
        long fee = mailCents(Store.cents(r.d("amountTotal")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", Store.money(fee));
        m.put("type", fee == 0 ? "free" : "fee");
        return m;
    }

    // ---- create -----------------------------------------------------------------------------

    /** One line of a new order: goods id, count, and the price and state the app showed (may be null). */
    private static final class Line {
        int goodsId, count;
        String price, state;
    }

    private int seckillBought(Store.User me, int goodsId) {
        int n = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.userId != me.id || o.state == 6 || o.state == 7) continue;
            for (Store.Item it : o.items) if (it.goodsId == goodsId && "seckill".equals(it.status)) n += it.count;
        }
        return n;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail(1, "参数错误：" + s);
        }
    }

    private Store.Order create(Store.User me, List<Line> lines, String takeWay, Store.Addr addr, Store.User agent,
                               String leaveMessage, String payWay, int couponId, Long claimedDiscount, Long claimedTotal) {
        long now = st.now();
        if (!"1".equals(takeWay) && !"2".equals(takeWay)) throw new ShopServer.Fail(1, "请选择配送方式");
        if (!"alipay".equals(payWay) && !"tenpay".equals(payWay)) throw new ShopServer.Fail(1, "请选择支付方式");
        if (leaveMessage.length() > 500) throw new ShopServer.Fail(1, "留言不能超过500字");
        if (lines.isEmpty()) throw new ShopServer.Fail(1, "请选择商品");
        Store.Order o = new Store.Order();
        o.takeWay = takeWay;
        Set<Integer> goodsIds = new HashSet<>();
        for (Line l : lines) {
            Store.Goods g = st.goods.get(l.goodsId);
            if (g == null || g.offline()) throw new ShopServer.Fail(2001, "商品已下架");
            if (l.count < 1) throw new ShopServer.Fail(1, "商品数量不正确");
            if ("presale".equals(g.goodsClass)) throw new ShopServer.Fail(2000, g.name + "为预售商品，暂不能下单");
            boolean running = g.seckillRunning(now);
            if ("seckill".equals(l.state) && !running) throw new ShopServer.Fail(2003, "秒杀已结束，请重新下单");
            if (running) {
                if (g.seckillCount - g.seckillSold < l.count) throw new ShopServer.Fail(2002, g.name + "已抢光");
                if (seckillBought(me, g.id) + l.count > g.seckillLimit) {
                    throw new ShopServer.Fail(2000, g.name + "每人限购" + g.seckillLimit + "件");
                }
            }
            long price = g.priceCents(now);
            if (l.price != null && !l.price.trim().isEmpty() && Store.cents(number(l.price)) != price) {
                throw new ShopServer.Fail(2003, "商品价格已变动，请重新下单");
            }
            if ("1".equals(takeWay) && "mail".equals(g.goodsType)) throw new ShopServer.Fail(2000, g.name + "仅支持快递配送");
            if ("2".equals(takeWay) && "oneself".equals(g.goodsType)) throw new ShopServer.Fail(2000, g.name + "仅支持到店自提");
            Store.Item it = new Store.Item();
            it.id = st.id();
            it.goodsId = g.id;
            it.count = l.count;
            it.name = g.name;
            it.image = g.image;
            it.goodsClass = g.goodsClass;
            it.status = g.status(now);
            it.priceCents = price;
            it.rebate = g.rebate;
            o.items.add(it);
            o.goodsCents += price * l.count;
            goodsIds.add(g.id);
            if ("mail".equals(g.goodsType)) o.goodsType = "mail";
            if (running) o.orderType = "seckill";
        }
        if ("1".equals(takeWay)) {
            if (agent == null) throw new ShopServer.Fail(2000, "请先绑定推荐人");
            if (agent.pickup == null) throw new ShopServer.Fail(2000, "自提点暂不可用，请选择快递");
            for (Store.Item it : o.items) {
                if (st.stock(agent.id, it.goodsId) < it.count) throw new ShopServer.Fail(2000, "自提点" + it.name + "库存不足");
            }
            o.agentId = agent.id;
            o.linkman = me.nickname;
            o.tel = me.phone;
            o.address = agent.pickup.full();
        } else {
            if (addr == null) throw new ShopServer.Fail(2000, "请选择收货地址");
            Store.User up = st.agentFor(me);
            o.agentId = up == null ? 0 : up.id;
            o.linkman = addr.linkman;
            o.tel = addr.tel;
            o.address = addr.full();
            o.mailCents = mailCents(o.goodsCents);
        }
        Store.Coupon coupon = null;
        if (couponId > 0) {
            coupon = st.coupons.get(couponId);
            Store.CouponTpl t = coupon == null ? null : st.couponTpls.get(coupon.tplId);
            boolean ok = coupon != null && coupon.userId == me.id && !coupon.used && coupon.end > now;
            if (ok && "2".equals(t.type)) ok = o.goodsCents >= Store.cents(t.fullCutAmount);
            if (ok && "3".equals(t.type)) ok = goodsIds.contains(t.goodsId);
            if (!ok) throw new ShopServer.Fail(2000, "优惠券不可用");
            o.discountCents = Math.min(Store.cents(t.amt), o.goodsCents);
        }
        o.payCents = o.goodsCents + o.mailCents - o.discountCents;
        if (claimedDiscount != null && claimedDiscount != o.discountCents) throw new ShopServer.Fail(2003, "优惠金额已变动，请重新下单");
        if (claimedTotal != null && claimedTotal != o.payCents) throw new ShopServer.Fail(2003, "订单金额已变动，请重新下单");
        o.id = st.id();
        o.number = String.valueOf(now / 1000) + o.id;
        o.userId = me.id;
        o.leaveMessage = leaveMessage;
        o.payWay = payWay;
        o.state = 1;
        o.createTime = now;
        o.updateTime = now;
        for (Store.Item it : o.items) {
            Store.Goods g = st.goods.get(it.goodsId);
            if ("seckill".equals(it.status)) g.seckillSold += it.count;
            Store.Cart c = cartOf(me, it.goodsId);
            if (c != null) st.carts.remove(c.id);
        }
        if (coupon != null) {
            coupon.used = true;
            coupon.orderId = o.id;
            o.couponId = coupon.id;
        }
        st.orders.put(o.id, o);
        return o;
    }

    private Map<String, Object> createOrderData(Store.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderNum", o.number);
        m.put("notifyUrl", st.base + "pay/notify");
        m.put("orderPrice", Store.money(o.payCents));
        m.put("title", o.items.get(0).name + (o.items.size() > 1 ? "等" + o.items.size() + "件商品" : ""));
        m.put("payWay", o.payWay);
        return m;
    }

    private Object createV2(ShopServer.Req r) {
        Store.User me = r.me();
        List<String> ids = Arrays.asList(r.s("goodsIds").split(","));
        List<String> counts = Arrays.asList(r.s("goodsCounts").split(","));
        List<String> prices = Arrays.asList(r.s("goodsPrices").split(","));
        List<String> states = Arrays.asList(r.s("goodsStates").split(","));
        if (ids.size() != counts.size()) throw new ShopServer.Fail(1, "参数错误：goodsCounts");
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).trim().isEmpty()) continue;
            Line l = new Line();
            try {
                l.goodsId = Integer.parseInt(ids.get(i).trim());
                l.count = Integer.parseInt(counts.get(i).trim());
            } catch (NumberFormatException e) {
                throw new ShopServer.Fail(1, "参数错误：goodsIds");
            }
            l.price = i < prices.size() ? prices.get(i) : null;
            l.state = i < states.size() ? states.get(i).trim() : null;
            lines.add(l);
        }
        Store.Addr addr = null;
        if ("2".equals(r.s("takeWay")) && r.has("addressId")) {
            addr = st.addresses.get(r.i("addressId"));
            if (addr != null && addr.userId != me.id) addr = null;
        }
        Store.User agent = st.user(r.i("agentId"));
        if (agent == null || !agent.isAgent()) agent = st.agentFor(me);
        Store.Order o = create(me, lines, r.s("takeWay"), addr, agent, r.s("leaveMessage"), r.s("payWay"),
                r.i("couponId"), null, null);
        return createOrderData(o);
    }

    /** The older form: goods is a JSON array of {goodsId, quantity|count|num, price}; totals are checked. */
    private Object createV1(ShopServer.Req r) {
        Store.User me = r.me();
        List<Line> lines = new ArrayList<>();
        JsonArray arr;
        try {
            arr = new JsonParser().parse(r.s("goods")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ShopServer.Fail(1, "参数错误：goods");
        }
        for (JsonElement e : arr) {
            JsonObject g = e.getAsJsonObject();
            Line l = new Line();
            l.goodsId = g.get("goodsId").getAsInt();
            for (String k : new String[]{"quantity", "count", "num"}) if (g.has(k)) l.count = g.get(k).getAsInt();
            if (g.has("price")) l.price = g.get("price").getAsString();
            lines.add(l);
        }
        Store.Addr addr = null;
        if ("2".equals(r.s("takeWay"))) {
            addr = new Store.Addr();
            addr.linkman = r.s("linkMan");
            addr.tel = r.s("linkTel");
            addr.address = r.s("takeAddress");
            if (addr.linkman.isEmpty() || addr.tel.isEmpty() || addr.address.isEmpty()) addr = null;
        }
        Store.User agent = st.user(r.i("agentId"));
        if (agent == null || !agent.isAgent()) agent = st.agentFor(me);
        Store.Order o = create(me, lines, r.s("takeWay"), addr, agent, r.s("leaveMessage"), r.s("payWay"), r.i("couponId"),
                r.has("disAmount") ? Store.cents(r.d("disAmount")) : null, r.has("totalAmount") ? Store.cents(r.d("totalAmount")) : null);
        return createOrderData(o);
    }

    // ---- payment ----------------------------------------------------------------------------

    private Store.Order myOrder(ShopServer.Req r) {
        Store.Order o = r.has("orderId") && r.i("orderId") != 0 ? st.order(r.i("orderId")) : st.orderByNumber(r.s("outTradeNo"));
        if (o.userId != r.me().id) throw new ShopServer.Fail(1, "订单不存在");
        return o;
    }

    private Object payOrder(ShopServer.Req r) {
        Store.Order o = myOrder(r);
        if (o.state != 1) throw new ShopServer.Fail(1, "订单状态已变更，请刷新");
        String way = r.s("payWay");
        if (!"alipay".equals(way) && !"tenpay".equals(way)) throw new ShopServer.Fail(1, "请选择支付方式");
        o.payWay = way;
        return createOrderData(o);
    }

    private Store.Order payable(ShopServer.Req r) {
        Store.Order o = st.orderByNumber(r.s("out_trade_no"));
        if (o.userId != r.me().id) throw new ShopServer.Fail(1, "订单不存在");
        if (o.state != 1) throw new ShopServer.Fail(1, "订单已支付或已关闭");
        if (Store.cents(r.d("order_price")) != o.payCents) throw new ShopServer.Fail(1, "订单金额不一致");
        return o;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object alipay(ShopServer.Req r) {
        Store.Order o = payable(r);
        o.payWay = "alipay";
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", o.number);
        biz.put("total_amount", Store.money(o.payCents));
        biz.put("subject", r.s("product_name"));
        Map<String, String> p = new TreeMap<>();
        // Fixed test values stand in for the merchant's registered app_id here, and no sign_type
        // or version key is added. Alipay's app payment order string carries the merchant's own
        // app_id, a sign_type such as RSA2 and version 1.0.
        p.put("app_id", "hgn-local");
        p.put("biz_content", new com.google.gson.Gson().toJson(biz));
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("notify_url", r.s("notify_url"));
        // The timestamp here is epoch milliseconds, whereas Alipay's gateway takes it as a
        // "yyyy-MM-dd HH:mm:ss" string.
        p.put("timestamp", String.valueOf(st.now()));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) sb.append(e.getKey()).append('=').append(enc(e.getValue())).append('&');
        sb.append("sign=").append(ShopServer.createSign(p, false, false, ShopServer.SECRET));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderString", sb.toString());
        return m;
    }

    private Object weixin(ShopServer.Req r) {
        Store.Order o = payable(r);
        o.payWay = "tenpay";
        Map<String, String> p = new TreeMap<>();
        // The appid and partnerid are fixed test values here; with WeChat Pay they are the
        // merchant's registered app and merchant ids.
        p.put("appid", "wxhgnlocal");
        p.put("partnerid", "1900000001");
        // The prepayid is made up from the order number here; with WeChat Pay it is the prepay id
        // that WeChat's unified order call returns.
        p.put("prepayid", "wx" + o.number);
        p.put("package", "Sign=WXPay");
        p.put("noncestr", Long.toHexString(st.random.nextLong()));
        p.put("timestamp", String.valueOf(st.now() / 1000));
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("sign", ShopServer.createSign(p, false, false, ShopServer.SECRET));
        return m;
    }

    /** The payment provider's confirmation: out_trade_no and total_amount, signed with the merchant key. */
    private Object payNotify(ShopServer.Req r) {
        Store.Order o = st.orderByNumber(r.s("out_trade_no"));
        if (Store.cents(r.d("total_amount")) != o.payCents) throw new ShopServer.Fail(1, "金额不一致");
        if (o.state == 1) paid(st, o, null);
        return new LinkedHashMap<>();
    }

    // ---- order life -------------------------------------------------------------------------

    static void paid(Store st, Store.Order o, String payWay) {
        if (o.state != 1) throw new ShopServer.Fail(1, "订单状态已变更");
        if (payWay != null) o.payWay = payWay;
        o.payTime = st.now();
        o.updateTime = o.payTime;
        if ("1".equals(o.takeWay)) {
            o.state = 3;
            Set<String> used = new HashSet<>();
            for (Store.Order x : st.orders.values()) used.add(x.takeCode);
            do {
                o.takeCode = String.format("%06d", st.random.nextInt(1000000));
            } while (used.contains(o.takeCode));
        } else {
            o.state = 2;
        }
        st.notify(o.userId, "order", "支付成功", "订单" + o.number + "已支付成功");
        if (o.agentId != 0) st.notify(o.agentId, "agent", "新订单", "您有新的订单" + o.number);
    }

    static void ship(Store st, Store.Order o, JsonObject express, String expressNo) {
        if (o.state != 2) throw new ShopServer.Fail(2000, "该订单不是待发货状态");
        o.state = 4;
        o.expressId = express.get("id").getAsInt();
        o.expressCompany = express.get("expName").getAsString();
        o.expressNo = expressNo;
        o.updateTime = st.now();
        o.expLocus = "【" + o.expressCompany + "】已揽收，运单号" + expressNo;
        o.expLocusTime = Store.ms(o.updateTime);
        if (o.agentId != 0 && !"mail".equals(o.goodsType)) {
            for (Store.Item it : o.items) st.addStock(o.agentId, it.goodsId, -it.count);
        }
        st.notify(o.userId, "order", "订单已发货", "订单" + o.number + "已由" + o.expressCompany + "发出");
    }

    /** Done: received or picked up. Credits the agents' rebates and the sales counts. */
    static void complete(Store st, Store.Order o) {
        if (o.state != 3 && o.state != 4) throw new ShopServer.Fail(1, "订单状态已变更");
        if (o.state == 3) {
            o.takeTime = st.now();
            for (Store.Item it : o.items) st.addStock(o.agentId, it.goodsId, -it.count);
        }
        o.state = 5;
        o.updateTime = st.now();
        for (Store.Item it : o.items) st.goods.get(it.goodsId).saleCount += it.count;
        Store.User agent = st.user(o.agentId);
        if (agent == null) return;
        income(st, agent, o, 1, salesRebate(o));
        Store.User parent = st.user(agent.parentAgentId);
        if (parent != null && parent.isAgent()) income(st, parent, o, 2, levelRebate(st, o));
    }

    static long salesRebate(Store.Order o) {
        long sum = 0;
        for (Store.Item it : o.items) sum += it.priceCents * it.count * it.rebate / 100;
        return sum;
    }

    static long levelRebate(Store st, Store.Order o) {
        return (o.goodsCents - o.discountCents) * st.config.get("levelRebatePercent").getAsInt() / 100;
    }

    private static void income(Store st, Store.User agent, Store.Order o, int type, long cents) {
        if (cents <= 0) return;
        Store.Income in = new Store.Income();
        in.id = st.id();
        in.agentId = agent.id;
        in.orderId = o.id;
        in.type = type;
        in.cents = cents;
        in.time = st.now();
        st.incomes.put(in.id, in);
        agent.balanceCents += cents;
        st.notify(agent.id, "agent", "收益到账", (type == 1 ? "销售提成" : "等级提成") + Store.money(cents) + "元已到账");
    }

    static void cancel(Store st, Store.Order o) {
        if (o.state != 1) throw new ShopServer.Fail(1, "只能取消待付款的订单");
        o.state = 6;
        o.updateTime = st.now();
        release(st, o);
    }

    static void refund(Store st, Store.Order o, String reason) {
        if (o.state != 2 && o.state != 3 && o.state != 4) throw new ShopServer.Fail(1, "该订单不能申请退款");
        o.state = 7;
        o.refundReason = reason;
        o.refundTime = st.now();
        o.updateTime = o.refundTime;
        release(st, o);
        st.notify(o.userId, "order", "退款成功", "订单" + o.number + "已退款" + Store.money(o.payCents) + "元");
    }

    private static void release(Store st, Store.Order o) {
        for (Store.Item it : o.items) {
            Store.Goods g = st.goods.get(it.goodsId);
            if ("seckill".equals(it.status)) g.seckillSold = Math.max(0, g.seckillSold - it.count);
        }
        Store.Coupon c = st.coupons.get(o.couponId);
        if (c != null) {
            c.used = false;
            c.orderId = 0;
        }
    }

    static void force(Store st, Store.Order o, int state) {
        if (state < 2 || state > 7) throw new IllegalArgumentException("state " + state);
        if (state == 6) {
            cancel(st, o);
            return;
        }
        if (o.state == 1) paid(st, o, null);
        if (state == 7) {
            refund(st, o, "平台退款");
            return;
        }
        if (state >= 4 && o.state == 2) ship(st, o, st.expresses.get(0), "SF" + o.number);
        if (state == 5 && (o.state == 3 || o.state == 4)) complete(st, o);
    }

    // ---- order records ----------------------------------------------------------------------

    static Map<String, Object> itemJson(Store st, Store.Order o, Store.Item it) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", it.id);
        m.put("orderId", o.id);
        m.put("userId", o.userId);
        m.put("goodsId", it.goodsId);
        m.put("goodsName", it.name);
        m.put("goodsImage", st.img(it.image));
        m.put("goodsPrice", Store.money(it.priceCents));
        m.put("count", it.count);
        m.put("leaveMessage", o.leaveMessage);
        m.put("goodsImageThumb", st.img(it.image));
        m.put("goodsImageText", st.img(it.image));
        m.put("goodsState", "seckill".equals(it.status) ? "seckill" : it.goodsClass);
        Store.Goods g = st.goods.get(it.goodsId);
        Object inc = g == null ? null : Catalog.includeGoods(g);
        if (inc != null) m.put("includeGoods", inc);
        m.put("joinRebate", it.rebate > 0);
        m.put("goodsFormulaPercentage", it.rebate + "%");
        return m;
    }

    static List<Object> items(Store st, Store.Order o) {
        List<Object> list = new ArrayList<>();
        for (Store.Item it : o.items) list.add(itemJson(st, o, it));
        return list;
    }

    static int count(Store.Order o) {
        int n = 0;
        for (Store.Item it : o.items) n += it.count;
        return n;
    }

    /** An order as MyOrderData and OrderDetailData read it; viewer decides agentRole and rebate. */
    static Map<String, Object> orderJson(Store st, Store.Order o, Store.User viewer) {
        Store.User buyer = st.user(o.userId);
        Store.User agent = st.user(o.agentId);
        boolean asBuyer = viewer != null && viewer.id == o.userId;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("userId", o.userId);
        m.put("orderNumber", o.number);
        m.put("orderPrice", Store.money(o.goodsCents));
        m.put("rebatePrice", Store.money(o.discountCents));
        m.put("payPrice", Store.money(o.payCents));
        m.put("payType", o.payWay);
        m.put("payTime", Store.ms(o.payTime));
        m.put("state", o.state);
        m.put("takeWay", o.takeWay);
        m.put("takeCode", asBuyer && o.state == 3 ? o.takeCode : "");
        m.put("takeAddress", o.address);
        m.put("takeTime", Store.ms(o.takeTime));
        m.put("llinkMain", o.linkman);
        m.put("linkTel", o.tel);
        m.put("expressCompany", o.expressCompany);
        m.put("expressNo", o.expressNo);
        m.put("mailPrice", Store.money(o.mailCents));
        m.put("leaveMessage", o.leaveMessage);
        m.put("refundReson", o.refundReason);
        m.put("refundTime", Store.ms(o.refundTime));
        m.put("createTime", Store.ms(o.createTime));
        m.put("updateTime", Store.ms(o.updateTime));
        m.put("count", String.valueOf(count(o)));
        m.put("isAssess", o.isAssess);
        m.put("orderType", o.orderType);
        m.put("orderItems", items(st, o));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", buyer.id);
        user.put("phone", buyer.phone);
        user.put("nickname", buyer.nickname);
        user.put("image", st.img(buyer.image));
        m.put("user", user);
        m.put("goodsCount", count(o));
        m.put("payRebate", Store.money(o.goodsCents));
        Map<String, Object> rebate = new LinkedHashMap<>();
        long mine = 0;
        String type = "";
        String formula = "";
        if (viewer != null) {
            for (Store.Income in : st.incomes.values()) {
                if (in.orderId == o.id && in.agentId == viewer.id) {
                    mine += in.cents;
                    type = String.valueOf(in.type);
                }
            }
            if (viewer.id == o.agentId) {
                if (mine == 0) mine = salesRebate(o);
                type = "1";
                formula = "商品金额×提成比例";
            } else if (agent != null && viewer.id == agent.parentAgentId) {
                if (mine == 0) mine = levelRebate(st, o);
                type = "2";
                formula = "实付商品金额×" + st.config.get("levelRebatePercent").getAsInt() + "%";
            }
        }
        rebate.put("amount", Store.money(mine));
        rebate.put("formula", formula);
        rebate.put("type", type);
        m.put("rebate", rebate);
        m.put("goodsType", o.goodsType);
        m.put("sendTips", st.cfg("sendTips"));
        m.put("autoReceiveTips", st.cfg("autoReceiveTips"));
        m.put("notPayTips", st.cfg("notPayTips"));
        m.put("expressId", o.expressId);
        m.put("agentRole", viewer != null && viewer.id == o.agentId ? 1 : 0);
        m.put("expShow", o.expressNo.isEmpty() ? 0 : 1);
        m.put("newMail", "2".equals(o.takeWay) ? 1 : 0);
        m.put("expLocus", o.expLocus);
        m.put("expLocusTime", o.expLocusTime);
        Map<String, Object> ag = new LinkedHashMap<>();
        ag.put("id", agent == null ? 0 : agent.id);
        ag.put("userType", agent == null ? "" : agent.level);
        ag.put("phone", agent == null ? "" : agent.phone);
        ag.put("address", agent == null || agent.pickup == null ? "" : agent.pickup.full());
        ag.put("nickname", agent == null ? "" : agent.nickname);
        ag.put("image", agent == null ? "" : st.img(agent.image));
        m.put("agent", ag);
        return m;
    }

    private static boolean ofType(Store.Order o, String type) {
        switch (type) {
            case "dfk":
                return o.state == 1;
            case "dlq":
                return o.state == 2 || o.state == 3 || o.state == 4;
            case "dpj":
                return o.state == 5 && o.isAssess == 0;
            case "tk":
                return o.state == 7;
            default:
                return true;
        }
    }

    private Object orders(ShopServer.Req r) {
        Store.User me = r.me();
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : st.orders.values()) if (o.userId == me.id && ofType(o, r.s("type").trim())) mine.add(0, o);
        List<Object> list = new ArrayList<>();
        for (Store.Order o : Store.page(mine, r.i("pageNo"))) list.add(orderJson(st, o, me));
        return list;
    }

    /** The buyer, the order's agent or that agent's superior may read an order. */
    private Object detail(ShopServer.Req r) {
        Store.User me = r.me();
        Store.Order o = r.has("orderId") && r.i("orderId") != 0 ? st.order(r.i("orderId")) : st.orderByNumber(r.s("outTradeNo"));
        Store.User agent = st.user(o.agentId);
        if (o.userId != me.id && o.agentId != me.id && (agent == null || agent.parentAgentId != me.id)) {
            throw new ShopServer.Fail(1, "订单不存在");
        }
        return orderJson(st, o, me);
    }

    private Object cancel(ShopServer.Req r) {
        cancel(st, myOrder(r));
        return new LinkedHashMap<>();
    }

    private Object confirm(ShopServer.Req r) {
        Store.Order o = myOrder(r);
        if (o.state != 4) throw new ShopServer.Fail(1, "订单尚未发货");
        complete(st, o);
        return new LinkedHashMap<>();
    }

    private Object refund(ShopServer.Req r) {
        Store.Order o = myOrder(r);
        String reason = r.s("refundReason").trim();
        if (reason.isEmpty()) throw new ShopServer.Fail(1, "请填写退款原因");
        refund(st, o, reason);
        return new LinkedHashMap<>();
    }

    /** access: a JSON array of {goodsId, content|comment, images (comma list or array)}. */
    private String comment(ShopServer.Req r) {
        Store.Order o = myOrder(r);
        if (o.state != 5) throw new ShopServer.Fail(1, "订单完成后才能评价");
        if (o.isAssess != 0) throw new ShopServer.Fail(1, "该订单已评价");
        JsonArray arr;
        try {
            arr = new JsonParser().parse(r.s("access")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ShopServer.Fail(1, "参数错误：access");
        }
        Set<Integer> inOrder = new HashSet<>();
        for (Store.Item it : o.items) inOrder.add(it.goodsId);
        List<Store.Comment> add = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject a = e.getAsJsonObject();
            Store.Comment c = new Store.Comment();
            c.goodsId = a.has("goodsId") ? a.get("goodsId").getAsInt() : 0;
            if (!inOrder.contains(c.goodsId)) throw new ShopServer.Fail(1, "评价的商品不在订单中");
            for (String k : new String[]{"content", "comment"}) if (a.has(k) && !a.get(k).isJsonNull()) c.content = a.get(k).getAsString().trim();
            if (c.content.length() < 5) throw new ShopServer.Fail(1, "评价内容不能少于5个字");
            for (String k : new String[]{"images", "imgs", "assessImages"}) {
                if (!a.has(k) || a.get(k).isJsonNull()) continue;
                JsonElement im = a.get(k);
                if (im.isJsonArray()) {
                    for (JsonElement x : im.getAsJsonArray()) c.images.add(x.getAsString());
                } else {
                    for (String s : im.getAsString().split(",")) if (!s.trim().isEmpty()) c.images.add(s.trim());
                }
            }
            add.add(c);
        }
        if (add.isEmpty()) throw new ShopServer.Fail(1, "请填写评价");
        for (Store.Comment c : add) {
            c.id = st.id();
            c.userId = o.userId;
            c.orderId = o.id;
            c.time = st.now();
            st.comments.put(c.id, c);
        }
        o.isAssess = 1;
        o.updateTime = st.now();
        return "评价成功";
    }
}
