/*
 * Drives MainActivity against the BackendServer's in-memory data. signIn saves the token first,
 * start waits until HomeFragment's header has text from the server, and then tabs are tapped,
 * events posted or server.data changed. Changing server.data between steps is how a test makes the
 * next reply differ, for example by marking messages read or by following another merchant. Tabs
 * are found through the fragment tags listed in shown.
 */
package com.normerix.wizard.knowledgewizard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.normerix.wizard.knowledgewizard.event.NewsEvent;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import stub.server.Data;

/** MainActivity: tabs, unread badge, version prompt and push id, against the backend stand-in. */
public class MainScreenTest extends AppTestBase {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast assumes the home tab is added at start-up under this tag. A non-empty tvName
        // means the first header request has answered.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("首页");
        waitFor("home header", () -> home.binding.tvName.getText().length() > 0);
        return activity;
    }

    /** Which tab fragments are shown (a tab's fragment is added when first opened). */
    private static boolean[] shown(MainActivity activity) {
        // Index i follows tab position i. A tab that was never opened gives false because its
        // fragment is null.
        boolean[] r = new boolean[4];
        String[] tags = {"首页", "发现", "已购", "我的"};
        for (int i = 0; i < 4; i++) {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tags[i]);
            r[i] = f != null && f.isAdded() && !f.isHidden();
        }
        return r;
    }

    private void follow(String openid, String merchant) {
        Data.Follow f = new Data.Follow();
        // The follow's id is the merchant id with 9 in front, so merchant 2 gives id 92. Setting
        // current makes the next home request return that merchant.
        f.id = "9" + merchant;
        f.fansId = merchant;
        Data.User u = server.data.users.get(openid);
        u.follows.add(f);
        u.current = merchant;
    }

    @Test
    public void tabsShowOneFragmentAndHomeReloadsWhenShownAgain() throws Exception {
        signIn("wx_bob");
        MainActivity activity = start();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("首页");
        assertEquals("晨光书屋", home.binding.tvName.getText().toString());
        assertArrayEquals(new boolean[]{true, false, false, false}, shown(activity));
        // Only the tapped tab's fragment is shown; tabs opened earlier stay added but hidden.
        tapTab(activity, 2);
        assertArrayEquals(new boolean[]{false, false, true, false}, shown(activity));
        tapTab(activity, 3);
        assertArrayEquals(new boolean[]{false, false, false, true}, shown(activity));
        // While home is hidden the current merchant changes; showing home again (onHiddenChanged) reloads it.
        follow("wx_bob", "2");
        tapTab(activity, 0);
        assertArrayEquals(new boolean[]{true, false, false, false}, shown(activity));
        // The name changes only if showing home again sent a new request after follow changed the
        // data.
        waitFor("home reloaded", () -> home.binding.tvName.getText().toString().equals("山海笔记"));
    }

    @Test
    public void unreadCountShowsOnTheMessagesTabAndIsRefreshedByNewsEvent() throws Exception {
        signIn("wx_bob");
        MainActivity activity = start();
        // Tab 1's custom view holds the badge. With the seed data, bob starts with three unread
        // messages.
        TextView badge = activity.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_msg);
        waitFor("badge 3", () -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("3"));
        Data.User bob = server.data.users.get("wx_bob");
        // Marking a message read on the server does not change the badge by itself. Posting
        // NewsEvent makes the count be fetched again, and 3 minus 1 read gives 2.
        bob.read.add("301");
        EventBus.getDefault().post(new NewsEvent());
        waitFor("badge 2", () -> badge.getText().toString().equals("2"));
        bob.read.add("302");
        bob.read.add("303");
        EventBus.getDefault().post(new NewsEvent());
        // At zero unread the badge is set to GONE rather than showing 0.
        waitFor("badge hidden", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void versionPromptOnlyWhenTheServerHasANewerOne() throws Exception {
        signIn("wx_bob");
        start();
        // The seed data's version 1.1 makes the prompt appear, and tapping btn_neg dismisses it.
        waitFor("version prompt", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 V1.1", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.btn_neg).performClick();
        assertFalse(dialog.isShowing());

        // reset clears the recorded dialogs so that the null check below concerns only the second
        // start. quiet waits for every request and its handling, so a late prompt cannot slip past
        // the check. With the server's version at 1.0, no prompt appears.
        ShadowDialog.reset();
        server.data.version.version = "1.0";
        start();
        quiet();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushIdIsSentForTheSignedInUser() throws Exception {
        signIn("wx_bob");
        start();
        // The id is the one the JPush SDK reports in this environment. The wait ends once
        // MainActivity has sent it and the server has stored it on bob's record.
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitFor("registration id stored", () -> id.equals(server.data.users.get("wx_bob").registrationid));
    }
}
