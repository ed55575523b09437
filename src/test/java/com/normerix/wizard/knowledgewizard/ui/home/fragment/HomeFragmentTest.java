/*
 * Exercises the home tab of MainActivity against the test server's data. start signs in as the
 * given openid, builds MainActivity and looks up the HomeFragment by its tag. Each test then waits
 * for the merchant header before it taps rows, drags the list, opens the QR dialog or fakes a
 * scan. tapRow and scan return the next started intent, so the assertions check which screen each
 * action opens and with which extras. Scans are simulated by granting the camera, tapping a button
 * and sending a result straight back as if CaptureActivity had returned it.
 */
package com.normerix.wizard.knowledgewizard.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ClassificationActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import stub.server.Data;

/** The home tab in MainActivity: merchant header, banner, menus, albums, product list, QR dialog, scanning. */
public class HomeFragmentTest extends AppTestBase {
    /**
     * Set by start; every test calls start before touching activity or home.
     */
    private MainActivity activity;
    private HomeFragment home;

    private void start(String openid) throws Exception {
        signIn(openid);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is found by its tag; the cast fails if another fragment holds that tag, and
        // home is null if the tab was not added.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("首页");
    }

    private void waitForMerchant(String name) {
        // Requires both the merchant name and a visible content container, so a header with the
        // name but hidden content does not pass.
        waitFor("merchant " + name, () -> home.binding.tvName.getText().toString().equals(name)
                && home.binding.llScrollViewView.getVisibility() == View.VISIBLE);
    }

    private int rows() {
        // Counts adapter items, not laid-out rows, so it also includes products scrolled off
        // screen.
        return home.binding.rvHome.getAdapter().getItemCount();
    }

