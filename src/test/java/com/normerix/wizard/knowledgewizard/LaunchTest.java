/*
 * Each test builds SplashActivity, advances the main looper, and then reads the dialog, the next
 * started activity and the isfer flag in the is preferences. The tests read that flag with default
 * true, so a missing flag counts the same as a first run. Agreeing stores false and declining
 * leaves it as it was. With the flag false and a user saved by signIn, the splash screen opens
 * MainActivity instead of LoginActivity.
 */
package com.normerix.wizard.knowledgewizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.normerix.wizard.knowledgewizard.dialog.SplashDialog;
import com.normerix.wizard.knowledgewizard.ui.home.activity.LoginActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's start at its launcher: the agreement on the first run, then login or the main screen. */
public class LaunchTest extends AppTestBase {

    private SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds covers the delay before the agreement dialog appears in the first-run test.
        idleFor(2000);
        return splash;
    }

    private SharedPreferences flags(Context context) {
        return context.getSharedPreferences("is", Context.MODE_PRIVATE);
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeOpensLoginAndKeepsTheFlag() {
        SplashActivity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SplashDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_tonyi).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Because the default is true, this fails both when the flag stays true and when it was
        // never written, so it proves that false was stored.
        assertFalse(flags(splash).getBoolean("isfer", true));

        SplashActivity again = splash();
        // Passes when the latest dialog is still the first run's dialog or is not showing, so the
        // second launch shows no new agreement.
        assertFalse(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // The extra second gives the second launch time to start LoginActivity.
        idleFor(1000);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineFinishesWithoutKeepingTheFlag() {
        SplashActivity splash = splash();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_butonyi).performClick();
        assertTrue(splash.isFinishing());
        // getNextStartedActivity returns null when nothing was started, so declining opens no
        // screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(flags(splash).getBoolean("isfer", true));
    }

    @Test
    public void backDuringTheDelayShowsNoAgreementAndOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and destroy happen before the delay ends. Idling three seconds afterwards shows
        // that no dialog appears and no screen starts once the delay would have passed.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idleFor(3000);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void savedSignInOpensTheMainScreenWithItsFourTabs() throws Exception {
        // commit writes synchronously, so the splash built next already sees the flag as false.
        flags(org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("isfer", false).commit();
        signIn("wx_bob");
        SplashActivity splash = splash();
        idleFor(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, main.binding.tabLayout.getTabCount());
    }
}
