package com.example.admin.caipiao33;

import android.os.Looper;

import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.bean.TokenBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.UserConfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the server stand-in on stubs/seed.json at a free port, points HttpUtil at it,
 * logs in through the app's own HttpUtil and UserConfig, and waits for main-thread callbacks.
 */
public final class StandIn {
    private StandIn() {
    }

    /** A running stand-in that HttpUtil.mNewUrl now points at; stop() it after the test. */
    public static StubServer start() throws Exception {
        // ButterKnife re-enables clicks by a main-thread post, which Robolectric drops when a test
        // ends right after a click: clear its static flag so this test's clicks are not swallowed.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        StubServer server = StubServer.start("stubs/seed.json", 0);
        HttpUtil.mNewUrl = server.url();
        return server;
    }

    /** Logs in as the seed's user and keeps the token as LoginActivity would. */
    public static void login(String userName, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", password);
        final TokenBean[] token = new TokenBean[1];
        HttpUtil.requestSecond("user", "login", map, TokenBean.class, MyApplication.getInstance(), new MyResponseListener<TokenBean>() {
            @Override
            public void onSuccess(TokenBean result) {
                token[0] = result;
            }

            @Override
            public void onFailed(int code, String msg) {
                fail("login: " + msg);
            }
        }, null);
        await(() -> token[0] != null);
        UserConfig.getInstance().setToken(MyApplication.getInstance(), token[0]);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
