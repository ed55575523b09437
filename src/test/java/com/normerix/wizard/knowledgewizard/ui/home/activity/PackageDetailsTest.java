/*
 * Tests the album purchase screen, opened through ProductDetailsTest.open with album id "201" and
 * type 0, which also refreshes the screen once so the balance is counted. Each test sets wx_bob's
 * balance or make-up credits in server.data before opening the screen. It then takes one payment
 * path: the balance, WeChat or Alipay with the balance covering part, or a make-up credit. Finally
 * it checks both what the screen shows and what the server recorded.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import static com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsTest.installWeChat;
import static com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsTest.lastOrder;
import static com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsTest.open;
import static com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsTest.refresh;
import static com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsTest.shown;
import static com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Data;

/** PackageDetailsActivity as the home screen's album row opens it ("proid" = the album). */
public class PackageDetailsTest extends AppTestBase {

    /**
     * Runs before each test so the screen's requests are made as wx_bob.
     */
    @Before
    public void signInBob() throws Exception {
        signIn("wx_bob");
    }

    private static PackageDetailsActivity album() throws Exception {
        return open(PackageDetailsActivity.class, "201", 0);
    }

    @Test
    public void balancePayOpensTheAlbumWhoseProductsOpenOnTap() throws Exception {
        // A balance of 40 covers the whole price of 30, so only the balance button is offered.
        // Paying leaves 40 - 30 = 10.
        server.data.users.get("wx_bob").usebalance = 40;
        PackageDetailsActivity a = album();
        assertEquals("晨光月卡", text(a, R.id.tv_taochan));
        assertEquals("包时30天", text(a, R.id.tv_baoshi));
        assertEquals("共3篇文章", text(a, R.id.tv_wenzhang));
        assertEquals("余额抵扣30.0元", text(a, R.id.tv_concessional_rate));
        assertFalse(shown(a, R.id.tv_Wechat_payment) || shown(a, R.id.rv_Payment_content));

        a.findViewById(R.id.tv_yuerzf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        quiet();
        assertEquals(10.0, server.data.users.get("wx_bob").usebalance, 1e-9);
        // Once paid, the purchase details are hidden and the album's product list is shown in
        // their place.
        assertFalse(shown(a, R.id.ll_details));
        assertTrue(shown(a, R.id.rv_Payment_content));
        String rows = texts(a.binding.rvPaymentContent);
        assertTrue(rows, rows.contains("读书的方法") && rows.contains("时间管理专栏") && rows.contains("专栏第二讲"));

        // The second product row opens product "103", which the test then opens to check that its
        // paid text is readable.
        a.binding.rvPaymentContent.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("proid"));
        ProductDetailsActivity product = open(ProductDetailsActivity.class, "103", 0);
        assertTrue(texts(product.binding.getRoot()).contains("把一天分成四块。"));
    }

    @Test
    public void wechatAndAlipayReachBillingWithThePartLeftAndTheAlbumStaysUnpaid() throws Exception {
        installWeChat();
        // A balance of 12.5 covers part of the 30, so WeChat is offered for 30 - 12.5 = 17.5.
        server.data.users.get("wx_bob").usebalance = 12.5;
        PackageDetailsActivity a = album();
        assertEquals("余额抵扣12.5元", text(a, R.id.tv_concessional_rate));
        assertEquals("微信 17.5", text(a, R.id.tv_Wechat_payment));

        a.findViewById(R.id.tv_Wechat_payment).performClick();
        quiet();
        Data.Order order = lastOrder(server);
        // paysource 1 marks the WeChat order and 2 the Alipay one; both orders record the part
        // paid by balance.
        assertEquals(1, order.paysource);
        assertEquals(17.5, order.price, 1e-9);
        assertEquals(12.5, order.balance, 1e-9);
        String launch = ProductDetailsTest.WeChat.launch;
        assertTrue(launch, launch.contains("gh_standin00001 /pages/index/index?wxpayid=" + order.orderNo));
        assertEquals("com.tencent.mm", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());

        a.findViewById(R.id.tv_Alipay).performClick();
        quiet();
        Uri link = shadowOf(a).getNextStartedActivity().getData();
        assertEquals("alipays", link.getScheme());
        assertTrue(link.getQueryParameter("qrcode").endsWith("/pay/" + lastOrder(server).orderNo));
        assertEquals(2, lastOrder(server).paysource);

        // Neither order was paid, so after a refresh the album still shows its purchase details
        // rather than its products.
        refresh(a);
        assertTrue(shown(a, R.id.ll_details));
        assertFalse(shown(a, R.id.rv_Payment_content));
        assertTrue(server.data.orders.stream().noneMatch(o -> o.paid));
    }

    @Test
    public void makeUpCreditUnlocksTheAlbum() throws Exception {
        // One make-up credit shows the unlock offer; using it brings the count to 0 and opens the
        // album.
        server.data.users.get("wx_bob").budan = 1;
        PackageDetailsActivity a = album();
        assertTrue(shown(a, R.id.tv_zhifuwanc));
        assertEquals("点击使用1次补单查看(你有1次补单)", text(a, R.id.tv_zhifuwanc));
        a.findViewById(R.id.tv_zhifuwanc).performClick();
        quiet();
        assertEquals(0, server.data.users.get("wx_bob").budan);
        assertFalse(shown(a, R.id.ll_details));
        assertTrue(texts(a.binding.rvPaymentContent).contains("时间管理专栏"));
    }
}