    /** Taps row i of a list once it is laid out; returns the screen it opened. */
    private Intent tapRow(RecyclerView list, int i) {
        // getChildAt indexes laid-out children, so i picks the i-th row on screen; it matches
        // adapter position i only while the list starts at its top.
        waitFor("row " + i, () -> list.getChildCount() > i);
        list.getChildAt(i).performClick();
        // Returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger drag down the middle of the view from y0 to y1. */
    private static void drag(View v, float y0, float y1) {
        // Keeps x fixed at half the width so the gesture is purely vertical.
        drag(v, v.getWidth() / 2f, y0, v.getWidth() / 2f, y1);
    }

    /** Taps the scan button, lets the scanner answer with the code; returns the screen opened next. */
    private Intent scan(View button, String code) {
        // The camera permission is granted before the tap so that the tap goes straight to
        // CaptureActivity, which the assertion below requires.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Hands the code back under CaptureActivity.KEY_DATA with RESULT_OK, as the scanner would
        // on success.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_DATA, code));
        // Null when the code opens no screen, as with the merchant follow and the malformed code
        // below.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void merchantHeaderBannerMenusAlbumsAndProductsOpenTheirScreens() throws Exception {
        start("wx_bob");
        waitForMerchant("晨光书屋");
        assertEquals("每天一篇好文章", home.binding.tvZhiCu.getText().toString());
        // Banner: both pictures, turning to the next after its 3000 ms.
        assertEquals(View.VISIBLE, home.binding.homeBanner.getVisibility());
        ViewPager pager = (ViewPager) home.binding.homeBanner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // 3100 ms is 100 ms past one 3000 ms turn and well short of two, so the pager must be on
        // page 1 exactly.
        idleFor(3100);
        assertEquals(1, pager.getCurrentItem());

        // Row 1 of the menu list must pass the menu's id, name and actorid to
        // ClassificationActivity.
        Intent menu = tapRow(home.binding.rvOne, 1);
        assertEquals(ClassificationActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("12", menu.getStringExtra("id"));
        assertEquals("专栏", menu.getStringExtra("name"));
        assertEquals("1", menu.getStringExtra("actorid"));

        Intent album = tapRow(home.binding.rvTwo, 0);
        assertEquals(PackageDetailsActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("201", album.getStringExtra("proid"));

        // bob's merchant starts with 7 products in the server data, so the list is complete at 7
        // rows.
        waitFor("products", () -> rows() == 7);
        Intent product = tapRow(home.binding.rvHome, 0);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("proid"));
        // Products opened from the list carry type 0; the scan test expects type 1 for a scanned
        // product.
        assertEquals(0, product.getIntExtra("type", -1));
    }

    @Test
    public void pullToRefreshAndLoadMorePageTheProducts() throws Exception {
        // Adds 25 products to merchant 1, giving 7 + 25 = 32; the first page then shows 20 rows,
        // and the next page adds the remaining 12, for 32 in total.
        for (int i = 0; i < 25; i++) {
            Data.Product p = new Data.Product();
            p.id = String.valueOf(400 + i);
            p.merchantId = "1";
            p.menuId = "11";
            p.bookName = "加更 " + i;
            p.createDate = "2026-11-01 08:00:00";
            server.data.products.add(p);
        }
        start("wx_bob");
        waitForMerchant("晨光书屋");
        waitFor("page 1", () -> rows() == 20);
        View refresh = home.binding.slHomeList;
        // Relies on the layout nesting rvHome two levels inside the NestedScrollView; a change in
        // that nesting breaks the cast.
        NestedScrollView scroll = (NestedScrollView) home.binding.rvHome.getParent().getParent();
        // drag uses the refresh view's height, so this waits until it is laid out and all 20 rows
        // exist.
        waitFor("laid out", () -> refresh.getHeight() > 0 && home.binding.rvHome.getChildCount() == 20);

        // NestedScrollView clamps scrollTo to its range, so this very large y lands at the bottom.
        scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        // An upward 400 px drag starting 10 px above the bottom is the load-more gesture; it must
        // append 12 rows to reach 32.
        drag(refresh, refresh.getHeight() - 10, refresh.getHeight() - 410);
        waitFor("page 2 appended", () -> rows() == 32);
        // Idles 1500 ms before the next gesture, after the rows have already arrived.
        idleFor(1500);

        scroll.scrollTo(0, 0);
        // A downward drag from the top is pull-to-refresh, which must replace the list with page 1
        // only, so 32 drops back to 20.
        drag(refresh, 10, 410);
        waitFor("page 1 again", () -> rows() == 20);
        idleFor(1500);

        // After a load-more, the header reload on coming back to the tab lists page 1 once.
        scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        drag(refresh, refresh.getHeight() - 10, refresh.getHeight() - 410);
        waitFor("page 2 appended", () -> rows() == 32);
        // Leaving the tab and coming back reloads the header, which reloads the products.
        activity.binding.tabLayout.getTabAt(1).view.performClick();
        activity.binding.tabLayout.getTabAt(0).view.performClick();
        waitFor("reload", () -> rows() != 32);
        // Waiting only for a change from 32 and then requiring 20 catches a reload that appends
        // page 1 to the old rows, which would show 52.
        assertEquals(20, rows());
    }

    @Test
    public void serviceQrDialogClosesAndSavesThePicture() throws Exception {
        start("wx_bob");
        waitForMerchant("晨光书屋");
        assertEquals(View.VISIBLE, home.binding.tvLianxi.getVisibility());
        home.binding.tvLianxi.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The close icon must dismiss the first dialog.
        dialog.findViewById(R.id.iv_close_two).performClick();
        assertFalse(dialog.isShowing());

        // The gallery row that the save inserts is the first (id 1); its bytes go to png.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        home.binding.tvLianxi.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each tap builds a new dialog instead of reshowing the dismissed one.
        assertTrue(again != dialog && again.isShowing());
        idleFor(10);
        again.findViewById(R.id.iv_xiazhai).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isShowing());
        byte[] bytes = png.toByteArray();
        // A PNG file begins with an 8-byte signature whose bytes 1 to 3 are 'P', 'N', 'G'; if the
        // save wrote to another row, png would stay empty and this fails.
        assertTrue(bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
    }

    @Test
    public void scannedCodesFollowTheMerchantOpenThePackageOrTheProduct() throws Exception {
        start("wx_alice");
        // wx_alice follows no merchant, so the add-merchant prompt shows and the merchant content
        // stays hidden.
        waitFor("add-merchant prompt", () -> home.binding.llAddMerchant.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.binding.llScrollViewView.getVisibility());

        // A merchant link follows merchant 2 and starts no screen; the new follow must be recorded
        // on wx_alice in the server's data.
        assertNull(scan(home.binding.tvAddMerchant, "https://h5.example/merchant?adminid=2"));
        waitForMerchant("山海笔记");
        assertEquals(View.GONE, home.binding.llAddMerchant.getVisibility());
        assertEquals("2", server.data.users.get("wx_alice").follows.get(0).fansId);

        // An album link opens PackageDetailsActivity with its proid; the extra days parameter is
        // tolerated.
        Intent pack = scan(home.binding.rightText, "https://h5.example/album?proid=202&days=7");
        assertEquals(PackageDetailsActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("202", pack.getStringExtra("proid"));

        // A book link opens ProductDetailsActivity with type 1, unlike the 0 used from the product
        // list.
        Intent product = scan(home.binding.rightText, "https://h5.example/book?proid=109");
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("109", product.getStringExtra("proid"));
        assertEquals(1, product.getIntExtra("type", -1));

        // A code that is not one of the recognised links starts nothing and shows the format-error
        // toast.
        assertNull(scan(home.binding.rightText, "merchant-2"));
        assertEquals("二维码格式错误,请检查二维码!", ShadowToast.getTextOfLatestToast());
    }
}
