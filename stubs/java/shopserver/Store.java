/*
 * Part of the stand-in for the shop's server (stubs/java/shopserver). The app cannot reach the real
 * server, so this small in-memory replacement answers its Retrofit calls. This file holds the state:
 * the records, the seed loading and the helpers the domain classes share.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** In-memory state of the stand-in server, loaded from shopserver/seed.json at start. */
final class Store {

    static final class User {
        int id;
        String phone = "";
        String password = "";
        String nickname = "";
        String image = "";
        String loginType = "phone";
        String thirdId = "";
        /** "C" for a buyer, "A1", "A2", "A3" for the agent levels. */
        String level = "C";
        /** "none", "applying" or "agent". */
        String agentState = "none";
        int recommenderId;
        long recommendTime;
        int parentAgentId;
        String applyName = "", applyTel = "", applySchool = "";
        Addr pickup;
        double lat, lng;
        long balanceCents;
        String poolState = "off";
        String poolBalance = "0";
        long createTime;
        String token;
        Set<Integer> collects = new LinkedHashSet<>();
        Set<Integer> reminders = new HashSet<>();
        Set<Integer> readMsgs = new HashSet<>();

        boolean isAgent() {
            return "agent".equals(agentState);
        }
    }

    static final class Addr {
        int id;
        int userId;
        String linkman = "", tel = "", province = "", city = "", area = "", address = "";
        boolean isDefault;

        String full() {
            return province + city + area + address;
        }
    }

    static final class Goods {
        int id;
        String name = "", price = "0", originalPrice = "0", unit = "件";
        /** "common", "seckill" or "presale". */
        String goodsClass = "common";
        /** Delivery: "oneself" (pick-up only), "mail" (the platform mails it) or "common" (both). */
        String goodsType = "common";
        /** "online" or "offline". */
        String state = "online";
        String image = "", detail = "", effect = "", promotion = "";
        List<String> images = new ArrayList<>();
        int saleCount;
        int rebate;
        JsonObject includeGoods;
        JsonArray promotions;
        String seckillPrice = "";
        int seckillCount, seckillSold, seckillLimit, seckillStartMin, seckillEndMin;
        long seckillStart, seckillEnd;

        boolean offline() {
            return !"online".equals(state);
        }

        boolean seckillRunning(long now) {
            return "seckill".equals(goodsClass) && now >= seckillStart && now < seckillEnd;
        }

        boolean seckillComing(long now) {
            return "seckill".equals(goodsClass) && now < seckillStart;
        }

        /** The status the app's screens read: offline, seckill, presale or online. */
        String status(long now) {
            if (offline()) return "offline";
            if (seckillRunning(now)) return "seckill";
            if ("presale".equals(goodsClass)) return "presale";
            return "online";
        }

        long priceCents(long now) {
            return seckillRunning(now) ? cents(seckillPrice) : cents(price);
        }
    }

    static final class Cart {
        int id, userId, goodsId, count;
    }

    static final class CouponTpl {
        int id;
        String title = "", type = "1";
        double amt, fullCutAmount;
        int goodsId, days = 30;
    }

    static final class Coupon {
        int id, tplId, userId, orderId;
        long begin, end;
        boolean used;
    }

    static final class Item {
        int id, goodsId, count, rebate;
        String name = "", image = "", goodsClass = "common", status = "online";
        long priceCents;
    }

    static final class Order {
        int id, userId, agentId, couponId, expressId, isAssess, state;
        String number = "", takeWay = "2", linkman = "", tel = "", address = "", leaveMessage = "", payWay = "alipay";
        String takeCode = "", refundReason = "", expressCompany = "", expressNo = "", expLocus = "", expLocusTime = "";
        String goodsType = "common", orderType = "common";
        long goodsCents, mailCents, discountCents, payCents;
        long createTime, payTime, updateTime, takeTime, refundTime;
        List<Item> items = new ArrayList<>();
    }

    static final class Comment {
        int id, userId, goodsId, orderId;
        String content = "";
        List<String> images = new ArrayList<>();
        long time;
    }

