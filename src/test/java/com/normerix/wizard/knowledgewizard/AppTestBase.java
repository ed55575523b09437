package com.normerix.wizard.knowledgewizard;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.normerix.wizard.knowledgewizard.bean.WxLoginBean;
import com.normerix.wizard.knowledgewizard.util.JsonUtil;
import com.normerix.wizard.knowledgewizard.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
