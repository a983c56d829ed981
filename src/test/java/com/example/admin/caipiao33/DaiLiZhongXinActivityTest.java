/*
 * Robolectric test of DaiLiZhongXinActivity run against a StubServer that StandIn starts and logs
 * into before each test. Each tap goes through tap(), which drains the main looper, clicks, then
 * polls the shadow activity until a started Intent appears. show() builds WebUrlActivity from such
 * an Intent, checks its title and WebView URL, and then downloads the page from the server so its
 * HTML can be checked. menuItem() finds toolbar entries by their shown text.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.httputils.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DaiLiZhongXinActivityTest {
    private StubServer server;
    private DaiLiZhongXinActivity activity;

    @Before
    public void setUp() throws Exception {
        // start() also points HttpUtil.mNewUrl at the server, so it must run before login and
        // before the activity is built, or their requests would use the earlier base URL.
        server = StandIn.start();
        StandIn.login("test", "123456");
        activity = Robolectric.buildActivity(DaiLiZhongXinActivity.class, new Intent(MyApplication.getInstance(), DaiLiZhongXinActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        // Stopping the server each time lets the next test start a fresh one from the same seed at
        // a new free port.
        server.stop();
    }

    /** The screen the tap on the view starts. */
    private Intent tap(View view) {
        // The condition is already true, so this only drains pending main-thread work once,
        // letting earlier callbacks settle before the click.
        StandIn.await(() -> true);
        view.performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity() removes the Intent from the shadow's queue, so each tap returns
        // only the screen it started; the one-element array carries the value out of the lambda,
        // and the wait fails after 10 s if nothing starts.
        StandIn.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The toolbar's menu item showing the title. */
    private View menuItem(View view, String title) {
        // Depth-first search that returns the first TextView whose text equals the title exactly,
        // or null if the subtree has none.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) return view;
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = menuItem(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    private static String fetch(String url) throws Exception {
        // The body is decoded as UTF-8 whatever charset the server declares; try-with-resources
        // closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the page in WebUrlActivity as the app does and answers the page's HTML. */
    private String show(Intent page, String title) throws Exception {
        assertEquals(WebUrlActivity.class.getName(), page.getComponent().getClassName());
        WebUrlActivity web = Robolectric.buildActivity(WebUrlActivity.class, page).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        String url = page.getStringExtra("extra_url");
        // Robolectric's WebView shadow only records the loaded URL without fetching it, which is
        // why the HTML is fetched separately below.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.weburl_webview)).getLastLoadedUrl());
        return fetch(url);
    }

    @Test
    public void rowsOpenTheirScreensAndTheMenuGoesHomeOrToOnlineService() throws Exception {
        // rows[i] must lead to screens[i], so the two arrays must keep the same order and length.
        int[] rows = {R.id.dailizhongxin_huiyuan_rl, R.id.dailizhongxin_touzhu_rl, R.id.dailizhongxin_baobiao_rl,
                R.id.dailizhongxin_xiajibaobiao_rl, R.id.dailizhongxin_xiajikaihu_rl, R.id.dailizhongxin_jiaoyi_rl};
        Class<?>[] screens = {DaiLiHuiYuanGuanLiActivity.class, DaiLiTouZhuActivity.class, DaiLiBaoBiaoActivity.class,
                DaiLiXiaJiBaoBiaoActivity.class, DaiLiXiaJiKaiHuActivity.class, DaiLiJiaoYiActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), tap(activity.findViewById(rows[i])).getComponent().getClassName());
        }

        Intent desc = tap(activity.findViewById(R.id.dailizhongxin_shuoming_rl));
        // The description URL is built from HttpUtil.mNewUrl, which start() set to the server, so
        // fetch() in show() can reach it.
        assertEquals(HttpUtil.mNewUrl + "api/agent/desc?isApp=1", desc.getStringExtra("extra_url"));
        String page = show(desc, "代理说明");
        // The page text is the assertion message, so a failure prints the HTML.
        assertTrue(page, page.contains("代理说明") && page.contains("<td>北京赛车</td><td>10.000</td>") && !page.contains("返回首页"));

        Intent kefu = tap(menuItem(activity.findViewById(R.id.toolbar), "客服"));
        // The online-service URL carries the user name from setUp's login.
        assertEquals(server.url() + "kefu?user=test", kefu.getStringExtra("extra_url"));
        assertTrue(show(kefu, "在线客服").contains("test，您好"));

        Intent home = tap(menuItem(activity.findViewById(R.id.toolbar), "首页"));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("actionhome", false));
        // Comparing the whole flag set checks that CLEAR_TOP is the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }
}