    static final class Msg {
        int id, userId, goodsId;
        String type = "system", title = "", content = "", goType = "openapp", url = "";
        long time;
    }

    static final class Supply {
        int id, agentId, goodsId, count;
        boolean received;
        long time, receivedTime;
    }

    static final class BankCard {
        int id, userId;
        String bankName = "", branchBankName = "", userName = "", idCard = "", bankCard = "", phone = "";
    }

    static final class Withdraw {
        int id, userId;
        long cents, time;
        String state = "审核中";
        BankCard card;
    }

    static final class Income {
        int id, agentId, orderId, type;
        long cents, time;
    }

    static final class Sms {
        String code, type;
        long time;
    }

    final long startTime = System.currentTimeMillis();
    final Random random = new Random();
    JsonObject config = new JsonObject();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Set<Integer> pendingLogin = new HashSet<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Integer, Addr> addresses = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final List<JsonObject> menus = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> adverts = new ArrayList<>();
    final List<JsonObject> expresses = new ArrayList<>();
    final List<JsonObject> messageTypes = new ArrayList<>();
    final Map<Integer, CouponTpl> couponTpls = new LinkedHashMap<>();
    final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    final Map<Integer, Cart> carts = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Msg> messages = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final Map<Integer, Supply> supplies = new LinkedHashMap<>();
    final Map<Integer, BankCard> cards = new LinkedHashMap<>();
    final Map<Integer, Withdraw> withdraws = new LinkedHashMap<>();
    final Map<Integer, Income> incomes = new LinkedHashMap<>();
    /** Pending requests to join an agent's team: user id to agent id. */
    final Map<Integer, Integer> joinRequests = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    private int nextId = 1000;
    final String base;

    Store(String base) {
        this.base = base;
        load();
    }

    int id() {
        return ++nextId;
    }

    long now() {
        return System.currentTimeMillis();
    }

    // ---- seed -------------------------------------------------------------------------------

