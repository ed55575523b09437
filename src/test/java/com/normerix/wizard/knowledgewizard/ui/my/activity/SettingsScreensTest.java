/*
 * Covers the screens reached from the 我的 tab: settings, merchant application, notification
 * settings and account information, plus a few plain pages. openFromMyTab signs in as wx_bob,
 * waits for MainActivity's first dialog, selects tab 3 and taps a row repeatedly until a matching
 * intent starts, then builds that screen from the intent. tapInDialog confirms the topmost dialog
 * and idles the main looper, and findText searches a view tree for a given text. The tests check
 * cache clearing, agreement links, logout and account deletion ending on LoginActivity, field
 * validation, and the notification switch.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.service.MyService;
import com.normerix.wizard.knowledgewizard.ui.home.activity.BannerActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.LoginActivity;
import com.normerix.wizard.knowledgewizard.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

/** The screens opened from the 我的 tab: settings, merchant application, notifications, account. */
public class SettingsScreensTest extends AppTestBase {

    /** Signed in as bob: the main screen on its 我的 tab, the row tapped until it starts a screen that fits. */
    private <A extends Activity> A openFromMyTab(int rowId, Class<A> screen, Predicate<Intent> ready) throws Exception {
        signIn("wx_bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Its first answers in (the server holds version 1.1: the update dialog), so no late dialog covers ours.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // A one-slot array lets the lambda store the intent it accepts.
        Intent[] started = new Intent[1];
        waitFor("the row to open " + screen.getSimpleName(), () -> {
            View row = main.findViewById(rowId);   // the tab's fragment may come with a later frame
            if (row == null) return false;
            row.performClick();
            Intent i = nextStarted();
            // Intents for other screens, or ones that fail ready, are dropped, and the loop taps
            // again.
            if (i != null && screen.getName().equals(i.getComponent().getClassName()) && ready.test(i)) started[0] = i;
            return started[0] != null;
        });
        // The screen is built from the accepted intent, so it sees exactly the extras that were
        // checked.
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    private <A extends Activity> A openFromMyTab(int rowId, Class<A> screen) throws Exception {
        // Any intent for the right class is accepted.
        return openFromMyTab(rowId, screen, i -> true);
    }

    /** Taps the button of the dialog on top (the app's AlertDialog / CartDialog). */
    private static void tapInDialog(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        // Runs the work the click posted before the caller's assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View findText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, including styled text; the
        // search is depth-first and returns the first match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private String page(String name) {
        return server.url() + "/page/" + name + ".html";
    }

    // ---- SetUpActivity ----

    @Test
    public void settingsShowVersionAndCacheAndOpenTheAgreements() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A 2048-byte file in the cache directory gives the size row something to count and the
        // clear something to delete.
        File cached = new File(app.getCacheDir(), "pic.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SetUpActivity setUp = openFromMyTab(R.id.rl_set_up, SetUpActivity.class);
        assertEquals("V 1.0", text(setUp, R.id.tv_Version_information));
        assertTrue(text(setUp, R.id.tv_Clear_cache).endsWith("KB"));   // the 2 KB file and what else is cached

        setUp.findViewById(R.id.tv_Clear_cache).performClick();
        tapInDialog(R.id.btn_pos);
        // After the confirmed clear the size reads "0" and the file is gone.
        assertEquals("0", text(setUp, R.id.tv_Clear_cache));
        assertFalse(cached.exists());

        waitFor("the page links", () -> {
            setUp.findViewById(R.id.User_agreement).performClick();
            // peekNextStartedActivity does not consume the intent, so nextStarted inside
            // assertGuide still gets it.
            return shadowOf(setUp).peekNextStartedActivity() != null;
        });
        assertGuide(nextStarted(), page("userAgree"), "用户协议");
        setUp.findViewById(R.id.rl_Privacy_agreement).performClick();
        assertGuide(nextStarted(), page("privacyAgree"), "隐私协议");
    }

    /** Settings opened from the 我的 tab, the row tapped and its dialog confirmed. */
    private void confirm(int rowId) throws Exception {
        // Each call opens a fresh MainActivity and settings screen, signing in as wx_bob again.
        SetUpActivity setUp = openFromMyTab(R.id.rl_set_up, SetUpActivity.class);
        setUp.findViewById(rowId).performClick();
        tapInDialog(R.id.btn_pos);
    }

    private static void waitForLogin() {
        Intent[] login = new Intent[1];
        // The assignment inside the condition keeps the first started intent for the checks below.
        waitFor("LoginActivity", () -> (login[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that both are set, whatever other flags the intent has.
        assertEquals(cleared, login[0].getFlags() & cleared);
        // The session is cleared by storing empty strings under token and user_info.
        assertEquals("", SPUtils.getInstance("userinfo").getString("token"));
        assertEquals("", SPUtils.getInstance("userinfo").getString("user_info"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLoginOnAClearedTask() throws Exception {
        confirm(R.id.btn_sign_out);
        waitForLogin();
        // Logout keeps the account on the server; account cancel below must delete it.
        assertTrue(server.data.users.containsKey("wx_bob"));
    }

    @Test
    public void accountCancelDeletesTheAccountAndOpensLoginOnAClearedTask() throws Exception {
        confirm(R.id.rl_cancellation);
        waitForLogin();
        assertFalse(server.data.users.containsKey("wx_bob"));
    }

    @Test
    public void refusedLogoutShowsTheServersMsgAndKeepsTheUser() throws Exception {
        SetUpActivity setUp = openFromMyTab(R.id.rl_set_up, SetUpActivity.class);
        server.data.users.remove("wx_bob");   // the server no longer knows the token: it refuses
        setUp.findViewById(R.id.btn_sign_out).performClick();
        tapInDialog(R.id.btn_pos);
        // The refusal text must appear somewhere in the latest dialog's view tree.
        waitFor("the refusal", () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先登录") != null);
        assertNull(nextStarted());
        // The stored token is left in place after a refused logout.
        assertFalse(SPUtils.getInstance("userinfo").getString("token").isEmpty());
    }

    // ---- MerchantApplicationActivity ----

    @Test
    public void merchantApplicationShowsTheQrAndStoresAFilledApplication() throws Exception {
        MerchantApplicationActivity apply = openFromMyTab(R.id.rl_Merchant_application, MerchantApplicationActivity.class);
        waitFor("the service QR", () -> ((android.widget.ImageView) apply.findViewById(R.id.iv_code)).getDrawable() != null);

        EditText name = apply.findViewById(R.id.ed_name), wechat = apply.findViewById(R.id.ed_weixin);
        View submit = apply.findViewById(R.id.tv_tijiao);
        wechat.setText("bob_wx");
        submit.performClick();
        // The name is checked first, so an empty name fails even with a WeChat id present.
        assertEquals("请输入申请人姓名", ShadowToast.getTextOfLatestToast());
        name.setText("  Bob  ");
        // A WeChat id of only a space counts as empty, and no application reaches the server.
        wechat.setText(" ");
        submit.performClick();
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.data.applies.isEmpty());

        wechat.setText("bob_wx");
        ((EditText) apply.findViewById(R.id.ed_gjhao)).setText("pub1");
        submit.performClick();
        waitFor("保存成功", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.data.applies.size());
        // The name typed with spaces around it is stored trimmed.
        assertEquals("Bob", server.data.applies.get(0).name);
        assertEquals("bob_wx", server.data.applies.get(0).wechat);
        assertEquals("pub1", server.data.applies.get(0).pub);
    }

    // ---- MessageNotificationActivity ----

    @Test
    public void notificationScreenShowsTheSwitchAndOpensGuidesAndSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are disabled before the screen opens, so the switch must start unchecked.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MessageNotificationActivity screen = openFromMyTab(R.id.rl_Message_notification, MessageNotificationActivity.class,
                i -> i.getStringExtra("MsgSetting") != null);
        android.widget.CompoundButton sw = screen.findViewById(R.id.sw_receipt_open);
        assertFalse(sw.isChecked());
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        // onResume reads the setting again, so enabling notifications and resuming must check the
        // switch.
        screen.onResume();
        assertTrue(sw.isChecked());

        // Each row gives a view id, the page it opens and the title it shows; the general row and
        // the last row share the msgSettingOther page.
        Object[][] rows = {
                {R.id.rl_xiaoxitonzi, "msgSettingOther", "消息通知设置教程"},
                {R.id.rl_huawei, "msgSettingHuawei", "华为手机推送设置教程"},
                {R.id.rl_xiaomi, "msgSettingXiaomi", "小米手机推送设置教程"},
                {R.id.rl_oppo, "msgSettingOppo", "OPPO手机推送设置教程"},
                {R.id.rl_vivo, "msgSettingVivo", "VIVO手机推送设置教程"},
                {R.id.rl_meizu, "msgSettingMeizu", "魅族手机推送设置教程"},
                {R.id.rl_qita, "msgSettingOther", "其他手机推送设置教程"}};
        for (Object[] row : rows) {
            screen.findViewById((Integer) row[0]).performClick();
            assertGuide(nextStarted(), page((String) row[1]), (String) row[2]);
        }

        screen.findViewById(R.id.rl_xiaoxitonzi_one).performClick();
        Intent settings = nextStarted();
        // The last row opens the system notification settings for this app's own package.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    // ---- AccountInformationActivity ----

    @Test
    public void accountInformationShowsTheUserAndSetsTheSexAndRefusesAnEmptyName() throws Exception {
        server.data.users.get("wx_bob").headimgurl = server.url() + "/img/4477aa.png";
        AccountInformationActivity account = openFromMyTab(R.id.rl_my_img, AccountInformationActivity.class);
        waitFor("the account", () -> "Bob".equals(text(account, R.id.tv_nickname)));
        assertEquals("男", text(account, R.id.tv_sex));
        waitFor("the avatar", () -> ((android.widget.ImageView) account.findViewById(R.id.iv_head_portrait)).getDrawable() != null);

        account.findViewById(R.id.rl_gender).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The option is chosen first and then confirmed; the displayed sex changes only after the
        // confirmation.
        findText(picker, "女").performClick();
        findText(picker, "确定").performClick();
        assertEquals("女", text(account, R.id.tv_sex));

        account.findViewById(R.id.rl_nickname).performClick();
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.ed_msg)).setText("  ");
        // A blank name is refused with a toast, and the dialog stays open for another try.
        nickname.findViewById(R.id.btn_pos).performClick();
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        assertTrue(nickname.isShowing());
    }

    // ---- BannerActivity, DisclaimerAcivity, DisputeSettlementActivity, MyService ----

    @Test
    public void plainPagesOpenWithTheirLayoutsAndMyServiceIsDeclared() throws Exception {
        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class).setup().get();
        assertNotNull(findText(banner.getWindow().getDecorView(), "活动详情"));
        DisclaimerAcivity disclaimer = Robolectric.buildActivity(DisclaimerAcivity.class).setup().get();
        assertNotNull(findText(disclaimer.getWindow().getDecorView(), "免责声明"));
        DisputeSettlementActivity dispute = Robolectric.buildActivity(DisputeSettlementActivity.class).setup().get();
        assertNotNull(findText(dispute.getWindow().getDecorView(), "纠纷解决"));
        Context app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws NameNotFoundException when the service is not declared, so this
        // fails if MyService is missing from the manifest.
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, MyService.class), 0));
    }
}
