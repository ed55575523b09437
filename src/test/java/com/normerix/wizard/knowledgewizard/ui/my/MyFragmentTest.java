/*
 * Checks the 我的 tab for a signed-in wx_bob whose balance and avatar url are set in the server's
 * data before MainActivity is built. It selects tab 3, reads the MyFragment binding by tag, waits
 * for the header and avatar, and then taps each row. open asserts which activity a tap started,
 * and assertGuide also checks the page url and title type that SizeGuideActivity receives.
 */
package com.normerix.wizard.knowledgewizard.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.databinding.FragmentMyBinding;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MerchantApplicationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MessageNotificationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SetUpActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SizeGuideActivity;
import com.normerix.wizard.knowledgewizard.ui.my.fragemt.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.server.Data;

public class MyFragmentTest extends AppTestBase {
    /**
     * Set inside the test; open and assertGuide read it.
     */
    private MainActivity main;

    private Intent open(View row, Class<?> screen) {
        row.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // A tap that starts nothing leaves started null, so this line throws and the test fails.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private void assertGuide(View row, String page, int type) {
        Intent started = open(row, SizeGuideActivity.class);
        // For page "wallet" the expected url is server.url() + "/page/wallet.html".
        assertEquals(server.url() + "/page/" + page + ".html", started.getStringExtra("url"));
        // The default of 0 is never an expected type, since the expected values run from 1 to 3,
        // so a missing extra fails.
        assertEquals(type, started.getIntExtra("type", 0));
    }

    @Test
    public void headerFromAdminInfoAndTheRowsOpenTheirScreens() throws Exception {
        signIn("wx_bob");
        Data.User bob = server.data.users.get("wx_bob");
        // Set before MainActivity is built, so the tab's first load already sees them.
        bob.usebalance = 12.5;
        bob.headimgurl = server.url() + "/img/wx-bob.png";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, 3);
        FragmentMyBinding my = ((MyFragment) main.getSupportFragmentManager().findFragmentByTag("我的")).binding;
        // A balance of 12.5 must be shown as "12.5元", next to the name.
        waitFor("name, ID and balance", () -> my.tvMyNameOne.getText().toString().equals("Bob") && my.tvTixianjiner.getText().toString().equals("12.5元"));
        assertEquals(View.VISIBLE, my.llMyOne.getVisibility());
        assertEquals("ID:1002", my.tvMyPohe.getText().toString());
        // The picture replaces the placeholder colour (fading in, or at once from the memory cache
        // when onResume asks for the same avatar again).
        waitFor("avatar", () -> my.imgHome.getDrawable() != null && !(my.imgHome.getDrawable() instanceof ColorDrawable));

        open(my.rlSetUp, SetUpActivity.class);
        open(my.rlMerchantApplication, MerchantApplicationActivity.class);
        // Keeps tapping until the started intent carries MsgSetting, so the page links have loaded
        // before the checked tap below; each poll consumes the intent it started.
        waitFor("page links", () -> {
            my.rlMessageNotification.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            return started.getStringExtra("MsgSetting") != null;
        });
        Intent notification = open(my.rlMessageNotification, MessageNotificationActivity.class);
        // Only the suffix is checked because the server's address varies from run to run.
        assertTrue(notification.getStringExtra("Huawei").endsWith("/page/msgSettingHuawei.html"));
        // SizeGuideActivity's titles: 1 我的钱包, 2 纠纷解决, 3 负责说明 (the disclaimer).
        assertGuide(my.rlWodeqianbao, "wallet", 1);
        assertGuide(my.rlDisputeSettlement, "dispute", 2);
        assertGuide(my.rlDisclaimer, "disclaimer", 3);
    }
}
