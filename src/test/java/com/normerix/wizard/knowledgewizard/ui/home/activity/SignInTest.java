/*
 * Drives the WeChat sign-in flow and the agreement links under Robolectric. openLogin builds
 * LoginActivity and waits until its links have click listeners. answer packs a SendAuth.Resp into
 * an MMessageActV2 message aimed at the app's WXEntryActivity, then builds that activity from the
 * intent the send started. authorize fetches a one-time code from the test server over OkHttp, so
 * only codes issued there count as valid. The tests check the blocked first tap, the request sent
 * to WeChat, the user saved in the "userinfo" SPUtils store, the failure paths, and the page and
 * title each agreement link opens.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.MyApplication;
import com.normerix.wizard.knowledgewizard.databinding.ActivityLoginBinding;
import com.normerix.wizard.knowledgewizard.ui.my.activity.WebViewActivity;
import com.normerix.wizard.knowledgewizard.util.SPUtils;
import com.normerix.wizard.knowledgewizard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** WeChat sign-in from the login screen to the saved user, and the agreement pages. */
public class SignInTest extends AppTestBase {
    /**
     * The Robolectric application; answer uses it as the sending context and as the source of the
     * target package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A click listener on tvYingshixieyi is taken as the sign that LoginActivity has finished
        // wiring its views; tests that tap links right after opening depend on this wait.
        waitFor("appLink", () -> login.binding.tvYingshixieyi.hasOnClickListeners());
        return login;
    }

    /** Plays WeChat: its answer to the sign-in request starts the app's WXEntryActivity. */
    private WXEntryActivity answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        // toBundle writes errCode, code and state into the bundle that MMessageActV2.send places
        // on the intent, so WXEntryActivity reads back exactly these values.
        resp.toBundle(args.bundle);
        args.token = "com.tencent.mm.openapi.token";
        // send reports whether it could start the target; asserting here makes a failed hand-off
        // fail at this line instead of as a null intent below.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = nextStarted();
        // WXEntryActivity is built from this intent, so the token extra added here is part of what
        // it receives.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** What the WeChat app does when its user agrees: a one-time code from the sign-in stand-in. */
    private String authorize(String openid) throws Exception {
        // The openid query decides which user in the server's data the code is issued for, and so
        // which user is saved after sign-in.
        Request request = new Request.Builder().url(server.url() + "/sns/authorize?openid=" + openid).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // A body without a "code" field makes get return null, and getAsString then throws,
        // failing the test here.
        return JsonParser.parseString(body).getAsJsonObject().get("code").getAsString();
    }

    private static String target(Intent intent) {
        // Throws for an implicit intent with no component; callers pass only intents they expect
        // to be explicit.
        return intent.getComponent().getClassName();
    }

    @Test
    public void weChatSignInSavesTheUserAndOpensMain() throws Exception {
        LoginActivity login = openLogin();
        ActivityLoginBinding b = login.binding;
        // First tap with the agreement box unchecked must show the toast and start nothing.
        b.tvSignIn.performClick();
        assertEquals("请勾选知识精灵使用协议协议", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        b.chackBook.setChecked(true);
        b.tvSignIn.performClick();
        // With the box checked, the tap opens the com.tencent.mm package, and SendAuth.Req rebuilt
        // from its extras must ask for the snsapi_userinfo scope.
        Intent toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK, authorize("wx_alice"));
        // Each poll takes the next started intent and drops it unless it targets MainActivity, so
        // screens started on the way are skipped.
        waitFor("MainActivity", () -> {
            Intent started = nextStarted();
            return started != null && target(started).equals(MainActivity.class.getName());
        });
        assertTrue(entry.isFinishing());
        assertTrue(MyApplication.getApp().isLogin());
        SPUtils userinfo = SPUtils.getInstance("userinfo");
        // The saved id must equal the id the server holds for wx_alice, showing that it came from
        // the server's answer.
        assertEquals(server.data.users.get("wx_alice").id, userinfo.getString("id"));
        assertEquals("Alice", userinfo.getString("name"));
    }

    @Test
    public void refusedCodeOrWeChatErrorEndsInFailure() {
        LoginActivity login = openLogin();
        // A code the server never issued still ends in the failure toast, and the entry activity
        // finishes either way.
        WXEntryActivity refused = answer(BaseResp.ErrCode.ERR_OK, "not-a-code");
        waitFor("failure toast", () -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refused.isFinishing());

        // Resetting the toasts stops the second wait from passing on the first case's toast.
        ShadowToast.reset();
        WXEntryActivity cancelled = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        waitFor("failure toast", () -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cancelled.isFinishing());
        // After both failures nothing was started, no one is signed in, and the login screen is
        // still open.
        assertNull(nextStarted());
        assertFalse(MyApplication.getApp().isLogin());
        assertFalse(login.isFinishing());
    }

    /** Opens the page the link started and checks its title and the url its WebView loads. */
    @Test
    public void agreementLinksOpenTheirPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog is looked up only after idleFor(2000), which gives the splash's delayed steps
        // time to show it.
        idleFor(2000);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yonhuxieyiy).performClick();
        // The splash dialog's links use the app.vendor.example host, while the login screen's
        // links below use app.example; both are checked.
        assertGuide(nextStarted(), "https://app.vendor.example/xieyi/mianze.html", "用户协议");
        dialog.findViewById(R.id.tv_xieyi).performClick();
        assertGuide(nextStarted(), "https://app.vendor.example/xieyi/userxieyi.html", "隐私协议");
        assertFalse(splash.isFinishing());

        LoginActivity login = openLogin();
        login.binding.tvYonhuxiyi.performClick();
        assertGuide(nextStarted(), "https://app.example/xieyi/mianze.html", "知识精灵使用协议");
        login.binding.tvYingshixieyi.performClick();
        assertGuide(nextStarted(), "https://app.example/xieyi/userxieyi.html", "隐私协议");

        String served = server.url() + "/page/userAgree.html";
        // Built directly with a url extra pointing at the server, so the check below shows
        // WebViewActivity passes that extra to its WebView unchanged.
        Activity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra("url", served)).setup().get();
        assertEquals(served, shadowOf((android.webkit.WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
