/*
 * Tests ProductDetailsActivity and the list adapters it uses, for a product opened from the home
 * list (type 0) or from a scanned code (type 1). The static helpers here are also used by
 * PackageDetailsTest. open builds a screen with the "proid" and "type" extras, waits for the
 * server's answers, then refreshes once through the right_text button. WeChat is a ContentProvider
 * registered under the SDK's authority. It records the arguments of a mini-program launch in the
 * static field launch, which installWeChat resets. Payment tests read the newest order from
 * server.data.orders and check its price split, paysource and paid flag.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.PicActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.bean.GlBookscanBean;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.ContentsAdapter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.ContentsTwoAdapter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.ProductDetailsAdapter;
import com.normerix.wizard.knowledgewizard.util.ScreenUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import stub.server.BackendServer;
import stub.server.Data;

/** ProductDetailsActivity as the home list (type 0) and a scanned code (type 1) open it. */
public class ProductDetailsTest extends AppTestBase {

    @Before
    public void signInBob() throws Exception {
        signIn("wx_bob");
    }

    /** Opens the screen and refreshes it once every answer is in, so the balance counts (it only counts from the next render on). */
    static <A extends Activity> A open(Class<A> screen, String proid, int type) throws Exception {
        // type 0 is the home-list case and 1 the scanned-code case. The screen reads both extras
        // on creation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("proid", proid).putExtra("type", type);
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        quiet();
        refresh(a);
        return a;
    }

    static void refresh(Activity a) throws Exception {
        // The right_text button reloads the screen, which is how the tests bring in server-side
        // changes to balance or credits.
        a.findViewById(R.id.right_text).performClick();
        quiet();
    }

    static ProductDetailsActivity product(String proid) throws Exception {
        return open(ProductDetailsActivity.class, proid, 0);
    }

    static boolean shown(Activity a, int id) {
        // isShown is false when the view or any of its ancestors is not visible, so a shown child
        // of a hidden layout still counts as hidden.
        return a.findViewById(id).isShown();
    }

    /** Every text the view shows. */
    static String texts(View v) {
        // Walks the tree depth-first. A view that is INVISIBLE or GONE contributes nothing,
        // including its children, and each visible TextView adds its text plus a newline.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static Data.Order lastOrder(BackendServer server) {
        List<Data.Order> orders = server.data.orders;
        // Throws if there are no orders, so it is only called after a tap that creates one.
        return orders.get(orders.size() - 1);
    }