    private void load() {
        JsonObject seed = readSeed();
        Gson gson = new Gson();
        config = seed.getAsJsonObject("config");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = gson.fromJson(o, User.class);
            if (u.collects == null) u.collects = new LinkedHashSet<>();
            if (u.reminders == null) u.reminders = new HashSet<>();
            if (u.readMsgs == null) u.readMsgs = new HashSet<>();
            u.createTime = startTime - 30L * 24 * 3600 * 1000;
            if (u.recommenderId != 0) u.recommendTime = startTime - 7L * 24 * 3600 * 1000;
            users.put(u.id, u);
            nextId = Math.max(nextId, u.id);
        }
        for (User u : users.values()) {
            if (u.pickup == null) continue;
            u.pickup.id = id();
            u.pickup.userId = u.id;
            u.pickup.linkman = u.nickname;
            u.pickup.tel = u.phone;
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            Addr a = gson.fromJson(e, Addr.class);
            a.id = id();
            addresses.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Goods g = gson.fromJson(e, Goods.class);
            if (g.images == null) g.images = new ArrayList<>();
            g.seckillStart = startTime + g.seckillStartMin * 60000L;
            g.seckillEnd = startTime + g.seckillEndMin * 60000L;
            goods.put(g.id, g);
            nextId = Math.max(nextId, g.id);
        }
        for (JsonElement e : seed.getAsJsonArray("stock")) {
            JsonObject o = e.getAsJsonObject();
            stock.put(o.get("agentId").getAsInt() + ":" + o.get("goodsId").getAsInt(), o.get("count").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("supplies")) {
            Supply s = gson.fromJson(e, Supply.class);
            s.id = id();
            s.time = startTime;
            supplies.put(s.id, s);
        }
        for (JsonElement e : seed.getAsJsonArray("menus")) menus.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("adverts")) adverts.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("expresses")) expresses.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("messageTypes")) messageTypes.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("couponTemplates")) {
            CouponTpl t = gson.fromJson(e, CouponTpl.class);
            couponTpls.put(t.id, t);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            Msg m = gson.fromJson(e, Msg.class);
            m.id = id();
            m.time = startTime;
            messages.put(m.id, m);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            Comment c = gson.fromJson(e, Comment.class);
            if (c.images == null) c.images = new ArrayList<>();
            c.id = id();
            c.time = startTime - e.getAsJsonObject().get("minutesAgo").getAsLong() * 60000L;
            comments.put(c.id, c);
        }
    }

    private static JsonObject readSeed() {
        InputStream in = Store.class.getResourceAsStream("/shopserver/seed.json");
        try {
            if (in == null) in = new FileInputStream(new File("stubs/resources/shopserver/seed.json"));
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed shopserver/seed.json not found", e);
        }
    }

    String cfg(String key) {
        JsonElement e = config.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- lookups ----------------------------------------------------------------------------

    User user(int id) {
        return users.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (!u.phone.isEmpty() && u.phone.equals(phone.trim())) return u;
        return null;
    }

    Goods goods(int id) {
        Goods g = goods.get(id);
        if (g == null) throw new ShopServer.Fail(1, "商品不存在");
        return g;
    }

    Order order(int id) {
        Order o = orders.get(id);
        if (o == null) throw new ShopServer.Fail(1, "订单不存在");
        return o;
    }

    Order orderByNumber(String number) {
        for (Order o : orders.values()) if (o.number.equals(number.trim())) return o;
        throw new ShopServer.Fail(1, "订单不存在");
    }

    /** The agent a buyer picks up from: the buyer himself if an agent, else the nearest agent upline. */
    User agentFor(User u) {
        Set<Integer> seen = new HashSet<>();
        User cur = u;
        while (cur != null && seen.add(cur.id)) {
            if (cur.isAgent()) return cur;
            cur = users.get(cur.recommenderId);
        }
        return null;
    }

    int stock(int agentId, int goodsId) {
        Integer n = stock.get(agentId + ":" + goodsId);
        return n == null ? 0 : n;
    }

    void addStock(int agentId, int goodsId, int delta) {
        stock.put(agentId + ":" + goodsId, Math.max(0, stock(agentId, goodsId) + delta));
    }

    /** A recommend code is "A" + user id + "0923" (the fans QR); a plain id or a phone also works. */
    User byRecommendCode(String code) {
        String c = code.trim();
        if (c.isEmpty()) return null;
        if ((c.startsWith("A") || c.startsWith("a")) && c.endsWith("0923") && c.length() > 5) {
            c = c.substring(1, c.length() - 4);
        }
        try {
            User u = users.get(Integer.parseInt(c));
            if (u != null) return u;
        } catch (NumberFormatException ignored) {
            // not an id; try the phone below
        }
        return userByPhone(code);
    }

    static String levelName(User u) {
        if ("applying".equals(u.agentState)) return "申请分销商";
        if ("A1".equals(u.level)) return "一级分销商";
        if ("A2".equals(u.level)) return "二级分销商";
        if ("A3".equals(u.level)) return "三级分销商";
        return "普通用户";
    }

    // ---- messages ---------------------------------------------------------------------------

    void notify(int userId, String type, String title, String content) {
        Msg m = new Msg();
        m.id = id();
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.content = content;
        m.time = now();
        messages.put(m.id, m);
    }

    // ---- formats ----------------------------------------------------------------------------

    String img(String name) {
        if (name == null || name.isEmpty()) return "";
        if (name.startsWith("http://") || name.startsWith("https://")) return name;
        return base + "img/" + name;
    }

    String url(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return base + path;
    }

    static long cents(String money) {
        if (money == null || money.trim().isEmpty()) return 0;
        return new BigDecimal(money.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    static long cents(double money) {
        return BigDecimal.valueOf(money).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    /** Money as the app reads it: "9.9", "10", "0". */
    static String money(long cents) {
        BigDecimal d = BigDecimal.valueOf(cents).movePointLeft(2).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    static String ms(long time) {
        return time == 0 ? "" : String.valueOf(time);
    }

    static long monthStart(long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static <T> List<T> page(List<T> all, int pageNo) {
        int p = Math.max(1, pageNo);
        int from = (p - 1) * ShopServer.PAGE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + ShopServer.PAGE)));
    }
}
