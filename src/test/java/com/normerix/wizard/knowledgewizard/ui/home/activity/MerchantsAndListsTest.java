/*
 * Drives the lists reached from the home tab (a menu's product list, the merchant search, the
 * followed merchants) and the typed product fragment through Robolectric, checking them against
 * the test server's in-memory data. Each test first seeds server.data with extra products or
 * follows. It then signs in as wx_bob and builds each screen from the intent the previous screen
 * started. Refresh and load-more are triggered by dragging the SmartRefreshLayout, and the
 * assertions are on row counts, which assume pages of 20 rows. startHome fills the shared home
 * field, so openFollowed, which taps the home title bar, needs it to run first.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.HomeFragment;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.WrappingMaterialFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stub.server.Data;

/**
 * The lists opened from the home tab (menu, search, followed merchants) and the typed product list
 * fragment, against the backend stand-in.
 */
public class MerchantsAndListsTest extends AppTestBase {
    /**
     * Set by startHome and kept for the whole test, so a later step can still read the home tab,
     * as the merchant-switch check does.
     */
    private HomeFragment home;

    /** Signed in as Bob, the app's main screen with the home tab loaded. */
    private void startHome() throws Exception {
        // Signing in before the activity is built makes the home tab's first requests go out as
        // wx_bob.
        signIn("wx_bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        // row() on the header list needs at least one bound row, so this waits until the adapter
        // exists and has items.
        waitFor("home header", () -> home.binding.rvOne.getAdapter() != null && home.binding.rvOne.getAdapter().getItemCount() > 0);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the list
     * is scrolled there and idled first. The first idle lets pending adapter changes land; a
     * position past the end still fails with a NullPointerException.
     */
    private static View row(RecyclerView rv, int position) {
        idleFor(50);
        rv.scrollToPosition(position);
        idleFor(50);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Rows shown, not counting the empty view. */
    private static int rows(RecyclerView rv) {
        RecyclerView.Adapter<?> a = rv.getAdapter();
        // A lone item whose view type is not 0 is taken to be the empty view and counts as 0. For
        // example, an empty result shows one non-zero-type item and gives 0, while a single real
        // row of type 0 gives 1.
        return a.getItemCount() == 1 && a.getItemViewType(0) != 0 ? 0 : a.getItemCount();
    }

    private static String title(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** A finger drag over the whole height: down pulls to refresh, up (at the list's end) loads more. */
    private static void pull(SmartRefreshLayout layout, RecyclerView list, boolean down) {
        // Without this pause, a drag that starts while the previous refresh or load is still
        // finishing may not begin a new one.
        idleFor(1500); // the last refresh or load has settled
        // Load-more only fires at the end of the list and refresh only at the top, so the list is
        // scrolled to the matching end before dragging.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        idleFor(50);
        // The 5 px insets keep both ends of the drag inside the layout. Pulling down goes from y =
        // 5 to height - 5, and pulling up goes the other way.
        float x = layout.getWidth() / 2f, from = down ? 5 : layout.getHeight() - 5, to = down ? layout.getHeight() - 5 : 5;
        drag(layout, x, from, x, to);
    }

    private void addProducts(String merchant, String menu, String type, int n) {
        for (int i = 0; i < n; i++) {
            Data.Product p = new Data.Product();
            // The id joins "9", the merchant, the menu and the index. For merchant "2", menu "21"
            // and i = 21 this gives "922121", which is the id the typed-list test rebuilds as
            // "9221" + i.
            p.id = "9" + merchant + menu + i;
            p.merchantId = merchant;
            p.menuId = menu;
            p.type = type;
            p.bookName = "练习" + i;
            p.createDate = "2026-01-01 09:00:00";
            server.data.products.add(p);
        }
    }

    /**
     * Adds a follow of the given merchant to wx_bob's follows, with fansId holding the merchant
     * id. The follow is returned so a test can preset its remarks and keywords and read them back
     * after the screen saves.
     */
    private Data.Follow follow(String merchant) {
        Data.Follow f = new Data.Follow();
        f.id = "7" + merchant;
        f.fansId = merchant;
        server.data.users.get("wx_bob").follows.add(f);
        return f;
    }

    /** Signed in as Bob, the merchants he follows, opened from the home tab's title bar. */
    private PayAttentionMerchantsActivity openFollowed() throws Exception {
        startHome();
        home.binding.rightBtn.performClick();
        // Tapping the title bar's right button starts the followed-merchants screen, and that
        // started intent is what the activity is built from.
        return Robolectric.buildActivity(PayAttentionMerchantsActivity.class, nextStarted()).setup().get();
    }

    private static View dialogView(int id) {
        // Reads from the newest dialog only, so it must be called after the dialog in question has
        // opened.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void menuOpensItsPagedListWithRefreshAndSearch() throws Exception {
        addProducts("1", "11", "0", 21); // menu 11 now holds 24 products, 21 of them named 练习
        startHome();
        row(home.binding.rvOne, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(ClassificationActivity.class.getName(), intent.getComponent().getClassName());
        ClassificationActivity screen = Robolectric.buildActivity(ClassificationActivity.class, intent).setup().get();
        RecyclerView list = screen.binding.rvWrappingMaterial;
        // The menu now holds 24 products, so the first page stops at 20 and the other 4 need a
        // load-more.
        waitFor("first page", () -> rows(list) == 20);
        pull(screen.binding.slHomeList, list, false);
        waitFor("second page appended", () -> rows(list) == 24);
        // A search after more starts at its own page 1, and more goes on with the same text.
        search(screen.binding.homeEditQuery.editQuery, "练习");
        waitFor("first page of the search", () -> rows(list) == 20);
        pull(screen.binding.slHomeList, list, false);
        waitFor("the rest of the search", () -> rows(list) == 21);
        // Waiting for quiet and asserting again checks that no late or repeated load pushes the
        // count past 21.
        quiet();
        assertEquals(21, rows(list));
        // A pull-down refresh returns to page 1 of the current search, which is 20 of its 21 hits.
        pull(screen.binding.slHomeList, list, true);
        waitFor("page 1 again", () -> rows(list) == 20);
        search(screen.binding.homeEditQuery.editQuery, "写作");
        waitFor("search hit", () -> rows(list) == 1);
        assertEquals("免费试读: 写作入门", title(list, 0, R.id.tv_wrapping_title));
        row(list, 0).performClick();
        // The tapped row opens the product details screen with the product's id in "proid".
        assertEquals("102", nextStarted().getStringExtra("proid"));
    }

    @Test
    public void searchFindsTheMerchantsProductsOpensOneClearsAndCancels() throws Exception {
        startHome();
        home.binding.textQuery.performClick();
        Intent intent = nextStarted();
        // The search screen is scoped to one merchant by the "actorid" extra, here "1".
        assertEquals("1", intent.getStringExtra("actorid"));
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search(screen.binding.editQuery, "专栏");
        waitFor("hits", () -> rows(screen.binding.rvSearch) == 3);
        row(screen.binding.rvSearch, 0).performClick();
        Intent details = nextStarted();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("108", details.getStringExtra("proid"));
        search(screen.binding.editQuery, "没有这个");
        quiet();
        assertEquals("a search without hits shows none of the last one's", 0, rows(screen.binding.rvSearch));
        // The cancel text closes the search screen.
        screen.binding.tvQuxiao.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void followedMerchantsPageSearchAndSwitchTheHomeTab() throws Exception {
        follow("2");
        // This adds merchants "80" to "820", each followed by wx_bob, on top of merchant 2. That
        // makes 22 follows, and the list shows one more row than that, so 23.
        for (int i = 0; i < 21; i++) {
            Data.Merchant m = new Data.Merchant();
            m.id = "8" + i;
            m.username = "商家" + i;
            server.data.merchants.add(m);
            follow(m.id);
        }
        PayAttentionMerchantsActivity screen = openFollowed();
        RecyclerView list = screen.binding.rvPayAttenrion;
        waitFor("first page", () -> rows(list) == 20);
        pull(screen.binding.slHomeList, list, false);
        waitFor("all 23", () -> rows(list) == 23);
        // A search after more starts at its own page 1, and more goes on with the same text.
        search(screen.binding.editQuery, "商家");
        waitFor("first page of the search", () -> rows(list) == 20);
        pull(screen.binding.slHomeList, list, false);
        waitFor("the rest of the search", () -> rows(list) == 21);
        quiet();
        assertEquals(21, rows(list));
        // Saving a remark or unfollowing after more lists page 1 again, and more goes on from page 2.
        row(list, 0).findViewById(R.id.iv_Modify_nouns).performClick();
        ((EditText) dialogView(R.id.ed_msg)).setText("常看");
        dialogView(R.id.btn_pos).performClick();
        quiet();
        assertEquals("page 1 replaces the list", 20, rows(list));
        pull(screen.binding.slHomeList, list, false);
        waitFor("all 23 again", () -> rows(list) == 23);
        // Row 22 is the last of the 23. Unfollowing it reloads page 1, and load-more then finds
        // the 22 rows left.
        row(list, 22).findViewById(R.id.tv_pay_follow).performClick();
        dialogView(R.id.btn_pos).performClick();
        quiet();
        assertEquals(20, rows(list));
        pull(screen.binding.slHomeList, list, false);
        waitFor("the 22 left", () -> rows(list) == 22);
        search(screen.binding.editQuery, "山海");
        waitFor("one hit", () -> rows(list) == 1);
        // Tapping a merchant asks for confirmation; confirming makes it wx_bob's current merchant,
        // closes this screen and updates the home tab.
        row(list, 0).performClick();
        dialogView(R.id.btn_pos).performClick();
        waitFor("switched", () -> screen.isFinishing());
        waitFor("home shows merchant 2", () -> "山海笔记".equals(home.binding.tvName.getText().toString()));
        assertEquals("2", server.data.users.get("wx_bob").current);
    }

    @Test
    public void remarkPushKeywordsAndUnfollow() throws Exception {
        Data.Follow f = follow("2");
        f.remarks = "山海";
        f.keywords = "游记";
        PayAttentionMerchantsActivity screen = openFollowed();
        RecyclerView list = screen.binding.rvPayAttenrion;
        // One follow still shows as two rows, and the followed merchant 2 is row 1.
        waitFor("two merchants", () -> rows(list) == 2);

        row(list, 1).findViewById(R.id.iv_Modify_nouns).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        EditText text = (EditText) dialogView(R.id.ed_msg);
        assertEquals("the remark dialog starts from the remark", "山海", text.getText().toString());
        // A remark of only spaces is rejected with a toast and the dialog stays open.
        text.setText("  ");
        dialogView(R.id.btn_pos).performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        assertTrue(remark.isShowing());
        text.setText("老山海");
        dialogView(R.id.btn_pos).performClick();
        waitFor("remark saved", () -> !remark.isShowing() && "老山海".equals(title(list, 1, R.id.tv_pay_title)));
        assertEquals("老山海", f.remarks);

        // The push-keywords dialog opens pre-filled with the follow's keywords, and saving writes
        // the new text back to the follow.
        row(list, 1).findViewById(R.id.tv_tuison).performClick();
        Dialog push = ShadowDialog.getLatestDialog();
        assertEquals("游记", ((EditText) dialogView(R.id.ed_msg)).getText().toString());
        ((EditText) dialogView(R.id.ed_msg)).setText("黄山");
        dialogView(R.id.btn_pos).performClick();
        waitFor("keywords saved", () -> !push.isShowing());
        assertEquals("黄山", f.keywords);

        // Unfollows from the last row to the first, expecting one row and then none, after which
        // wx_bob has no follows left.
        for (int left = 1; left >= 0; left--) {
            row(list, left).findViewById(R.id.tv_pay_follow).performClick();
            dialogView(R.id.btn_pos).performClick();
            // The lambda needs an effectively final copy of the loop counter.
            int expected = left;
            waitFor(expected + " merchants left", () -> rows(list) == expected);
        }
        assertTrue(server.data.users.get("wx_bob").follows.isEmpty());
    }

    /** No screen of the app adds this fragment: it is hosted in a plain activity here. */
    @Test
    public void typedListSearchRefreshMoreAndMerchantSwitch() throws Exception {
        addProducts("2", "21", "1", 24);
        // Renames the last 3 of the 24 added products ("922121" to "922123"), so 21 match the
        // search text.
        for (int i = 21; i < 24; i++) server.data.product("9221" + i).bookName = "别的" + i; // 21 named 练习
        follow("2");
        signIn("wx_bob");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WrappingMaterialFragment fragment = WrappingMaterialFragment.newInstall(1);
        // commitNow runs the transaction at once, so the fragment's binding exists on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.rvWrappingMaterial;
        SmartRefreshLayout layout = fragment.binding.slHomeList;
        // With no id given, the list shows type 1 of wx_bob's current merchant, which has a single
        // such product.
        waitFor("type 1 of the current merchant", () -> rows(list) == 1);
        assertEquals("时间管理专栏", title(list, 0, R.id.tv_wrapping_title));
        search(fragment.binding.homeEditQuery.editQuery, "读书");
        waitFor("no type 1 hit", () -> rows(list) == 0);
        // The test expects a pull-down refresh after the empty search to bring back the one
        // unfiltered row.
        pull(layout, list, true);
        waitFor("refreshed", () -> rows(list) == 1);

        // Pointing the fragment at merchant 2 reloads from page 1, giving 20 of its 24 type-1
        // products.
        fragment.setRefreshId("2");
        waitFor("merchant 2", () -> rows(list) == 20);
        pull(layout, list, false);
        waitFor("all 24", () -> rows(list) == 24);
        // A search after more starts at its own page 1, and more goes on with the same text.
        search(fragment.binding.homeEditQuery.editQuery, "练习");
        waitFor("first page of the search", () -> rows(list) == 20);
        pull(layout, list, false);
        waitFor("the rest of the search", () -> rows(list) == 21);
        quiet();
        assertEquals(21, rows(list));
        // Setting the same id again still reloads page 1, dropping the 21 rows the search had
        // built up.
        fragment.setRefreshId("2");
        quiet();
        assertEquals("a new id after more replaces the list with its page 1", 20, rows(list));

        pull(layout, list, false);
        waitFor("all 24 again", () -> rows(list) == 24);
        // Built without an intent; its rows come from wx_bob's single follow, as in the remark
        // test.
        PayAttentionMerchantsActivity merchants = Robolectric.buildActivity(PayAttentionMerchantsActivity.class).setup().get();
        waitFor("followed merchants", () -> rows(merchants.binding.rvPayAttenrion) == 2);
        row(merchants.binding.rvPayAttenrion, 0).performClick();
        // Confirming the switch to row 0's merchant reloads the hosted fragment's list for that
        // merchant from page 1.
        dialogView(R.id.btn_pos).performClick(); // switching posts PayAttentionExvent
        waitFor("merchant 1 from its page 1", () -> rows(list) == 1 && title(list, 0, R.id.tv_wrapping_title).equals("时间管理专栏"));
        // A later refresh must keep using the merchant that was switched to, not merchant 2 from
        // setRefreshId.
        pull(layout, list, true);
        quiet();
        assertEquals("a refresh stays with the merchant switched to", "时间管理专栏", title(list, 0, R.id.tv_wrapping_title));
        assertEquals(1, rows(list));
    }
}
