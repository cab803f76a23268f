/*
 * Part of the stand-in for the shop's server (stubs/java/shopserver). Catalogue: goods lists by
 * menu type, search, goods detail with comments and coupons, favourites, seckill and its reminder,
 * banners, adverts, app config and version check.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    private final Store st;

    Catalog(ShopServer srv) {
        st = srv.store;
        srv.data("mall/getAdverts", false, this::banners);
        srv.data("common/getAdvert", false, this::advert);
        srv.data("common/getIndexSeckill", false, this::indexSeckill);
        srv.data("mall/getMainGoods", false, this::mainGoods);
        srv.data("mall/getMainGoodsByType", false, this::goodsByType);
        srv.data("mall/getGoodsDetail", false, this::detail);
        srv.data("mall/getGoodsAccess", false, this::comments);
        srv.other("mall/getCollectState", true, r -> r.me().collects.contains(r.i("goodsId")) ? "1" : "0");
        srv.other("mall/addCollect", true, this::addCollect);
        srv.other("mall/delCollect", true, this::delCollect);
        srv.data("userCenter/getCollect", true, this::collects);
        srv.other("userCenterNew/setSeckillMsg", true, this::setReminder);
        srv.other("userCenterNew/getSeckillMsgState", true, r -> r.me().reminders.contains(r.i("goodsId")) ? "1" : "0");
        srv.data("common/getAppConfig", false, this::appConfig);
        srv.data("common/versionCheck", false, this::version);
    }

    // ---- goods records ----------------------------------------------------------------------

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static List<Store.Comment> commentsOf(Store st, int goodsId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) if (c.goodsId == goodsId) list.add(c);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    static Object includeGoods(Store.Goods g) {
        if (g.includeGoods == null) return null;
        JsonObject o = g.includeGoods.deepCopy();
        JsonArray all = new JsonArray();
        for (String k : new String[]{"common", "free"}) {
            if (!o.has(k)) o.add(k, new JsonArray());
            all.addAll(o.getAsJsonArray(k));
        }
        o.add("all", all);
        return o;
    }

    /** HomeGoodsData: the goods as every list and the detail read them. */
    static Map<String, Object> goodsJson(Store st, Store.Goods g) {
        long now = st.now();
        List<Store.Comment> cs = commentsOf(st, g.id);
        Store.Comment last = cs.isEmpty() ? null : cs.get(0);
        Store.User lastUser = last == null ? null : st.user(last.userId);
        boolean running = g.seckillRunning(now), coming = g.seckillComing(now);
        boolean soldOver = "seckill".equals(g.goodsClass) && g.seckillSold >= g.seckillCount;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("goodsId", g.id);
        m.put("isBuy", g.offline() || "presale".equals(g.goodsClass) ? 0 : 1);
        m.put("count", running ? Math.max(0, g.seckillCount - g.seckillSold) : 0);
        m.put("originalPrice", g.originalPrice);
        m.put("price", Store.money(g.priceCents(now)));
        m.put("saleCount", String.valueOf(g.saleCount));
        m.put("userImage", lastUser == null ? "" : st.img(lastUser.image));
        m.put("detail", g.detail);
        m.put("goodsType", g.goodsType);
        m.put("commentUserAvatar", lastUser == null ? "" : st.img(lastUser.image));
        m.put("commentUserMobile", lastUser == null ? "" : mask(lastUser.phone));
        m.put("content", last == null ? "" : last.content);
        m.put("comment", String.valueOf(cs.size()));
        m.put("nickname", lastUser == null ? "" : lastUser.nickname);
        m.put("goodsClass", g.goodsClass);
        m.put("state", g.status(now));
        m.put("image", st.img(g.image));
        m.put("imageText", st.img(g.image));
        m.put("imageThumb", st.img(g.image));
        m.put("userId", 0);
        m.put("name", g.name);
        m.put("goodsUnit", g.unit);
        m.put("effect", g.effect);
        Object inc = includeGoods(g);
        if (inc != null) m.put("includeGoods", inc);
        m.put("nowDateTime", now);
        m.put("seckillAccountLimit", g.seckillLimit);
        m.put("seckillCount", g.seckillCount);
        m.put("seckillEndTime", running ? String.valueOf(g.seckillEnd) : "0");
        m.put("seckillSoldCount", g.seckillSold);
        m.put("seckillSoldPercentage", String.valueOf(g.seckillCount == 0 ? 0 : Math.min(100, g.seckillSold * 100 / g.seckillCount)));
        m.put("nextPreSeckillState", coming ? "on" : "off");
        m.put("nextPreSeckillPrice", coming ? g.seckillPrice : "");
        m.put("nextPreSeckillPriceShow", coming && Store.cents(g.seckillPrice) < Store.cents(g.price) ? "on" : "off");
        m.put("nextPreSeckillStartTime", coming ? String.valueOf(g.seckillStart) : "0");
        m.put("thisSeckillSoldOver", soldOver ? "on" : "off");
        List<String> ai = new ArrayList<>();
        if (last != null) for (String s : last.images) ai.add(st.img(s));
        m.put("assessImages", ai);
        List<String> wheels = new ArrayList<>();
        for (String s : g.images) wheels.add(st.img(s));
        m.put("imageWheels", wheels);
        return m;
    }

    private List<Store.Goods> online(List<Integer> ids) {
        List<Store.Goods> list = new ArrayList<>();
        for (Integer id : ids) {
            Store.Goods g = st.goods.get(id);
            if (g != null && !g.offline()) list.add(g);
        }
        return list;
    }

    private List<Object> json(List<Store.Goods> goods) {
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : goods) list.add(goodsJson(st, g));
        return list;
    }

    // ---- lists ------------------------------------------------------------------------------

    private Object mainGoods(ShopServer.Req r) {
        String key = r.s("content").trim().toLowerCase();
        List<Store.Goods> list = new ArrayList<>();
        for (Store.Goods g : online(new ArrayList<>(st.goods.keySet()))) {
            if (key.isEmpty() || g.name.toLowerCase().contains(key) || g.effect.toLowerCase().contains(key)) list.add(g);
        }
        return json(Store.page(list, r.i("pageNo")));
    }

    private Object goodsByType(ShopServer.Req r) {
        for (JsonObject menu : st.menus) {
            if (!menu.get("type").getAsString().equals(r.s("type"))) continue;
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : menu.getAsJsonArray("goodsIds")) ids.add(e.getAsInt());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", Store.ms(st.startTime));
            m.put("goodsId", ids.toString().replaceAll("[\\[\\] ]", ""));
            m.put("id", menu.get("id").getAsInt());
            m.put("menuName", menu.get("menuName").getAsString());
            m.put("name", menu.get("name").getAsString());
            m.put("page", Math.max(1, r.i("pageNo")));
            m.put("rows", ShopServer.PAGE);
            m.put("state", menu.get("state").getAsString());
            m.put("thumb", st.img(menu.get("thumb").getAsString()));
            m.put("title", menu.get("title").getAsString());
            m.put("type", r.s("type"));
            m.put("updateTime", Store.ms(st.startTime));
            m.put("goodsList", json(Store.page(online(ids), r.i("pageNo"))));
            return m;
        }
        throw new ShopServer.Fail(1, "栏目不存在");
    }

    // ---- detail and comments ----------------------------------------------------------------

    static Map<String, Object> couponTplJson(Store st, Store.CouponTpl t) {
        long begin = st.now(), end = begin + t.days * 24L * 3600 * 1000;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("userId", 0);
        m.put("title", t.title);
        m.put("type", t.type);
        m.put("amt", t.amt);
        m.put("fullCutAmount", t.fullCutAmount);
        m.put("rebateAmount", t.amt);
        m.put("startTime", Store.ms(begin));
        m.put("endTime", Store.ms(end));
        m.put("beginDate", begin);
        m.put("endDate", end);
        m.put("goodsId", t.goodsId);
        Store.Goods g = st.goods.get(t.goodsId);
        m.put("goodsName", g == null ? "" : g.name);
        m.put("canUseAmt", t.fullCutAmount);
        m.put("selected", false);
        return m;
    }

    private Map<String, Object> access(Store.Comment c) {
        Store.User u = c == null ? null : st.user(c.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c == null ? 0 : c.id);
        m.put("phone", u == null ? "" : mask(u.phone));
        m.put("image", u == null ? "" : st.img(u.image));
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("content", c == null ? "" : c.content);
        List<String> imgs = new ArrayList<>();
        if (c != null) for (String s : c.images) imgs.add(st.img(s));
        m.put("assessImages", imgs);
        return m;
    }

    private Object detail(ShopServer.Req r) {
        Store.Goods g = st.goods(r.i("goodsId"));
        List<Store.Comment> cs = commentsOf(st, g.id);
        Map<String, Object> access = access(cs.isEmpty() ? null : cs.get(0));
        access.put("createTime", cs.isEmpty() ? 0L : cs.get(0).time);
        List<Object> coupons = new ArrayList<>();
        for (Store.CouponTpl t : st.couponTpls.values()) {
            if (t.goodsId == 0 || t.goodsId == g.id) coupons.add(couponTplJson(st, t));
        }
        List<Object> promos = new ArrayList<>();
        if (g.promotions != null) for (JsonElement e : g.promotions) promos.add(e);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("assessCount", String.valueOf(cs.size()));
        m.put("goods", goodsJson(st, g));
        m.put("access", access);
        m.put("coupons", coupons);
        m.put("saleCount", String.valueOf(g.saleCount));
        m.put("promotion", g.promotion);
        m.put("promotionList", promos);
        return m;
    }

    private Object comments(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Comment c : Store.page(commentsOf(st, r.i("goodsId")), r.i("pageNo"))) {
            Map<String, Object> m = access(c);
            m.put("createTime", Store.ms(c.time));
            list.add(m);
        }
        return list;
    }

    // ---- favourites and reminders -----------------------------------------------------------

    private String addCollect(ShopServer.Req r) {
        Store.Goods g = st.goods(r.i("goodsId"));
        if (!r.me().collects.add(g.id)) throw new ShopServer.Fail(1, "已收藏");
        return "1";
    }

    private String delCollect(ShopServer.Req r) {
        if (!r.me().collects.remove(r.i("goodsId"))) throw new ShopServer.Fail(1, "未收藏该商品");
        return "0";
    }

    private Object collects(ShopServer.Req r) {
        List<Store.Goods> list = new ArrayList<>();
        for (Integer id : r.me().collects) {
            Store.Goods g = st.goods.get(id);
            if (g != null) list.add(g);
        }
        Collections.reverse(list);
        return json(list);
    }

    private String setReminder(ShopServer.Req r) {
        Store.Goods g = st.goods(r.i("goodsId"));
        if (!g.seckillComing(st.now())) throw new ShopServer.Fail(1, "该商品没有即将开始的秒杀");
        if (!r.me().reminders.add(g.id)) throw new ShopServer.Fail(1, "已设置提醒");
        return "1";
    }

    // ---- home extras, config, version -------------------------------------------------------

    private Object banners(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonObject b : st.banners) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.get("id").getAsInt());
            m.put("mainImage", st.img(b.get("mainImage").getAsString()));
            m.put("linkUrl", st.url(b.get("linkUrl").getAsString()));
            list.add(m);
        }
        return list;
    }

    private Object advert(ShopServer.Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (JsonObject a : st.adverts) {
            if (!a.get("type").getAsString().equals(r.s("type"))) continue;
            m.put("createTime", Store.ms(st.startTime));
            m.put("dayCount", a.get("dayCount").getAsInt());
            m.put("goType", a.get("goType").getAsString());
            m.put("goodsId", a.get("goodsId").getAsInt());
            m.put("id", a.get("id").getAsInt());
            m.put("image", st.img(a.get("image").getAsString()));
            m.put("name", a.get("name").getAsString());
            m.put("state", a.get("state").getAsString());
            m.put("type", r.s("type"));
            m.put("url", st.url(a.get("url").getAsString()));
            return m;
        }
        m.put("dayCount", 0);
        m.put("goType", "");
        m.put("goodsId", 0);
        m.put("id", 0);
        m.put("image", "");
        m.put("name", "");
        m.put("state", "off");
        m.put("type", r.s("type"));
        m.put("url", "");
        return m;
    }

    private Object indexSeckill(ShopServer.Req r) {
        long now = st.now();
        Store.Goods pick = null;
        for (Store.Goods g : st.goods.values()) {
            if (g.offline() || !"seckill".equals(g.goodsClass) || now >= g.seckillEnd) continue;
            if (pick == null || g.seckillStart < pick.seckillStart) pick = g;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("endTime", pick == null ? "0" : String.valueOf(pick.seckillEnd));
        m.put("goType", "goods");
        m.put("image", pick == null ? "" : st.img(pick.image));
        m.put("goodsId", pick == null ? 0 : pick.id);
        m.put("atySeckillId", pick == null ? 0 : pick.id);
        m.put("nowDateTime", String.valueOf(now));
        m.put("state", pick == null ? "off" : "on");
        m.put("name", pick == null ? "" : pick.name);
        m.put("url", "");
        m.put("startTime", pick == null ? "0" : String.valueOf(pick.seckillStart));
        return m;
    }

    private Object appConfig(ShopServer.Req r) {
        if (!st.cfg("configPwd").equals(r.s("pwd"))) throw new ShopServer.Fail(1, "配置口令错误");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("regRecommonOpen", st.config.get("regRecommonOpen").getAsBoolean());
        m.put("shoppingCartTips", st.cfg("shoppingCartTips"));
        return m;
    }

    private Object version(ShopServer.Req r) {
        JsonObject all = st.config.getAsJsonObject("versions");
        JsonObject v = all.has(r.s("atype")) ? all.getAsJsonObject(r.s("atype")) : all.getAsJsonObject("");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("page", 1);
        info.put("rows", ShopServer.PAGE);
        info.put("id", 1);
        info.put("vid", v.get("vid").getAsString());
        info.put("vno", v.get("vno").getAsInt());
        info.put("minvno", v.get("minvno").getAsInt());
        info.put("ptype", r.i("ptype"));
        info.put("isUpdate", v.has("isUpdate") ? v.get("isUpdate").getAsInt() : 0);
        info.put("appTime", st.startTime);
        info.put("downloadUrl", st.url(v.get("downloadUrl").getAsString()));
        info.put("cover", "");
        info.put("exp", v.get("exp").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionInfo", info);
        return m;
    }
}
