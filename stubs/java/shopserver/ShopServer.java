/*
 * Part of the stand-in for the shop's server (stubs/java/shopserver). The app cannot reach the real
 * server, so this small in-memory replacement answers its Retrofit calls on 127.0.0.1. This file is
 * the one dispatcher: it parses the form or multipart body, checks the common parameters that the
 * app's ParamsInterceptor adds (appSecret, appSign, appToken), calls the route and writes the
 * envelope {"code","msg","result"}. It also serves the images it hands out and holds the few
 * methods tests use to arrange what only an outside party could.
 *
 * Start: java -cp <classes>:gson-2.8.2.jar shopserver.ShopServer [port]   (default port 8090)
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class ShopServer {

    /** The app's R.string.appSecret. */
    public static final String SECRET = "hgn-local-secret";
    /** The 16-byte AES key EncryptUtil uses. */
    static final String AES_KEY = "hgn-local-aeskey";
    /** Rows per page of every paged list. */
    public static final int PAGE = 20;

    /** A failed request: answered with this code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One uploaded file of a multipart request. */
    static final class Upload {
        String name = "", filename = "";
        byte[] data = new byte[0];
    }

    /** A parsed request: the form fields (last value wins), uploaded files and the caller. */
    static final class Req {
        final String path;
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        Store.User user;

        Req(String path) {
            this.path = path;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return !s(k).trim().isEmpty();
        }

        int i(String k) {
            String v = s(k).trim();
            if (v.isEmpty()) return 0;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误：" + k);
            }
        }

        double d(String k) {
            String v = s(k).trim();
            if (v.isEmpty()) return 0;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误：" + k);
            }
        }

        Store.User me() {
            if (user == null) throw new Fail(1006, "登录已过期，请重新登录");
            return user;
        }
    }

    interface Route {
        Object handle(Req r);
    }

    private static final class Entry {
        final Route route;
        final boolean needsUser, stringResult, provider;

        Entry(Route route, boolean needsUser, boolean stringResult, boolean provider) {
            this.route = route;
            this.needsUser = needsUser;
            this.stringResult = stringResult;
            this.provider = provider;
        }
    }

    private final Map<String, Entry> routes = new HashMap<>();
    private final HttpServer http;
    private final int port;
    final Store store;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private byte[] png;

    public ShopServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        this.port = http.getAddress().getPort();
        store = new Store("http://127.0.0.1:" + this.port + "/");
        new Accounts(this);
        new Catalog(this);
        new Orders(this);
        new Agents(this);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port with the seed data loaded. */
    public static ShopServer start(int port) {
        return new ShopServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return port;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("shop server stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** A route answered as DataResult: result is the returned object (null leaves it out). */
    void data(String path, boolean needsUser, Route r) {
        routes.put(path, new Entry(r, needsUser, false, false));
    }

    /** A call of the payment provider, not of the app: signed with the merchant key, field "sign". */
    void provider(String path, Route r) {
        routes.put(path, new Entry(r, false, false, true));
    }

    /** A route answered as DataResultOther: result is the returned string. */
    void other(String path, boolean needsUser, Route r) {
        routes.put(path, new Entry(r, needsUser, true, false));
    }

    // ---- test helpers: what only an outside party could do ---------------------------------

    /** The last SMS code sent to this phone (also printed to stdout), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** The id of the user with this phone, or 0. */
    public int userId(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return u == null ? 0 : u.id;
        }
    }

    /** Approves a user as an agent of level "A1", "A2" or "A3" (the platform's decision). */
    public void makeAgent(String phone, String level) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) throw new IllegalArgumentException("no user " + phone);
            u.level = level;
            u.agentState = "agent";
            if (u.parentAgentId == 0) {
                Store.User up = store.agentFor(store.user(u.recommenderId));
                if (up != null && up != u) u.parentAgentId = up.id;
            }
            store.notify(u.id, "agent", "分销商审核通过", "您已成为" + Store.levelName(u));
        }
    }

    /** Puts goods on their way to an agent (the supply queue); returns the supply id. */
    public int addSupply(String agentPhone, int goodsId, int count) {
        synchronized (store) {
            Store.User u = store.userByPhone(agentPhone);
            if (u == null) throw new IllegalArgumentException("no user " + agentPhone);
            store.goods(goodsId);
            Store.Supply s = new Store.Supply();
            s.id = store.id();
            s.agentId = u.id;
            s.goodsId = goodsId;
            s.count = count;
            s.time = store.now();
            store.supplies.put(s.id, s);
            store.notify(u.id, "agent", "补货通知", "有" + count + "件商品正在配送给您，请注意查收");
            return s.id;
        }
    }

    /** The number of the newest order of the user with this phone, or null. */
    public String lastOrderNumber(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            String last = null;
            for (Store.Order o : store.orders.values()) if (u != null && o.userId == u.id) last = o.number;
            return last;
        }
    }

    /** The payment provider's confirmation that an order was paid (what pay/notify receives). */
    public void markPaid(String orderNumber) {
        synchronized (store) {
            Orders.paid(store, store.orderByNumber(orderNumber), null);
        }
    }

    /**
     * Publishes a new version for an app type ("user", "agent", or "" for the rest), as the
     * platform would: versionCheck announces it and its package is served under the new address.
     */
    public void publishVersion(String atype, int vno, int minvno, String exp) {
        synchronized (store) {
            JsonObject v = new JsonObject();
            v.addProperty("vno", vno);
            v.addProperty("minvno", minvno);
            v.addProperty("vid", "1.0." + vno);
            v.addProperty("downloadUrl", "app-" + vno + ".apk");
            v.addProperty("exp", exp);
            store.config.getAsJsonObject("versions").add(atype, v);
        }
    }

    /** Takes goods off sale (the platform's decision); carts keep them as offline rows. */
    public void takeOffline(int goodsId) {
        synchronized (store) {
            store.goods(goodsId).state = "offline";
        }
    }

    /**
     * Moves an order to a state, as the platform would: 2 or 3 = paid, 4 = shipped, 5 = done,
     * 6 = cancelled, 7 = refunded. The side effects of each step apply.
     */
    public void setOrderState(String orderNumber, int state) {
        synchronized (store) {
            Orders.force(store, store.orderByNumber(orderNumber), state);
        }
    }

    // ---- dispatch ---------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            String key = path.startsWith("/") ? path.substring(1) : path;
            if (key.equals("index.php")) key = "index.php?a=" + query(ex.getRequestURI().getRawQuery(), "a");
            Entry e = routes.get(key);
            byte[] body = readAll(ex.getRequestBody());
            if (e == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "no such path: " + key, null, false));
                return;
            }
            Req req = new Req(key);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = ct != null && ct.toLowerCase().startsWith("multipart/");
            if (multipart) {
                parseMultipart(body, boundary(ct), req);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            String out;
            synchronized (store) {
                out = dispatch(e, req, multipart);
            }
            send(ex, 200, "application/json; charset=utf-8", out);
        } catch (RuntimeException ex2) {
            ex2.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", envelope(500, String.valueOf(ex2), null, false));
        }
    }

    private String dispatch(Entry e, Req req, boolean multipart) {
        try {
            if (e.provider) {
                Map<String, String> signed = new HashMap<>(req.p);
                signed.remove("sign");
                if (!createSign(signed, false, false, SECRET).equalsIgnoreCase(req.s("sign"))) throw new Fail(1002, "bad sign");
                return envelope(0, "success", e.route.handle(req), false);
            }
            if (!SECRET.equals(req.s("appSecret"))) throw new Fail(1001, "bad secret");
            if (!multipart) {
                Map<String, String> signed = new HashMap<>(req.p);
                signed.remove("appTimestamp");
                signed.remove("appSecret");
                signed.remove("appToken");
                signed.remove("appSign");
                if (!createSign(signed, false, false, "").equalsIgnoreCase(req.s("appSign"))) {
                    throw new Fail(1002, "bad sign");
                }
            }
            Integer uid = store.tokens.get(req.s("appToken"));
            req.user = uid == null ? null : store.user(uid);
            if (e.needsUser) req.me();
            Object result = e.route.handle(req);
            return envelope(0, "success", result, e.stringResult);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null, e.stringResult);
        }
    }

    private String envelope(int code, String msg, Object result, boolean stringResult) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (stringResult) {
            m.put("result", result == null ? "" : String.valueOf(result));
        } else if (result != null) {
            m.put("result", result);
        }
        return gson.toJson(m);
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/upload/")) {
            byte[] data;
            synchronized (store) {
                data = store.uploads.get(path.substring("/upload/".length()));
            }
            if (data != null) {
                send(ex, 200, "image/jpeg", data);
                return;
            }
        } else if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", png());
            return;
        } else if (path.startsWith("/page/")) {
            String name = path.substring("/page/".length());
            send(ex, 200, "text/html; charset=utf-8", "<html><body><p>" + name + "</p></body></html>");
            return;
        }
        byte[] apk = apk(path);
        if (apk != null) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        send(ex, 404, "text/plain", "not found");
    }

    /** The package that a version announces at this path: a zip naming the version, or null. */
    private byte[] apk(String path) throws IOException {
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : store.config.getAsJsonObject("versions").entrySet()) {
                JsonObject v = e.getValue().getAsJsonObject();
                if (!path.equals("/" + v.get("downloadUrl").getAsString())) continue;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("version.txt"));
                    zip.write((v.get("vid").getAsString() + " " + v.get("vno").getAsInt()).getBytes(StandardCharsets.UTF_8));
                }
                return out.toByteArray();
            }
        }
        return null;
    }

    /** One grey pixel: every seed image points here. */
    private synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, 0xCCCCCC);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String query(String raw, String name) {
        if (raw == null) return "";
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0 && decode(kv.substring(0, eq)).equals(name)) return decode(kv.substring(eq + 1));
        }
        return "";
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseForm(String body, Req req) {
        if (body.isEmpty()) return;
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            req.p.put(decode(k), decode(v));
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            String t = part.trim();
            if (t.startsWith("boundary=")) {
                String b = t.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename == null) {
                req.p.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                Upload u = new Upload();
                u.name = name;
                u.filename = filename;
                u.data = data;
                req.files.add(u);
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                String t = part.trim();
                if (t.startsWith(key + "=")) {
                    String v = t.substring(key.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the app's EncryptUtil contract -----------------------------------------------------

    /** The sign of the app's EncryptUtil.createSign: sorted non-empty k=v joined by &, MD5 upper hex. */
    static String createSign(Map<String, String> params, boolean encode, boolean lowerCaseKeys, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty()) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(lowerCaseKeys ? e.getKey().toLowerCase() : e.getKey()).append('=');
            try {
                sb.append(encode ? URLEncoder.encode(e.getValue(), "UTF-8") : e.getValue());
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        }
        if (key != null && !key.isEmpty()) sb.append("&key=").append(key);
        return md5(sb.toString());
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02X", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The inverse of the app's EncryptUtil.encrypt (AES/ECB/PKCS5Padding, Base64); "" on bad input. */
    static String decrypt(String s) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(s.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
