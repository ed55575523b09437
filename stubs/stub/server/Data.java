// Stand-in for the app's backend data (accounts, merchants, products, orders) and for WeChat's
// accounts: the in-memory model of BackendServer, loaded from a seed file. Tests change it by code.
package stub.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Data.load reads the whole file at the given path as UTF-8 and lets Gson fill this class and its
 * nested record classes. Fields absent from the JSON keep their declared defaults, such as empty
 * lists or "0". The merchant, product and album lookups scan their list in order and return the
 * first entry whose id matches, or null when none does.
 */
public class Data {
    /** A WeChat account: what /sns/userinfo tells about it. */
    public static class Account { public String openid, unionid, nickname, head; public int sex; }

    /** An app user. usebalance (money) and budan (make-up credits) start at 0. */
    public static class User {
        public String id, openid, unionid, name, headimgurl, autograph = "", label = "", phone = "";
        public String registrationid, current;
        public int sex;
        public double usebalance;
        public int budan;
        public List<Follow> follows = new ArrayList<>();
        public Set<String> read = new LinkedHashSet<>();
    }

    public static class Follow { public String id, fansId, remarks = "", keywords = "", date; }

    public static class Menu { public String id, title, img; }

    public static class Merchant {
        public String id, username, autograph, head, qrcode;
        public List<String> banners = new ArrayList<>();
        public List<Menu> menus = new ArrayList<>();
    }

    public static class Entry { public String createDate, content; public List<String> imgList = new ArrayList<>(); }

    public static class Product {
        public String id, merchantId, menuId, bookName, subName = "", discount = "100", type = "0";
        public String isopen = "1", delFlag = "0", watermark = "", appid = "0", createDate;
        public double price, sjPrice;
        public int days, determine, zhiding, ifstop, xiangou, soldNum;
        public List<Entry> freeList = new ArrayList<>();
        public List<Entry> contents = new ArrayList<>();
    }

    /** A package: a timed album that unlocks its products for `days` days. */
    public static class Album {
        public String id, merchantId, bookName, subName = "", coverimg, daystime = "", appid = "0", createDate;
        public double price, sjPrice;
        public int days;
        public List<String> productIds = new ArrayList<>();
    }

    public static class Message { public String id, merchantId, proid, createDate; }

    public static class Order {
        public String id, orderNo, userId, proid, createDate, zhiding = "0";
        public int paysource;
        public double price, balance;
        public boolean paid, deleted;
    }

    public static class Version { public String version, content, url; public int force; }

    public static class Apply { public String userId, name, wechat, pub, date; }

    public Version version;
    public String xcxId, kfQrcode;
    public Map<String, String> pages = new LinkedHashMap<>();
    public List<Account> accounts = new ArrayList<>();
    /** App users by openid. */
    public Map<String, User> users = new LinkedHashMap<>();
    public List<Merchant> merchants = new ArrayList<>();
    public List<Album> albums = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Apply> applies = new ArrayList<>();

    public static Data load(String path) throws IOException {
        return new Gson().fromJson(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), Data.class);
    }

    public Merchant merchant(String id) {
        for (Merchant m : merchants) if (m.id.equals(id)) return m;
        return null;
    }

    public Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    public Album album(String id) {
        for (Album a : albums) if (a.id.equals(id)) return a;
        return null;
    }
}
