package com.normerix.wizard.knowledgewizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.normerix.wizard.knowledgewizard.bean.WxLoginBean;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SizeGuideActivity;
import com.normerix.wizard.knowledgewizard.util.JsonUtil;
import com.normerix.wizard.knowledgewizard.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.server.BackendServer;

/**
 * Starts a fresh backend stand-in on 127.0.0.1 for each test and points the app's network layer at
 * it with the stub.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0, "stubs/seed.json");
        System.setProperty("stub.server", server.url());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("stub.server");
        // Activities a test leaves open stay registered on the static bus: start the next test clean.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds, answers from the server included. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until no request is out and every answer has been handled on the main thread. */
    protected static void quiet() throws Exception {
        java.lang.reflect.Field f = com.lzy.okgo.request.base.Request.class.getDeclaredField("client");
        f.setAccessible(true);
        okhttp3.Dispatcher calls = ((OkHttpClient) f.get(null)).dispatcher();
        waitFor("answers", () -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The screen the app asked to start last (and not yet taken), or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps tab i of the main screen. */
    public static void tapTab(MainActivity main, int i) {
        main.binding.tabLayout.getTabAt(i).view.performClick();
        idleFor(100);
    }

    /** A finger drag over the view from (x0, y0) to (x1, y1), in ten moves 10 ms apart. */
    protected static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Types the text and presses the keyboard's search key. */
    protected static void search(EditText edit, String text) {
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The guide page an intent opens: SizeGuideActivity with its url loaded under its title. */
    protected static void assertGuide(Intent i, String url, String title) {
        assertEquals(SizeGuideActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(url, i.getStringExtra("url"));
        SizeGuideActivity page = Robolectric.buildActivity(SizeGuideActivity.class, i).setup().get();
        assertEquals(title, text(page, R.id.titletext));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_id)).getLastLoadedUrl());
    }

    /** Signs the WeChat account in at the backend and saves the user as LoginActivity does. */
    protected WxLoginBean.DataDTO signIn(String openid) throws Exception {
        Request request = new Request.Builder().url(server.url() + "/hongliaowang/fsb/zsIphoneAdmin/wxLogin")
                .post(new FormBody.Builder().add("openid", openid).add("client", "1").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        WxLoginBean.DataDTO data = new Gson().fromJson(body, WxLoginBean.class).getData();
        SPUtils userinfo = SPUtils.getInstance("userinfo");
        userinfo.put("token", data.getToken());
        userinfo.put("user_info", JsonUtil.obj2json(data));
        return data;
    }
}
