// Stand-in for the app's backend (the calls under /fsb/) and for WeChat's sign-in API (/sns/),
// which cannot be reached here. Holds its data in memory (Data, loaded from a seed file); also
// serves the pages the links name and solid-colour PNG pictures made on the fly.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import stub.server.Data.Album;
import stub.server.Data.Entry;
import stub.server.Data.Follow;
import stub.server.Data.Merchant;
import stub.server.Data.Message;
import stub.server.Data.Order;
import stub.server.Data.Product;
import stub.server.Data.User;

public class BackendServer {
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final int PAGE_SIZE = 20;

    /** The data the calls read and change; tests may change it (e.g. data.users.get(openid).usebalance). */
    public final Data data;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, String> tokens = new HashMap<>();       // app token -> openid
    private final Map<String, String> codes = new HashMap<>();        // WeChat one-time code -> openid
    private final Map<String, String> wxTokens = new HashMap<>();     // WeChat access_token -> openid
    private int seq = 10000;

    private BackendServer(Data data, int port) throws IOException {
        this.data = data;
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port, String seedPath) throws IOException {
        BackendServer s = new BackendServer(Data.load(seedPath), port);
        s.http.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : "stubs/seed.json");
        System.out.println("backend stand-in at " + s.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? url() : "http://" + host;
            Map<String, String> p = params(ex);
            int fsb = path.indexOf("/fsb/");
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else if (path.startsWith("/page/") && path.endsWith(".html")) {
                String text = data.pages.get(path.substring(6, path.length() - 5));
                if (text == null) send(ex, 404, "text/plain", "no page".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body>"
                        + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sns/")) {
                Object r;
                synchronized (data) { r = sns(path.substring(5), p, base); }
                json(ex, r == null ? 404 : 200, r == null ? m("errcode", 40066, "errmsg", "invalid url") : r);
            } else if (fsb >= 0) {
                Object r;
                synchronized (data) { r = call(path.substring(fsb + 5), p, ex.getRequestHeaders().getFirst("token"), base); }
                json(ex, r == null ? 404 : 200, r == null ? no("unknown call") : r);
            } else {
                json(ex, 404, no("unknown call"));
            }
        } catch (Exception e) {
            json(ex, 500, no(e.toString()));
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void json(HttpExchange ex, int code, Object o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A solid-colour picture whose colour follows from its name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color((name.hashCode() & 0x7f7f7f) + 0x404040));
        g.fillRect(0, 0, 320, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> ok(Object data) { return ok("操作成功", data); }

    static Map<String, Object> ok(String msg, Object data) { return m("result", "ok", "msg", msg, "data", data); }

    static Map<String, Object> no(String msg) { return m("result", "no", "msg", msg); }

    static String img(String base, String name) {
        return name == null || name.isEmpty() ? "" : name.startsWith("http") ? name : base + "/img/" + name + ".png";
    }

    static String now() { return LocalDateTime.now().format(FMT); }

    static boolean has(String s) { return s != null && !s.isEmpty(); }

    static boolean match(String title, String... texts) {
        if (!has(title)) return true;
        for (String t : texts) if (t != null && t.contains(title)) return true;
        return false;
    }

    static int num(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return dflt; }
    }

    /** The 1-based page asked for; a missing or bad one is page 1. */
    static int pageNo(String pageNum) {
        return Math.max(num(pageNum, 1), 1);
    }

    static <T> List<T> page(List<T> all, String pageNum) {
        int from = (pageNo(pageNum) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private String nextId() { return String.valueOf(++seq); }

    private List<Object> entries(List<Entry> list, String base) {
        return list.stream().map(e -> m("createDate", e.createDate, "content", e.content,
                "imgList", e.imgList.stream().map(n -> img(base, n)).collect(Collectors.toList()))).collect(Collectors.toList());
    }

    // ---- WeChat sign-in ----

    private Object sns(String route, Map<String, String> p, String base) {
        switch (route) {
            case "authorize": { // what the WeChat app does when its user agrees: a one-time code
                // In WeChat, the user agrees inside the WeChat app and the code is handed back to
                // the calling app, with no openid parameter. Here the code comes straight back as
                // JSON for the openid given, or for the first seeded account. No appid, scope or
                // consent step is checked.
                String openid = has(p.get("openid")) ? p.get("openid") : data.accounts.isEmpty() ? null : data.accounts.get(0).openid;
                if (account(openid) == null) return m("errcode", 40003, "errmsg", "invalid openid");
                String code = UUID.randomUUID().toString().replace("-", "");
                codes.put(code, openid);
                return m("code", code, "state", p.get("state"));
            }
            case "oauth2/access_token": {
                // WeChat's endpoint also requires appid, secret and grant_type, and it rejects a
                // code a few minutes after issue. This stub reads only code, so any credentials
                // pass, and an unused code stays valid until the server stops. As in WeChat, a
                // code works once, because remove drops it.
                String openid = codes.remove(String.valueOf(p.get("code")));
                if (openid == null) return m("errcode", 40029, "errmsg", "invalid code");
                String token = UUID.randomUUID().toString().replace("-", "");
                wxTokens.put(token, openid);
                // WeChat drops the access_token after the expires_in seconds reported here and
                // lets refresh_token renew it. In this stub a token in wxTokens never lapses, and
                // no route here accepts the refresh_token.
                return m("access_token", token, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString(),
                        "openid", openid, "scope", "snsapi_userinfo", "unionid", account(openid).unionid);
            }
            case "userinfo": {
                // WeChat's userinfo also takes a lang parameter for the language of the returned
                // fields; this stub ignores it.
                String openid = wxTokens.get(String.valueOf(p.get("access_token")));
                if (openid == null || !openid.equals(p.get("openid")))
                    return m("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
                Data.Account a = account(openid);
                return m("openid", a.openid, "nickname", a.nickname, "sex", a.sex, "province", "", "city", "", "country", "",
                        "headimgurl", img(base, a.head), "privilege", new ArrayList<>(), "unionid", a.unionid);
            }
            default:
                return null;
        }
    }

    private Data.Account account(String openid) {
        for (Data.Account a : data.accounts) if (a.openid.equals(openid)) return a;
        return null;
    }

    // ---- backend calls ----

    private Object call(String route, Map<String, String> p, String token, String base) {
        switch (route) { // calls that need no user
            case "zsIphoneAdmin/wxLogin": return wxLogin(p);
            case "zsIphoneAdmin/getVersion": {
                Data.Version v = data.version;
                return ok(v != null && newer(v.version, p.get("version"))
                        ? m("version", v.version, "content", v.content, "url", v.url.startsWith("/") ? base + v.url : v.url, "force", v.force) : null);
            }
            case "glAppMsg/appLink": {
                Map<String, Object> links = new LinkedHashMap<>();
                for (String k : data.pages.keySet()) links.put(k, base + "/page/" + k + ".html");
                return ok(links);
            }
            case "glBook/getKfQcode": return ok(img(base, data.kfQrcode));
            case "albumScan/albumBookList": {
                Album a = data.album(String.valueOf(p.get("id")));
                if (a == null) return no("套餐不存在");
                List<Object> rows = new ArrayList<>();
                for (String id : a.productIds) {
                    Product x = data.product(id);
                    if (x != null) rows.add(m("id", x.id, "bookName", x.bookName, "subName", x.subName, "createDate", x.createDate, "price", x.price));
                }
                return ok(page(rows, p.get("pageNum")));
            }
        }
        User u = token == null ? null : data.users.get(tokens.get(token));
        if (route.equals("glMate/getMyBookList")) return bookList(u, p);
        if (u == null) return no("请先登录");
        switch (route) {
            case "zsIphoneAdmin/setRegistrationid": u.registrationid = p.get("registrationid"); return ok(null);
            case "zsIphoneAdmin/logout": tokens.remove(token); return ok("已退出登录", null);
            case "zsIphoneAdmin/logoff":
                data.users.remove(u.openid);
                tokens.values().removeIf(u.openid::equals);
                data.orders.removeIf(o -> o.userId.equals(u.id));
                return ok("账号已注销", null);
            case "admin/getAdminInfo":
                return ok(m("username", u.name, "bid", u.id, "phone", u.phone, "usebalance", u.usebalance,
                        "headimgurl", u.headimgurl, "sex", u.sex));
            case "glAppMsg/msgNum": {
                Set<String> ids = new HashSet<>(followedIds(u));
                return ok(String.valueOf(data.messages.stream().filter(x -> ids.contains(x.merchantId) && !u.read.contains(x.id)).count()));
            }
            case "glAppMsg/msgList": return msgList(u, p, base);
            case "glMessage/saveApply": {
                Data.Apply a = new Data.Apply();
                a.userId = u.id; a.name = p.get("name"); a.wechat = p.get("wechat"); a.pub = p.get("pub"); a.date = now();
                data.applies.add(a);
                return ok("提交成功", null);
            }
            case "glMate/getFirstFollow": {
                Merchant cur = data.merchant(String.valueOf(current(u)));
                return ok(cur == null ? null : merchantInfo(cur, base));
            }
            case "admin/getActorInfo": {
                Merchant x = data.merchant(String.valueOf(p.get("fansid")));
                if (x == null) return no("商家不存在");
                follow(u, x.id);
                return ok(merchantInfo(x, base));
            }
            case "admin/follow": return ok(page(follows(u, p.get("title"), base), p.get("pageNum")));
            case "admin/cancelFollow": {
                if (!u.follows.removeIf(f -> f.fansId.equals(p.get("fansid")))) return no("未关注该商家");
                if (String.valueOf(p.get("fansid")).equals(u.current)) u.current = null;
                return ok("已取消关注", null);
            }
            case "admin/swithActor": {
                if (!followedIds(u).contains(p.get("fansid"))) return no("未关注该商家");
                u.current = p.get("fansid");
                return ok("切换成功", null);
            }
            case "admin/setRemarks":
            case "admin/setKeywords": {
                Follow f = u.follows.stream().filter(x -> x.id.equals(p.get("id"))).findFirst().orElse(null);
                if (f == null) return no("关注不存在");
                if (route.endsWith("setRemarks")) f.remarks = p.getOrDefault("remarks", ""); else f.keywords = p.getOrDefault("keywords", "");
                return ok("设置成功", null);
            }
            case "glBook/buyDetail":
            case "glBook/scan": {
                Product x = data.product(String.valueOf(p.get("proid")));
                return x == null ? no("产品不存在") : ok(bookInfo(u, x, base));
            }
            case "albumScan/scanAlbum": {
                Album a = data.album(String.valueOf(p.get("proid")));
                return a == null ? no("套餐不存在") : ok(albumInfo(u, a, base));
            }
            case "glBook/budanBuy": {
                String proid = String.valueOf(p.get("proid"));
                Product x = data.product(proid);
                Album a = data.album(proid);
                if (x == null && a == null) return no("产品不存在");
                if (u.budan <= 0) return no("没有补单次数");
                u.budan--;
                order(u, proid, 4, 0, 0, true);
                return ok("补单成功", x != null ? bookInfo(u, x, base) : albumInfo(u, a, base));
            }
            case "glBook/buyBook": return ok(page(orders(u, p, base), p.get("pageNum")));
            case "order/deleteOrder":
            case "order/setZhiding": {
                Order o = data.orders.stream().filter(x -> x.id.equals(p.get("id")) && x.userId.equals(u.id)).findFirst().orElse(null);
                if (o == null) return no("订单不存在");
                if (route.endsWith("deleteOrder")) o.deleted = true; else o.zhiding = "1".equals(p.get("zhiding")) ? "1" : "0";
                return ok(null);
            }
            case "interface/native/usebalancePay": {
                String proid = String.valueOf(p.get("proid"));
                double balance = dbl(p.get("balance"));
                if (!known(proid)) return no("产品不存在");
                if (u.usebalance + 1e-9 < balance) return no("余额不足");
                u.usebalance = Math.round((u.usebalance - balance) * 100) / 100.0;
                Order o = order(u, proid, 3, 0, balance, true);
                return ok("支付成功", m("orderNo", o.orderNo, "usebalance", u.usebalance));
            }
            case "interface/native/getXcxPay":
            case "order/getOrderNo":
            case "interface/native/wxPay": {
                String proid = String.valueOf(p.get("proid"));
                if (!known(proid)) return no("产品不存在");
                Order o = order(u, proid, num(p.get("paysource"), 0), dbl(p.get("price")), dbl(p.get("balance")), false);
                if (route.endsWith("getXcxPay")) return ok(m("g_id", data.xcxId, "path", "/pages/index/index?wxpayid=" + o.orderNo));
                if (route.endsWith("getOrderNo")) return ok(o.orderNo);
                return ok("https" + base.substring(4) + "/pay/" + o.orderNo);
            }
            default:
                return null;
        }
    }

    private Object wxLogin(Map<String, String> p) {
        String openid = p.get("openid");
        if (!has(openid)) return no("缺少openid");
        User u = data.users.get(openid);
        if (u == null) {
            u = new User();
            u.id = nextId();
            u.openid = openid;
            data.users.put(openid, u);
        }
        if (has(p.get("unionid"))) u.unionid = p.get("unionid");
        if (has(p.get("nickname"))) u.name = p.get("nickname");
        if (has(p.get("headimgurl"))) u.headimgurl = p.get("headimgurl");
        if (has(p.get("sex"))) u.sex = num(p.get("sex"), 0);
        if (data.merchant(String.valueOf(p.get("adminid"))) != null) follow(u, p.get("adminid"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, openid);
        return ok("登录成功", m("id", u.id, "token", token, "sex", String.valueOf(u.sex), "autograph", u.autograph,
                "headimgurl", u.headimgurl, "label", u.label, "name", u.name, "usebalance", u.usebalance));
    }

    static boolean newer(String server, String app) {
        String[] a = String.valueOf(server).split("\\."), b = String.valueOf(app).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? num(a[i], 0) : 0, y = i < b.length ? num(b[i], 0) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    static double dbl(String s) {
        try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; }
    }

    private boolean known(String proid) {
        return data.product(proid) != null || data.album(proid) != null;
    }

    private Order order(User u, String proid, int paysource, double price, double balance, boolean paid) {
        Order o = new Order();
        o.id = nextId();
        o.orderNo = "SO" + LocalDateTime.now().format(ORDER_NO) + o.id;
        o.userId = u.id; o.proid = proid; o.paysource = paysource; o.price = price; o.balance = balance;
        o.paid = paid; o.createDate = now();
        data.orders.add(o);
        Product x = data.product(proid);
        if (paid && x != null) x.soldNum++;
        return o;
    }

    // ---- merchants and follows ----

    private List<String> followedIds(User u) {
        return u.follows.stream().map(f -> f.fansId).collect(Collectors.toList());
    }

    /** The current merchant: the chosen one while followed, else the first followed, else null. */
    private String current(User u) {
        List<String> ids = followedIds(u);
        return ids.contains(u.current) ? u.current : ids.isEmpty() ? null : ids.get(0);
    }

    private void follow(User u, String fansId) {
        if (!followedIds(u).contains(fansId)) {
            Follow f = new Follow();
            f.id = nextId(); f.fansId = fansId; f.date = now();
            u.follows.add(f);
        }
        u.current = fansId;
    }

    private Map<String, Object> merchantInfo(Merchant x, String base) {
        return m("id", x.id, "username", x.username, "autograph", x.autograph, "fansHeads", img(base, x.head),
                "getQrcode", img(base, x.qrcode),
                "bannerList", x.banners.stream().map(b -> m("img", img(base, b))).collect(Collectors.toList()),
                "menuList", x.menus.stream().map(n -> m("id", n.id, "title", n.title, "img", img(base, n.img))).collect(Collectors.toList()),
                "glAlbumList", data.albums.stream().filter(a -> a.merchantId.equals(x.id)).map(a -> albumRow(a, base)).collect(Collectors.toList()));
    }

    private List<Object> follows(User u, String title, String base) {
        List<Object> rows = new ArrayList<>();
        for (Follow f : u.follows) {
            Merchant x = data.merchant(f.fansId);
            if (x == null || !match(title, x.username, f.remarks, f.keywords)) continue;
            String latest = data.products.stream().filter(q -> q.merchantId.equals(x.id) && !"1".equals(q.delFlag))
                    .map(q -> q.createDate).max(Comparator.naturalOrder()).orElse(null);
            rows.add(m("id", f.id, "fansId", x.id, "fansName", x.username, "fansHeads", img(base, x.head),
                    "autograph", x.autograph, "remarks", f.remarks, "keywords", f.keywords, "latelyTime", ago(latest)));
        }
        return rows;
    }

    static String ago(String date) {
        if (date == null) return "";
        long min = Math.max(0, ChronoUnit.MINUTES.between(LocalDateTime.parse(date, FMT), LocalDateTime.now()));
        return min < 60 ? min + "分钟" : min < 1440 ? min / 60 + "小时" : min / 1440 + "天";
    }

    // ---- products, packages, orders, messages ----

    private Object bookList(User u, Map<String, String> p) {
        String actor = has(p.get("actorid")) ? p.get("actorid") : u == null ? null : current(u);
        String menu = p.get("menuid"), liao = p.get("liaoType"), title = p.get("title");
        List<Object> rows = data.products.stream()
                .filter(x -> x.merchantId.equals(actor) && !"1".equals(x.delFlag))
                .filter(x -> !has(menu) || menu.equals(x.menuId))
                .filter(x -> !has(liao) || "0".equals(liao) || liao.equals(x.type))
                .filter(x -> match(title, x.bookName, x.subName))
                .sorted(Comparator.comparingInt((Product x) -> -x.zhiding).thenComparing(x -> x.createDate, Comparator.reverseOrder()))
                .map(this::productRow).collect(Collectors.toList());
        return ok(page(rows, p.get("pageNum")));
    }

    private Map<String, Object> productRow(Product x) {
        return m("id", x.id, "bookName", x.bookName, "subName", x.subName, "price", x.price, "sjPrice", x.sjPrice,
                "days", x.days, "createDate", x.createDate, "isopen", x.isopen, "zhiding", x.zhiding,
                "determine", x.determine, "type", x.type, "ifstop", String.valueOf(x.ifstop));
    }

    /** When the user's purchase of this package runs out, or null. */
    private LocalDateTime albumUntil(User u, Album a) {
        LocalDateTime until = null;
        for (Order o : data.orders)
            if (o.paid && o.userId.equals(u.id) && o.proid.equals(a.id)) {
                LocalDateTime t = LocalDateTime.parse(o.createDate, FMT).plusDays(a.days);
                if (t.isAfter(LocalDateTime.now()) && (until == null || t.isAfter(until))) until = t;
            }
        return until;
    }

    private boolean bought(User u, Product x) {
        for (Order o : data.orders) if (o.paid && o.userId.equals(u.id) && o.proid.equals(x.id)) return true;
        for (Album a : data.albums) if (a.productIds.contains(x.id) && albumUntil(u, a) != null) return true;
        return false;
    }

    private Map<String, Object> bookInfo(User u, Product x, String base) {
        boolean open = x.price == 0 || bought(u, x);
        Map<String, Object> book = productRow(x);
        book.put("ifstop", x.ifstop);
        book.putAll(m("discount", x.discount, "delFlag", x.delFlag, "xiangou", x.xiangou, "soldNum", x.soldNum,
                "watermark", x.watermark, "appid", x.appid, "freeList", entries(x.freeList, base)));
        // As the detail screens read it: "0" opens the contents, "1" offers the purchase.
        return m("status", open ? "0" : "1", "budan", String.valueOf(u.budan),
                "contentimg", img(base, "qr-" + x.id), "book", book,
                "contents", open ? entries(x.contents, base) : new ArrayList<>());
    }

    private Map<String, Object> albumRow(Album a, String base) {
        return m("id", a.id, "bookName", a.bookName, "subName", a.subName, "coverimg", img(base, a.coverimg),
                "days", a.days, "daystime", a.daystime, "bookNum", a.productIds.size(), "price", a.price,
                "sjPrice", a.sjPrice, "appid", a.appid, "createDate", a.createDate);
    }

    private Map<String, Object> albumInfo(User u, Album a, String base) {
        LocalDateTime until = albumUntil(u, a);
        return m("status", until != null ? "0" : "1", "budan", String.valueOf(u.budan),
                "nearDate", until == null ? "" : until.format(FMT), "book", albumRow(a, base));
    }

    private List<Object> orders(User u, Map<String, String> p, String base) {
        boolean albums = "2".equals(p.get("searchType"));
        List<Object> rows = new ArrayList<>();
        data.orders.stream().filter(o -> o.paid && !o.deleted && o.userId.equals(u.id))
                .sorted(Comparator.comparing((Order o) -> o.zhiding, Comparator.reverseOrder()).thenComparing(o -> o.createDate, Comparator.reverseOrder()))
                .forEach(o -> {
                    Product x = data.product(o.proid);
                    Album a = data.album(o.proid);
                    if (albums ? a == null : x == null) return;
                    Merchant mc = data.merchant(albums ? a.merchantId : x.merchantId);
                    String name = albums ? a.bookName : x.bookName;
                    if (!match(p.get("title"), name)) return;
                    rows.add(m("id", o.id, "proid", o.proid, "bookName", name, "days", albums ? a.days : x.days,
                            "adminHeadimgurl", mc == null ? "" : img(base, mc.head), "smAdminUsername", mc == null ? "" : mc.username,
                            "createDate", o.createDate, "price", albums ? a.price : x.price, "determine", albums ? 0 : x.determine,
                            "zhiding", o.zhiding));
                });
        return rows;
    }

    private Object msgList(User u, Map<String, String> p, String base) {
        Set<String> ids = new HashSet<>(followedIds(u));
        Function<Message, Product> prod = x -> data.product(x.proid);
        List<Message> all = data.messages.stream()
                .filter(x -> ids.contains(x.merchantId) && prod.apply(x) != null && match(p.get("title"), prod.apply(x).bookName))
                .sorted(Comparator.comparing((Message x) -> x.createDate).reversed()).collect(Collectors.toList());
        List<Object> rows = new ArrayList<>();
        for (Message x : page(all, p.get("pageNum"))) {
            Product q = prod.apply(x);
            Merchant mc = data.merchant(x.merchantId);
            u.read.add(x.id);
            rows.add(m("id", q.id, "headimgurl", img(base, mc.head), "username", mc.username,
                    "createDate", x.createDate, "bookName", q.bookName, "subName", q.subName));
        }
        return m("result", "ok", "msg", pageNo(p.get("pageNum")) - 1, "data", rows);
    }
}
