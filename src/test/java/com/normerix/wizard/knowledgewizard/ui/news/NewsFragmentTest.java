package com.normerix.wizard.knowledgewizard.ui.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.news.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.server.Data;

public class NewsFragmentTest extends AppTestBase {

    /** The shown rows of a list (the empty view counts as none). */
    public static int rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.getAdapter().getItemViewType(0) == 0 ? rv.getAdapter().getItemCount() : 0;
    }

    public static View row(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        rows(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Drags the refresh layout down (refresh) or, with the list scrolled to its end, up (more). */
    public static void pull(View layout, boolean down) {
        // The stand-in adds its header and footer before the layout's own list.
        RecyclerView rv = (RecyclerView) ((android.view.ViewGroup) layout).getChildAt(2);
        if (!down && rv.getAdapter().getItemCount() > 0) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rows(rv);
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        drag(layout, 200, 400, 200, down ? 880 : -80);
    }

    private static void addMessages(Data data, int n) {
        for (int i = 0; i < n; i++) {
            Data.Message m = new Data.Message();
            m.id = "9" + i; m.merchantId = "1"; m.proid = "102"; m.createDate = "2026-11-01 09:00:00";
            data.messages.add(m);
        }
    }

    @Test
    public void messagesListRefreshMoreOpenAndSeeingThemClearsTheBadge() throws Exception {
        signIn("wx_bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).getCustomView().findViewById(R.id.tv_msg);
        waitFor("unread badge", () -> badge.getVisibility() == View.VISIBLE && "3".equals(badge.getText().toString()));

        tapTab(main, 1);
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("发现");
        RecyclerView rv = news.binding.rvNews;
        waitFor("messages", () -> rows(rv) == 3);
        // The count asked for on opening the tab races the listing that marks them read; the one
        // asked for on leaving it comes after, so by then the badge is gone.
        tapTab(main, 0);
        waitFor("badge cleared", () -> badge.getVisibility() == View.GONE);
        tapTab(main, 1);
        quiet(); // the page 1 listed again on leaving is in before the list changes below
        // Newest first: message 303 (product 108) of merchant 1; merchant 2 is not followed.
        assertEquals(server.data.product("108").bookName, ((TextView) row(rv, 0, R.id.tv_title)).getText().toString());

        addMessages(server.data, 20);
        pull(news.binding.slHomeList, true);
        waitFor("refreshed page 1", () -> rows(rv) == 20);
        idleFor(1500);
        pull(news.binding.slHomeList, false);
        waitFor("page 2 appended", () -> rows(rv) == 23);

        row(rv, 0, R.id.ll_news).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("108", started.getStringExtra("proid"));
        assertEquals(0, started.getIntExtra("type", -1));
    }

    @Test
    public void afterLeavingAndComingBackMoreStillGivesTheRest() throws Exception {
        signIn("wx_bob");
        addMessages(server.data, 20);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tapTab(controller.get(), 1);
        NewsFragment news = (NewsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("发现");
        RecyclerView rv = news.binding.rvNews;
        for (int i = 0; i < 3; i++) {
            waitFor("first page", () -> rows(rv) == 20);
            idleFor(1500);
            pull(news.binding.slHomeList, false);
            waitFor("the rest", () -> rows(rv) == 23);
            // Away and back: to another tab (page 1 is listed again on leaving), then to another screen.
            if (i == 0) {
                tapTab(controller.get(), 0);
                tapTab(controller.get(), 1);
            } else if (i == 1) {
                controller.pause().resume();
            }
        }
    }
}
