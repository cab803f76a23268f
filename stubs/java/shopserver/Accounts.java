/*
 * Part of the stand-in for the shop's server (stubs/java/shopserver). Accounts: SMS codes,
 * register, log in (phone and third party), passwords, phone binding, profile, nickname and avatar,
 * uploads, delivery addresses and the agent's pick-up address, messages and feedback.
 */
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    private final Store st;

    Accounts(ShopServer srv) {
        st = srv.store;
        srv.other("common/sendValidniV2", false, this::sendCode);
        srv.other("userCenter/registV2", false, this::register);
        srv.other("userCenter/login", false, this::login);
        srv.data("userCenter/loginV2", false, this::loginV2);
        srv.data("userCenterNew/thirdLoginV2", false, this::thirdLogin);
        srv.other("userCenter/resetPasswordV2", false, this::resetPassword);
        srv.data("userCenter/getUserCenterData", false, this::userCenter);
        srv.other("userCenterNew/verifyCodeByBd", true, this::bindPhone);
        srv.data("userCenter/modifyPwd", true, this::modifyPwd);
        srv.other("userCenter/updateNickName", true, this::updateNickName);
        srv.other("userCenter/updateImage", true, this::updateImage);
        srv.data("common/uploadImages", true, this::uploadImages);
        srv.data("index.php?a=upload_imgServer", true, this::uploadOne);
        srv.data("index.php?a=upload_imgs", true, this::uploadOne);
        srv.data("userCenter/addAddress", true, this::addAddress);
        srv.data("userCenter/updateAddress", true, this::updateAddress);
        srv.data("userCenter/delAddress", true, this::delAddress);
        srv.other("userCenter/setDefaultAddress", true, this::setDefault);
        srv.data("userCenter/getDefaultAddress", true, r -> defaultAddress(st, r.me()));
        srv.data("userCenter/getAddress", true, this::addresses);
        srv.data("userCenterNew/addAddress", true, this::addPickup);
        srv.data("userCenterNew/updateAddress", true, this::updatePickup);
        srv.data("userCenterNew/getAddressByUserId", true, r -> r.me().pickup == null ? null : addressJson(st, r.me().pickup));
        srv.data("message/getMessageCenter", false, this::messageCenter);
        srv.data("message/getMessageByType", false, this::messagesByType);
        srv.other("message/getMessageUnreadCount", false, r -> String.valueOf(unread(r.user, (String) null)));
        srv.data("mall/getMessage", false, this::systemMessages);
        srv.data("common/feedback", true, this::feedback);
    }

    // ---- codes, register, login -------------------------------------------------------------

    private static String phone(ShopServer.Req r) {
        String phone = r.s("phone").trim();
        if (!phone.matches("1\\d{10}")) throw new ShopServer.Fail(1, "请输入正确的手机号");
        return phone;
    }

    private String sendCode(ShopServer.Req r) {
        String phone = phone(r);
        String type = r.s("sendType");
        Store.User u = st.userByPhone(phone);
        if ("ZC".equals(type) && u != null) throw new ShopServer.Fail(1, "该手机号已注册");
        if ("WJ".equals(type) && u == null) throw new ShopServer.Fail(1, "该手机号未注册");
        if (!"ZC".equals(type) && !"WJ".equals(type) && !"BD".equals(type)) throw new ShopServer.Fail(1, "参数错误：sendType");
        Store.Sms s = new Store.Sms();
        s.code = String.format("%04d", st.random.nextInt(10000));
        s.type = type;
        s.time = st.now();
        st.sms.put(phone + ":" + type, s);
        st.lastSms.put(phone, s.code);
        // The code never reaches the phone; it is only printed to standard output, where someone
        // testing can read it.
        System.out.println("[shopserver] SMS " + type + " to " + phone + ": " + s.code);
        return "验证码已发送";
    }

    /** Checks an SMS code; used up when consume is set. */
    private void checkCode(String phone, String type, String code, boolean consume, int failCode) {
        Store.Sms s = st.sms.get(phone + ":" + type);
        if (s == null || !s.code.equals(code.trim()) || st.now() - s.time > 10 * 60 * 1000L) {
            throw new ShopServer.Fail(failCode, "验证码错误或已过期");
        }
        if (consume) st.sms.remove(phone + ":" + type);
    }

    private static String password(String encrypted) {
        String pw = ShopServer.decrypt(encrypted);
        if (pw.length() < 6) throw new ShopServer.Fail(1, "密码不能少于6位");
        return pw;
    }

    private String register(ShopServer.Req r) {
        String phone = phone(r);
        if (st.userByPhone(phone) != null) throw new ShopServer.Fail(1, "该手机号已注册");
        checkCode(phone, "ZC", r.s("validCode"), false, 1);
        String pw = password(r.s("password"));
        Store.User rec = null;
        if (r.has("recommondId")) {
            rec = st.byRecommendCode(r.s("recommondId"));
            if (rec == null) throw new ShopServer.Fail(1, "推荐码无效");
        } else if (st.config.get("regRecommonOpen").getAsBoolean()) {
            throw new ShopServer.Fail(1, "请输入推荐码");
        }
        st.sms.remove(phone + ":ZC");
        Store.User u = new Store.User();
        u.id = st.id();
        u.phone = phone;
        u.password = pw;
        u.nickname = "用户" + phone.substring(7);
        u.createTime = st.now();
        if (rec != null) {
            u.recommenderId = rec.id;
            u.recommendTime = u.createTime;
        }
        st.users.put(u.id, u);
        return String.valueOf(u.id);
    }

    private Store.User checkLogin(ShopServer.Req r) {
        Store.User u = st.userByPhone(r.s("phone"));
        if (u == null || u.password.isEmpty() || !u.password.equals(ShopServer.decrypt(r.s("password")))) {
            throw new ShopServer.Fail(1, "账号或密码错误");
        }
        return u;
    }

    /** Issues a new token; an older one of the same user stops working (answered with 1006). */
    private String issueToken(Store.User u) {
        if (u.token != null) st.tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(u.token, u.id);
        return u.token;
    }

    private String login(ShopServer.Req r) {
        Store.User u = checkLogin(r);
        issueToken(u);
        // The app fetches its token with userCenter/getUserCenterData right after this.
        st.pendingLogin.add(u.id);
        return String.valueOf(u.id);
    }

    private Object loginV2(ShopServer.Req r) {
        Store.User u = checkLogin(r);
        issueToken(u);
        return loginData(st, u);
    }

    private Object thirdLogin(ShopServer.Req r) {
        String thirdId = r.s("thirdId").trim();
        String type = r.s("thirdType").trim().toLowerCase();
        if (thirdId.isEmpty() || type.isEmpty()) throw new ShopServer.Fail(1, "授权信息不完整");
        Store.User u = null;
        for (Store.User x : st.users.values()) if (x.thirdId.equals(type + ":" + thirdId)) u = x;
        if (u == null) {
            u = new Store.User();
            u.id = st.id();
            u.thirdId = type + ":" + thirdId;
            u.loginType = type;
            u.nickname = r.has("nickName") ? r.s("nickName") : "用户" + u.id;
            u.image = r.s("image");
            u.createTime = st.now();
            st.users.put(u.id, u);
        }
        issueToken(u);
        return loginData(st, u);
    }

    private String resetPassword(ShopServer.Req r) {
        String phone = phone(r);
        Store.User u = st.userByPhone(phone);
        if (u == null) throw new ShopServer.Fail(1, "该手机号未注册");
        checkCode(phone, "WJ", r.s("validCode"), false, 1);
        u.password = password(r.s("newPassword"));
        st.sms.remove(phone + ":WJ");
        return "密码已重置";
    }

    private Object userCenter(ShopServer.Req r) {
        Store.User u = r.user;
        if (u == null) {
            u = st.user(r.i("userId"));
            if (u == null || !st.pendingLogin.contains(u.id)) throw new ShopServer.Fail(1006, "登录已过期，请重新登录");
        }
        st.pendingLogin.remove(u.id);
        return loginData(st, u);
    }

    private String bindPhone(ShopServer.Req r) {
        Store.User me = r.me();
        String phone = phone(r);
        String type = r.s("type");
        checkCode(phone, "BD", r.s("verifyCode"), false, 2001);
        Store.User other = st.userByPhone(phone);
        if (other != null && other != me) throw new ShopServer.Fail(1, "该手机号已绑定其他账号");
        if ("verify".equals(type)) return "验证成功";
        if (!"create".equals(type) && !"update".equals(type)) throw new ShopServer.Fail(1, "参数错误：type");
        String pw = ShopServer.decrypt(r.s("pwd"));
        if (!pw.isEmpty() && pw.length() < 6) throw new ShopServer.Fail(1, "密码不能少于6位");
        me.phone = phone;
        if (!pw.isEmpty()) me.password = pw;
        st.sms.remove(phone + ":BD");
        return "绑定成功";
    }

    private Object modifyPwd(ShopServer.Req r) {
        Store.User me = r.me();
        if (!me.password.isEmpty() && !me.password.equals(ShopServer.decrypt(r.s("oldPwd")))) {
            throw new ShopServer.Fail(1, "原密码错误");
        }
        me.password = password(r.s("newPassword"));
        return new LinkedHashMap<>();
    }

    private String updateNickName(ShopServer.Req r) {
        String name = r.s("nickName").trim();
        if (name.isEmpty() || name.length() > 20) throw new ShopServer.Fail(1, "昵称长度为1到20个字");
        r.me().nickname = name;
        return name;
    }

    // ---- uploads ----------------------------------------------------------------------------

    private String store(ShopServer.Upload f) {
        String name = "u" + st.id() + ".jpg";
        st.uploads.put(name, f.data);
        return st.base + "upload/" + name;
    }

    private String updateImage(ShopServer.Req r) {
        for (ShopServer.Upload f : r.files) {
            if ("image".equals(f.name) && f.data.length > 0) {
                r.me().image = store(f);
                return r.me().image;
            }
        }
        throw new ShopServer.Fail(1, "请选择图片");
    }

    private Object uploadImages(ShopServer.Req r) {
        r.me();
        List<String> urls = new ArrayList<>();
        for (ShopServer.Upload f : r.files) if (f.data.length > 0) urls.add(store(f));
        if (urls.isEmpty()) throw new ShopServer.Fail(1, "请选择图片");
        return urls;
    }

    private Object uploadOne(ShopServer.Req r) {
        for (ShopServer.Upload f : r.files) {
            if (f.data.length > 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("file_name", store(f));
                return m;
            }
        }
        throw new ShopServer.Fail(1, "请选择图片");
    }

    // ---- profile ------------------------------------------------------------------------------

    /** LoginData: token, userInfo, agent (agents only), the public account fields. */
    static Map<String, Object> loginData(Store st, Store.User u) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", u.id);
        info.put("address", u.pickup == null ? "" : u.pickup.full());
        info.put("image", st.img(u.image));
        info.put("income", Store.money(u.balanceCents));
        Store.User rec = st.user(u.recommenderId);
        info.put("recommonName", rec == null ? "" : rec.nickname);
        info.put("userRelType", u.level);
        info.put("userType", u.level);
        info.put("nickname", u.nickname);
        info.put("phone", u.phone);
        info.put("loginType", u.loginType);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", u.token == null ? "" : u.token);
        m.put("userInfo", info);
        if (u.isAgent()) m.put("agent", Agents.agentJson(st, u));
        m.put("wxgzh", st.cfg("wxgzh"));
        m.put("wxgzhIsShow", st.config.get("wxgzhIsShow").getAsBoolean());
        m.put("wxgzhTips", st.cfg("wxgzhTips"));
        return m;
    }

    // ---- addresses --------------------------------------------------------------------------

    static Map<String, Object> addressJson(Store st, Store.Addr a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("userId", a.userId);
        m.put("linkman", a.linkman);
        m.put("tel", a.tel);
        m.put("address", a.address);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("area", a.area);
        m.put("isDefault", a.isDefault ? "1" : "0");
        m.put("cityCode", a.city);
        m.put("mailTips", st.cfg("mailTips"));
        return m;
    }

    static List<Store.Addr> mine(Store st, Store.User u) {
        List<Store.Addr> list = new ArrayList<>();
        for (Store.Addr a : st.addresses.values()) if (a.userId == u.id) list.add(0, a);
        list.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
        return list;
    }

    static Object defaultAddress(Store st, Store.User u) {
        for (Store.Addr a : mine(st, u)) if (a.isDefault) return addressJson(st, a);
        return null;
    }

    private Store.Addr own(ShopServer.Req r) {
        Store.Addr a = st.addresses.get(r.i("addressId"));
        if (a == null || a.userId != r.me().id) throw new ShopServer.Fail(1, "地址不存在");
        return a;
    }

    private static void fill(Store.Addr a, ShopServer.Req r) {
        a.linkman = r.s("linkMan").trim();
        a.tel = r.s("tel").trim();
        place(a, r);
        if (a.linkman.isEmpty() || a.tel.isEmpty() || a.address.isEmpty()) throw new ShopServer.Fail(1, "请填写完整的收货信息");
    }

    private static void place(Store.Addr a, ShopServer.Req r) {
        a.province = r.s("province").trim();
        a.city = r.s("city").trim();
        a.area = r.s("area").trim();
        a.address = r.s("address").trim();
    }

    private void makeDefault(Store.Addr a) {
        for (Store.Addr x : st.addresses.values()) if (x.userId == a.userId) x.isDefault = x == a;
    }

    private Object addAddress(ShopServer.Req r) {
        Store.User me = r.me();
        Store.Addr a = new Store.Addr();
        fill(a, r);
        a.id = st.id();
        a.userId = me.id;
        boolean first = mine(st, me).isEmpty();
        st.addresses.put(a.id, a);
        if (first || "1".equals(r.s("isDefault"))) makeDefault(a);
        return new LinkedHashMap<>();
    }

    private Object updateAddress(ShopServer.Req r) {
        fill(own(r), r);
        return new LinkedHashMap<>();
    }

    private Object delAddress(ShopServer.Req r) {
        Store.Addr a = own(r);
        st.addresses.remove(a.id);
        if (a.isDefault) {
            List<Store.Addr> rest = mine(st, r.me());
            if (!rest.isEmpty()) makeDefault(rest.get(0));
        }
        return new LinkedHashMap<>();
    }

    private String setDefault(ShopServer.Req r) {
        makeDefault(own(r));
        return "设置成功";
    }

    private Object addresses(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Addr a : mine(st, r.me())) list.add(addressJson(st, a));
        return list;
    }

    private static void fillPickup(Store.Addr a, ShopServer.Req r) {
        place(a, r);
        if (a.address.isEmpty()) throw new ShopServer.Fail(1, "请填写详细地址");
    }

    private Object addPickup(ShopServer.Req r) {
        Store.User me = r.me();
        Store.Addr a = new Store.Addr();
        fillPickup(a, r);
        a.id = st.id();
        a.userId = me.id;
        a.linkman = me.nickname;
        a.tel = me.phone;
        me.pickup = a;
        return new LinkedHashMap<>();
    }

    private Object updatePickup(ShopServer.Req r) {
        Store.User me = r.me();
        if (me.pickup == null || me.pickup.id != r.i("addressId")) throw new ShopServer.Fail(1, "地址不存在");
        fillPickup(me.pickup, r);
        return new LinkedHashMap<>();
    }

    // ---- messages ---------------------------------------------------------------------------

    private static boolean visible(Store.User u, Store.Msg m) {
        return m.userId == 0 || (u != null && m.userId == u.id);
    }

    private static boolean read(Store.User u, Store.Msg m) {
        return u != null && u.readMsgs.contains(m.id);
    }

    private List<Store.Msg> visible(Store.User u, String type) {
        List<Store.Msg> list = new ArrayList<>();
        for (Store.Msg m : st.messages.values()) {
            if (visible(u, m) && (type == null || type.equals(m.type))) list.add(0, m);
        }
        return list;
    }

    private int unread(Store.User u, String type) {
        int n = 0;
        for (Store.Msg m : visible(u, type)) if (!read(u, m)) n++;
        return n;
    }

    private Object messageCenter(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        int i = 1;
        for (com.google.gson.JsonObject t : st.messageTypes) {
            String type = t.get("type").getAsString();
            List<Store.Msg> ms = visible(r.user, type);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i++);
            m.put("title", t.get("title").getAsString());
            m.put("content", ms.isEmpty() ? "暂无消息" : ms.get(0).title);
            m.put("imgUrl", st.img(t.get("imgUrl").getAsString()));
            m.put("type", type);
            m.put("unreadCount", unread(r.user, type));
            m.put("createTime", ms.isEmpty() ? 0L : ms.get(0).time);
            list.add(m);
        }
        return list;
    }

    private Object messagesByType(ShopServer.Req r) {
        int pageNo = Math.max(1, r.i("pageNo"));
        List<Store.Msg> page = Store.page(visible(r.user, r.s("type")), pageNo);
        List<Object> list = new ArrayList<>();
        SimpleDateFormat shortFmt = new SimpleDateFormat("MM-dd");
        for (Store.Msg x : page) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", x.content);
            m.put("createTime", x.time);
            m.put("createTimeShort", shortFmt.format(new Date(x.time)));
            m.put("goType", x.goType);
            m.put("goodsId", x.goodsId);
            m.put("hasRead", read(r.user, x));
            m.put("id", x.id);
            m.put("page", pageNo);
            m.put("rows", ShopServer.PAGE);
            m.put("sendType", x.userId == 0 ? "all" : "user");
            m.put("title", x.title);
            m.put("type", x.type);
            m.put("url", st.url(x.url));
            m.put("userId", x.userId);
            list.add(m);
            if (r.user != null) r.user.readMsgs.add(x.id);
        }
        return list;
    }

    private Object systemMessages(ShopServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Msg x : Store.page(visible(r.user, (String) null), r.i("pageNo"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", x.id);
            m.put("title", x.title);
            m.put("content", x.content);
            m.put("imgUrl", "");
            m.put("type", x.type);
            m.put("unreadCount", read(r.user, x) ? 0 : 1);
            m.put("createTime", x.time);
            list.add(m);
        }
        return list;
    }

    private Object feedback(ShopServer.Req r) {
        String content = r.s("content").trim();
        if (content.isEmpty()) throw new ShopServer.Fail(1, "请输入反馈内容");
        st.feedback.add(r.me().id + ": " + content);
        return new LinkedHashMap<>();
    }
}
