package com.normerix.wizard.knowledgewizard.ui.order;

import static com.normerix.wizard.knowledgewizard.ui.news.NewsFragmentTest.pull;
import static com.normerix.wizard.knowledgewizard.ui.news.NewsFragmentTest.row;
import static com.normerix.wizard.knowledgewizard.ui.news.NewsFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.order.fragmet.ImmediateOrderFragemnt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OrdersTest extends AppTestBase {
    /**
     * Null at the start of every test, since JUnit makes a new instance per test method; the first
     * buy fills it.
     */
    private String token;

    /** Buys with the balance (the test gives it), as the product screen's balance pay does. */
    private void buy(String... proids) throws Exception {
        // Signs in only once per test, so every later buy reuses the same token of that test's
        // fresh server.
        if (token == null) token = signIn("wx_bob").getToken();
        for (String proid : proids) {
            // An id that is not a product is looked up as an album (a package, such as "201").
            double price = server.data.product(proid) != null ? server.data.product(proid).price : server.data.album(proid).price;
            // The balance is raised by exactly the price before paying, so each purchase can be
            // covered; buying "101" twice adds its price twice.
            server.data.users.get("wx_bob").usebalance += price;
            FormBody form = new FormBody.Builder().add("paysource", "3").add("proid", proid).add("price", "0.0").add("balance", String.valueOf(price)).build();
            new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/service/fsb/interface/native/usebalancePay")
                    .header("token", token).post(form).build()).execute().close();
        }
    }

    private MainActivity openOrders() {
        // setup() takes the activity through create, start and resume, so the tabs exist before
        // the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, 2);
        return main;
    }

    /**
     * Depth-first over the fragments and their child managers; only added fragments have their
     * children searched, and the "type" argument is read only from order pages.
     */
    private static ImmediateOrderFragemnt page(FragmentManager fm, int type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ImmediateOrderFragemnt && f.getArguments().getInt("type") == type) return (ImmediateOrderFragemnt) f;
            ImmediateOrderFragemnt found = f.isAdded() ? page(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static ImmediateOrderFragemnt page(MainActivity main, int type) {
        // The order pages can appear only after the main looper has run, so this polls before the
        // lookup that is returned.
        waitFor("order page " + type, () -> page(main.getSupportFragmentManager(), type) != null);
        return page(main.getSupportFragmentManager(), type);
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        // row scrolls to the position and lays the list out first, so the holder exists even for
        // rows off screen.
        return ((TextView) row(rv, position, id)).getText().toString();
    }

    /** Taps a view of a row and answers the dialog it opens with its positive button. */
    private static void confirm(RecyclerView rv, int position, int id, String message) {
        // The dialog's message must match before its positive button is tapped, so a tap on the
        // wrong row or view fails here.
        row(rv, position, id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.btn_pos).performClick();
    }

    /**
     * Twenty orders of product 101 and one of 103: one more than a page of 20, so loading more
     * adds exactly one row.
     */
    private void buyTwentyOne() throws Exception {
        String[] twenty = new String[20];
        java.util.Arrays.fill(twenty, "101");
        buy(twenty);
        buy("103");
    }

    /**
     * With the orders of buyTwentyOne this expects 20 rows, then 21 after pulling up at the end of
     * the list.
     */
    private static void more(ImmediateOrderFragemnt products) {
        RecyclerView rv = products.binding.rvImmediateOrder;
        waitFor("first page", () -> rows(rv) == 20);
        idleFor(1500);
        pull(products.binding.slHomeList, false);
        waitFor("second page", () -> rows(rv) == 21);
    }

    @Test
    public void boughtProductsAndPackagesSearchRefreshMoreAndOpen() throws Exception {
        buyTwentyOne();
        // Another 101 and the package 201: the products page then holds 22 orders (21 of them 101)
        // and the packages page one.
        buy("101", "201");
        MainActivity main = openOrders();
        ImmediateOrderFragemnt products = page(main, 1);
        RecyclerView rv = products.binding.rvImmediateOrder;
        waitFor("first page of products", () -> rows(rv) == 20);
        idleFor(1500);
        pull(products.binding.slHomeList, false);
        waitFor("all 22", () -> rows(rv) == 22);
        // A search after more starts at its own page 1, and more goes on with the same text.
        search(products.binding.inEdit.editQuery, server.data.product("101").bookName);
        // The 21 orders of 101 match, so the search's page 1 holds 20 rows and more brings 21.
        waitFor("first page of the search", () -> rows(rv) == 20);
        idleFor(1500);
        pull(products.binding.slHomeList, false);
        waitFor("the rest of the search", () -> rows(rv) == 21);
        // Waits for every answer to be handled, so the count checked next cannot still change from
        // a late page.
        quiet();
        assertEquals(21, rows(rv));

        // Only the single order of 103 matches this name.
        search(products.binding.inEdit.editQuery, server.data.product("103").bookName);
        waitFor("search result", () -> rows(rv) == 1);
        assertEquals(server.data.product("103").bookName, rowText(rv, 0, R.id.tv_immediate_order_title));
        row(rv, 0, R.id.ll_diate_order).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("103", started.getStringExtra("proid"));
        // A bought product opens its detail screen with type 0.
        assertEquals(0, started.getIntExtra("type", -1));

        idleFor(1500);
        pull(products.binding.slHomeList, true);
        // After the refresh the counts are 20, then 22 after more, so the refreshed list holds all
        // orders and not only the last search's one.
        waitFor("page 1 again", () -> rows(rv) == 20);
        idleFor(1500);
        pull(products.binding.slHomeList, false);
        waitFor("all 22 again", () -> rows(rv) == 22);

        TabLayout tabs = main.findViewById(R.id.tb_orde_review);
        tabs.getTabAt(1).view.performClick();
        // Tab 1 of the order tabs shows the page of type 2.
        RecyclerView packages = page(main, 2).binding.rvImmediateOrder;
        waitFor("bought package", () -> rows(packages) == 1);
        row(packages, 0, R.id.ll_diate_order).performClick();
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("201", started.getStringExtra("proid"));
    }

    @Test
    public void theTabsAndOrderPagesComeBackWithTheScreenRecreated() throws Exception {
        buy("101");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tapTab(controller.get(), 2);
        waitFor("order", () -> rows(page(controller.get(), 1).binding.rvImmediateOrder) == 1);
        // Turned on the messages tab: the restored tabs are shown or hidden before they have views.
        tapTab(controller.get(), 1);
        // recreate() builds a new activity and new fragments, so every check below looks the page
        // up again through controller.get() instead of keeping an old reference.
        controller.recreate();
        tapTab(controller.get(), 2);
        waitFor("order again", () -> rows(page(controller.get(), 1).binding.rvImmediateOrder) == 1);
        assertEquals(server.data.product("101").bookName, rowText(page(controller.get(), 1).binding.rvImmediateOrder, 0, R.id.tv_immediate_order_title));
    }

    @Test
    public void pinUnpinAndDeleteAfterConfirming() throws Exception {
        buy("101", "103");
        MainActivity main = openOrders();
        RecyclerView rv = page(main, 1).binding.rvImmediateOrder;
        waitFor("orders", () -> rows(rv) == 2);
        String second = rowText(rv, 1, R.id.tv_immediate_order_title);
        // Pinning the second order must move it to the top, with the success toast and the
        // button's text changed to unpin.
        confirm(rv, 1, R.id.tv_Topping, "是否确定置顶");
        waitFor("pinned first", () -> rowText(rv, 0, R.id.tv_immediate_order_title).equals(second));
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        assertEquals("取消置顶", rowText(rv, 0, R.id.tv_Topping));
        confirm(rv, 0, R.id.tv_Topping, "是否取消置顶");
        // After unpinning, the first row shows the pin text again and is no longer the order
        // pinned before.
        waitFor("unpinned", () -> rowText(rv, 0, R.id.tv_Topping).equals("置顶") && !rowText(rv, 0, R.id.tv_immediate_order_title).equals(second));

        confirm(rv, 0, R.id.img_delete, "确认删除订单");
        // Deleting the top order leaves one row, which is the order pinned and unpinned above.
        waitFor("one left", () -> rows(rv) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(second, rowText(rv, 0, R.id.tv_immediate_order_title));
    }

    @Test
    public void deletingTheLastOrderEmptiesTheList() throws Exception {
        buy("101");
        MainActivity main = openOrders();
        RecyclerView rv = page(main, 1).binding.rvImmediateOrder;
        waitFor("order", () -> rows(rv) == 1);
        confirm(rv, 0, R.id.img_delete, "确认删除订单");
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(500);
        // rows counts the empty view as none, so 0 here means the empty view is shown.
        waitFor("empty view", () -> rows(rv) == 0);
    }

    @Test
    public void afterMoreTheReloadsOfComingBackPinningAndDeletingShowEachOrderOnce() throws Exception {
        buyTwentyOne();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tapTab(controller.get(), 2);
        ImmediateOrderFragemnt products = page(controller.get(), 1);
        RecyclerView rv = products.binding.rvImmediateOrder;
        more(products);
        // Pausing and resuming reloads the list; the second more still finds exactly 21 rows, so
        // no order is shown twice.
        controller.pause().resume();
        more(products);
        // Row 20 is the one order on page 2; pinning it must move it to the top on the next load.
        confirm(rv, 20, R.id.tv_Topping, "是否确定置顶");
        waitFor("pinned", () -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        more(products);
        // The pinned order now comes first, showing the unpin text.
        assertEquals("取消置顶", rowText(rv, 0, R.id.tv_Topping));
        confirm(rv, 0, R.id.img_delete, "确认删除订单");
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(500);
        // Deleting the pinned order leaves 20 orders, so the first row shows the pin text again.
        waitFor("twenty left, none pinned", () -> rows(rv) == 20 && rowText(rv, 0, R.id.tv_Topping).equals("置顶"));
    }
}