    /** WeChat's requests from the SDK arrive here, as they would at the installed WeChat app. */
    public static class WeChat extends ContentProvider {
        /** The last mini-program launch: app id, mini program, path, type, extra data. */
        static String launch;

        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            // Only the mini-program launch path is recorded, with its selection arguments joined
            // by spaces; every query returns a null cursor.
            if (uri.getPath().equals("/launchWXMiniprogram")) launch = String.join(" ", args);
            return null;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Stands in for WeChat being installed: its package with WeChat's signature, a launcher, the SDK's provider. */
    static void installWeChat() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Reads the signature constant held by the WeChat SDK through reflection, so the package
        // installed below carries the same signature.
        java.lang.reflect.Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) sig.get(null))};
        shadowOf(pm).installPackage(info);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // A MAIN/LAUNCHER activity lets a launch intent for the package resolve, which the tests
        // check as the next started activity.
        shadowOf(pm).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(launcher, filter);
        // Cleared so that a launch recorded by an earlier test cannot satisfy this test's check.
        WeChat.launch = null;
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
    }

    @Test
    public void unpaidProductOffersThePayButtonsWithThePriceSplitByTheBalance() throws Exception {
        // Product 101 costs 9.9, from an original 19.9. With no balance, both WeChat and Alipay
        // ask for the full 9.9 and the balance button stays hidden.
        ProductDetailsActivity none = product("101");
        // initData's WeChat intent check casts the screen to a handler it is not; that is caught and the screen stays.
        assertFalse(none.isFinishing());
        assertTrue(shown(none, R.id.ll_details) && shown(none, R.id.ll_Text_content));
        assertFalse(shown(none, R.id.rv_Payment_content));
        assertEquals("读书的方法", text(none, R.id.tv_wrapping_title));
        assertEquals("余额抵扣0.0元", text(none, R.id.tv_concessional_rate));
        assertEquals(", 原价19.9元", text(none, R.id.tv_original_price));
        assertEquals("微信 9.9", text(none, R.id.tv_Wechat_payment));
        assertEquals("支付宝 9.9", text(none, R.id.tv_Alipay));
        assertFalse(shown(none, R.id.tv_yuerzf));

        // A balance of 5 covers part of the price, so each remote payment asks for 9.9 - 5 = 4.9.
        server.data.users.get("wx_bob").usebalance = 5;
        ProductDetailsActivity part = product("101");
        assertEquals("余额抵扣5.0元", text(part, R.id.tv_concessional_rate));
        assertEquals("微信 4.9", text(part, R.id.tv_Wechat_payment));
        assertEquals("支付宝 4.9", text(part, R.id.tv_Alipay));
        assertFalse(shown(part, R.id.tv_yuerzf));

        // A balance of 20 covers all 9.9, so only the balance button is shown.
        server.data.users.get("wx_bob").usebalance = 20;
        ProductDetailsActivity all = product("101");
        assertEquals("余额抵扣9.9元", text(all, R.id.tv_concessional_rate));
        assertTrue(shown(all, R.id.tv_yuerzf));
        assertFalse(shown(all, R.id.tv_Wechat_payment) || shown(all, R.id.tv_Alipay));
    }

    @Test
    public void balancePayConfirmsThenShowsTheContentsAndLowersTheBalance() throws Exception {
        server.data.users.get("wx_bob").usebalance = 20;
        ProductDetailsActivity a = product("101");
        assertFalse(texts(a.binding.getRoot()).contains("正文:"));
        a.findViewById(R.id.tv_yuerzf).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定使用余额支付？"));
        dialog.findViewById(R.id.btn_pos).performClick();
        quiet();
        assertTrue(shown(a, R.id.rv_Payment_content));
        assertTrue(texts(a.binding.getRoot()).contains("正文: 精读一本, 略读十本。"));
        assertFalse(shown(a, R.id.ll_details) || shown(a, R.id.ll_Text_content));
        assertEquals(10.1, server.data.users.get("wx_bob").usebalance, 1e-9);
        assertTrue(lastOrder(server).paid);
    }

    @Test
    public void soldOutExpiredWithdrawnAndDeletedHideThePurchase() throws Exception {
        // Each pair is a product id and the status text expected in tv_time. Each of these states
        // hides the purchase details and the unlock text.
        String[][] cases = {{"104", "文章已抢购完了"}, {"105", "文章已过期了"}, {"106", "文章已下架不能查看"}, {"107", "文章已删除不能查看"}};
        for (String[] c : cases) {
            ProductDetailsActivity a = product(c[0]);
            assertEquals(c[0], c[1], text(a, R.id.tv_time));
            assertTrue(shown(a, R.id.tv_time));
            assertFalse(c[0], shown(a, R.id.ll_details) || shown(a, R.id.tv_amount_unlock_content));
        }
    }

    @Test
    public void scannedProductOpensAsTypeOneWithItsTagsAndNoMakeUpOffer() throws Exception {
        server.data.users.get("wx_bob").budan = 1;
        // Opened as type 1, the screen shows a return button and the product's tags. Even with a
        // make-up credit, no make-up offer appears.
        ProductDetailsActivity a = open(ProductDetailsActivity.class, "103", 1);
        assertEquals("红", text(a, R.id.tv_title));
        assertTrue(shown(a, R.id.img_Return));
        assertEquals(", 原价29.9元,您为8.5折用户", text(a, R.id.tv_original_price));
        assertEquals("微信 19.9", text(a, R.id.tv_Wechat_payment));
        assertFalse(shown(a, R.id.tv_zhifuwanc));

        // An unknown id opens a dialog saying the product does not exist, and its negative button
        // closes the screen.
        ProductDetailsActivity missing = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent()
                .putExtra("proid", "999").putExtra("type", 1)).setup().get();
        quiet();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("产品不存在"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        assertTrue(missing.isFinishing());
    }

    @Test
    public void refreshShowsANewMakeUpCreditWhichUnlocksTheContents() throws Exception {
        ProductDetailsActivity a = product("103");
        assertFalse(shown(a, R.id.tv_zhifuwanc));
        // The product opens without the offer because wx_bob has no credits. Giving two and
        // refreshing shows it; using it unlocks the contents and leaves 1 credit.
        server.data.users.get("wx_bob").budan = 2;
        refresh(a);
        assertTrue(shown(a, R.id.tv_zhifuwanc));
        assertEquals("点击使用1次补单查看(你有2次补单)", text(a, R.id.tv_zhifuwanc));
        a.findViewById(R.id.tv_zhifuwanc).performClick();
        quiet();
        assertTrue(texts(a.binding.getRoot()).contains("把一天分成四块。"));
        assertFalse(shown(a, R.id.tv_zhifuwanc) || shown(a, R.id.ll_details));
        assertEquals(1, server.data.users.get("wx_bob").budan);
    }

    @Test
    public void watermarkIsDrawnOnlyForAProductThatHasOne() throws Exception {
        // Product 101 has a watermark, drawn as the foreground of a view tagged "watermark_layer".
        // Product 102 has no watermark, so no such view is added.
        View layer = product("101").getWindow().getDecorView().findViewWithTag("watermark_layer");
        assertNotNull(layer);
        assertNotNull(layer.getForeground());
        assertNull(product("102").getWindow().getDecorView().findViewWithTag("watermark_layer"));
    }

    @Test
    public void freeListPictureOpensTheViewerAtThatPicture() throws Exception {
        ProductDetailsActivity a = product("101");
        assertTrue(shown(a, R.id.tv_mianfe));
        assertTrue(texts(a.binding.rvDetails).contains("试读: 先读目录, 再读正文。"));
        // The first free-reading row holds two pictures. Tapping the second starts the viewer at
        // index 1 with both picture URLs.
        RecyclerView pictures = a.binding.rvDetails.getChildAt(0).findViewById(R.id.rv_detaile);
        assertEquals(2, pictures.getChildCount());
        pictures.getChildAt(1).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(PicActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));
        ArrayList<String> list = viewer.getStringArrayListExtra("list");
        assertEquals(2, list.size());
        assertTrue(list.get(1).endsWith("/img/free-101-b.png"));
    }

    /** A list for rows to be made in, as the screens' lists are. */
    private static RecyclerView list() {
        // A throwaway activity and a LinearLayoutManager give the adapters a parent with a context
        // and a layout manager to build rows in.
        RecyclerView list = new RecyclerView(Robolectric.setupActivity(Activity.class));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        return list;
    }

    /** Binds entries with, with and without pictures to one row, as a scrolled list does with a recycled row. */
    private static void bindAgain(BaseQuickAdapter<?, BaseViewHolder> adapter, int pictures) {
        BaseViewHolder row = adapter.createViewHolder(list(), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        RecyclerView list = row.getView(pictures);
        assertEquals("one spacing however often the row is bound", 1, list.getItemDecorationCount());
        adapter.bindViewHolder(row, 2);
        assertNull("no pictures of the entry bound before", list.getAdapter());
    }

    @Test
    public void aRowBoundAgainKeepsOneSpacingAndOnlyItsOwnPictures() {
        Gson gson = new Gson();
        // The picture URL points at the test server, so the image request has somewhere to go.
        String with = "{\"content\":\"图\",\"imgList\":[\"" + server.url() + "/img/a.png\"]}", without = "{\"content\":\"文\"}";
        Class<GlBookscanBean.BookDTO.FreeListDTO> free = GlBookscanBean.BookDTO.FreeListDTO.class;
        bindAgain(new ProductDetailsAdapter(null, R.layout.item_product_details, Arrays.asList(
                gson.fromJson(with, free), gson.fromJson(with, free), gson.fromJson(without, free))), R.id.rv_detaile);
        Class<GlBookscanBean.ContentsDTO> content = GlBookscanBean.ContentsDTO.class;
        bindAgain(new ContentsAdapter(R.layout.item_contents, Arrays.asList(
                gson.fromJson(with, content), gson.fromJson(with, content), gson.fromJson(without, content))), R.id.rv_zhengs);
    }

    @Test
    public void aPictureViewBoundAgainKeepsItsNewPictureWhenTheOldOneComesLate() throws Exception {
        // Port 0 takes a free port. The handler answers "slow" paths after 800 ms with a 20x80 PNG
        // and any other path at once with an 80x20 PNG.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pictures.createContext("/", ex -> {
            boolean slow = ex.getRequestURI().getPath().contains("slow");
            try {
                if (slow) Thread.sleep(800);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The slow picture is tall, the fast one wide: the row's height tells which one landed.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(slow ? 20 : 80, slow ? 80 : 20, BufferedImage.TYPE_INT_RGB), "png", png);
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        // The default executor handles requests on one thread, which would hold back the fast
        // picture behind the slow one; a thread pool answers them in parallel.
        pictures.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        pictures.start();
        try {
            String base = "http://127.0.0.1:" + pictures.getAddress().getPort();
            ContentsTwoAdapter adapter = new ContentsTwoAdapter(Arrays.asList(base + "/slow.png", base + "/fast.png"));
            BaseViewHolder row = adapter.createViewHolder(list(), 0);
            // The row is measured and laid out at 480 px wide before binding, so it has a size
            // when the pictures arrive.
            row.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            row.itemView.layout(0, 0, 480, row.itemView.getMeasuredHeight());
            adapter.bindViewHolder(row, 0);
            adapter.bindViewHolder(row, 1);
            ImageView view = row.getView(R.id.img_detaile_two);
            // The fast picture is 4:1, so a view as wide as the screen minus 20 dp is a quarter of
            // that width high. The slow 1:4 picture would make it much taller.
            int wide = (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(20)) / 4;
            waitFor("the new picture", () -> view.getLayoutParams().height == wide);
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) idleFor(10); // the old picture's time to come in
            assertEquals(wide, view.getLayoutParams().height);
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            pictures.stop(0);
        }
    }

    @Test
    public void wechatPayWithoutWeChatInstalledKeepsTheScreen() throws Exception {
        // Without WeChat installed, the tap still creates an unpaid order for the product and the
        // screen keeps its purchase details.
        for (String proid : new String[]{"101", "108"}) { // the server's mini program, the product's own
            ProductDetailsActivity a = product(proid);
            a.findViewById(R.id.tv_Wechat_payment).performClick();
            quiet();
            assertEquals(proid, lastOrder(server).proid);
            assertFalse(lastOrder(server).paid);
            assertTrue(shown(a, R.id.ll_details));
        }
    }

    @Test
    public void wechatPayOpensTheMiniProgramAndLeavesTheOrderUnpaid() throws Exception {
        installWeChat();
        // A balance of 5 against a price of 9.9 leaves 4.9 for WeChat, and the order records both
        // parts.
        server.data.users.get("wx_bob").usebalance = 5;
        // appid "0": the server names the mini program and its path.
        ProductDetailsActivity a = product("101");
        a.findViewById(R.id.tv_Wechat_payment).performClick();
        quiet();
        Data.Order order = lastOrder(server);
        assertEquals("101", order.proid);
        assertEquals(1, order.paysource);
        assertEquals(5.0, order.balance, 1e-9);
        assertEquals(4.9, order.price, 1e-9);
        assertFalse(order.paid);
        assertTrue(WeChat.launch, WeChat.launch.contains("gh_standin00001 /pages/index/index?wxpayid=" + order.orderNo));
        assertEquals("com.tencent.mm", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());

        // Any other appid: an order number opens the product's own mini program.
        ProductDetailsActivity b = product("108");
        // Product 108 has its own appid, so the launch goes to its own mini program with the new
        // order number. The order stays unpaid and so do the details after a refresh.
        b.findViewById(R.id.tv_Wechat_payment).performClick();
        quiet();
        assertTrue(WeChat.launch, WeChat.launch.contains("gh_standin00002 /pages/index/index?wxpayid=" + lastOrder(server).orderNo));
        assertFalse(lastOrder(server).paid);
        refresh(b);
        assertTrue(shown(b, R.id.ll_details));
    }

    @Test
    public void alipayOpensThePayLinkInAlipayOrAsksToInstallIt() throws Exception {
        // With activity checking on, starting an intent that nothing resolves throws, and the
        // screen then shows the install-Alipay toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ProductDetailsActivity a = product("103");
        a.findViewById(R.id.tv_Alipay).performClick();
        quiet();
        assertEquals("您没有安装支付宝，请先安装", ShadowToast.getTextOfLatestToast());

        PackageManager pm = a.getPackageManager();
        // An activity answering VIEW intents for the alipays scheme, with the DEFAULT category
        // that implicit intents need, lets the pay link resolve.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Scheme");
        shadowOf(pm).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(pm).addIntentFilterForActivity(alipay, filter);
        a.findViewById(R.id.tv_Alipay).performClick();
        quiet();
        Uri link = shadowOf(a).getNextStartedActivity().getData();
        assertEquals("alipays", link.getScheme());
        Data.Order order = lastOrder(server);
        assertEquals(2, order.paysource);
        assertFalse(order.paid);
        // The link's qrcode parameter is the server URL switched to https, followed by /pay/ and
        // the order number.
        assertEquals(server.url().replace("http", "https") + "/pay/" + order.orderNo, link.getQueryParameter("qrcode"));
    }
}
