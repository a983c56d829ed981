/*
 * Checks the user tab of MainActivity against a StubServer. Logged out, the name reads 未登录, and
 * the balance, the kefu row and every row in ROWS start LoginActivity. Logged in, the name,
 * balance and unread marker come from the server, and each row in ROWS starts its own screen with
 * its extra. open builds the activity, clicks the third tab and finds the fragment by tag "user",
 * so the login state must be set before open is called. The last part edits the server's tables
 * and checks that a balance tap and a tab switch both reload the shown values.
 */
package com.example.admin.caipiao33.fragment;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.caipiao33.BuyRecordActivity;
import com.example.admin.caipiao33.ChongZhiJiLuActivity;
import com.example.admin.caipiao33.DaiLiZhongXinActivity;
import com.example.admin.caipiao33.GeRenXiaoXiActivity;
import com.example.admin.caipiao33.LoginActivity;
import com.example.admin.caipiao33.MainActivity;
import com.example.admin.caipiao33.QianDaoActivity;
import com.example.admin.caipiao33.QianDaoJiLuActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.StandIn;
import com.example.admin.caipiao33.TiXianActivity;
import com.example.admin.caipiao33.TopupTypeListActivity;
import com.example.admin.caipiao33.TuiJianActivity;
import com.example.admin.caipiao33.VerificationActivity;
import com.example.admin.caipiao33.WebUrlActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    /** Each row that opens a screen, the screen, and the extra it passes (the page's address starts so). */
    private static final Object[][] ROWS = {
            {R.id.user_fragment_chongzhi_ll, TopupTypeListActivity.class, null},
            {R.id.user_fragment_tixian_ll, TiXianActivity.class, null},
            {R.id.user_fragment_qiandao_ll, QianDaoActivity.class, null},
            {R.id.user_fragment_daili_ll, DaiLiZhongXinActivity.class, null},
            {R.id.user_fragment_dailizhongxin_rl, DaiLiZhongXinActivity.class, null},
            {R.id.user_fragment_tuijian_rl, TuiJianActivity.class, null},
            {R.id.user_fragment_gonggao_rl, WebUrlActivity.class, "extra_url=api/user/notice?token="},
            {R.id.user_fragment_mingxi_rl, WebUrlActivity.class, "extra_url=api/user/mingxi?token="},
            {R.id.user_fragment_touzhujilu_rl, BuyRecordActivity.class, "extra_type=0"},
            {R.id.user_fragment_zhongjiangjilu_rl, BuyRecordActivity.class, "extra_type=1"},
            {R.id.user_fragment_chongzhijilu_rl, ChongZhiJiLuActivity.class, "type=1"},
            {R.id.user_fragment_tikuanjilu_rl, ChongZhiJiLuActivity.class, "type=2"},
            {R.id.user_fragment_qiandaojilu_rl, QianDaoJiLuActivity.class, null},
            {R.id.user_fragment_geren_rl, GeRenXiaoXiActivity.class, null},
            {R.id.user_fragment_wodehongbao_rl, VerificationActivity.class, null},
    };
    private StubServer server;
    private MainActivity activity;
    private UserFragment user;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the third child of main_tab_ll. The lookup follows the click, so it finds the
        // fragment that tab shows.
        tab(2);
        user = (UserFragment) activity.getSupportFragmentManager().findFragmentByTag("user");
    }

    private void tab(int index) {
        ((LinearLayout) activity.findViewById(R.id.main_tab_ll)).getChildAt(index).performClick();
    }

    /** Taps the view, lets the click debounce reset, and gives the screen it started. */
    private Intent tap(int id) {
        user.getView().findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, but peekNextStartedActivity does
        // not. So each tap sees only the screen it started itself, and the wait keeps a slow start
        // from being read as null.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private String text(int id) {
        return ((TextView) user.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutEveryRowOpensLogin() {
        open();
        // The logged-out name is a fixed string. The login screen is expected even for the balance
        // text and the kefu row, which are not in ROWS.
        assertEquals("未登录", text(R.id.user_fragment_name_tv));
        assertEquals(LoginActivity.class.getName(), tap(R.id.user_fragment_yue_tv).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(R.id.user_fragment_kefu_ll).getComponent().getClassName());
        for (Object[] row : ROWS) {
            assertEquals(LoginActivity.class.getName(), tap((Integer) row[0]).getComponent().getClassName());
        }
    }

    @Test
    public void loggedInShowsTheUserAndEveryRowReachesItsScreen() {
        // Login happens before open, so the fragment's first load already runs as the logged-in
        // user.
        StandIn.login("test", "123456");
        open();
        // The test waits for a non-empty balance text, taking it as the sign that the user data
        // has loaded, before name and balance are compared.
        StandIn.await(() -> !text(R.id.user_fragment_yue_tv).isEmpty());
        assertEquals("test", text(R.id.user_fragment_name_tv));
        assertEquals("余额：1000.00元", text(R.id.user_fragment_yue_tv));
        // The marker userFragmentGerenTishiIv must show while the server holds unread messages;
        // further down it must hide once every message is marked read.
        assertTrue(user.userFragmentGerenTishiIv.isShown());

        for (Object[] row : ROWS) {
            Intent intent = tap((Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            if (row[2] != null) {
                // The extra is split on '='. For "extra_url=api/user/notice?token=", that gives
                // the key extra_url and the prefix api/user/notice?token, because split drops the
                // trailing empty part. So the URL only has to start with server.url() plus that
                // prefix. Other extras must equal their value exactly; for example, extra_type
                // must be "0".
                String[] extra = ((String) row[2]).split("=");
                String value = intent.getStringExtra(extra[0]);
                assertTrue(value, extra[0].equals("extra_url") ? value.startsWith(server.url() + extra[1]) : value.equals(extra[1]));
            }
        }
        Intent kefu = tap(R.id.user_fragment_kefu_ll);
        // The kefu row may start an intent with no component, or one for WebUrlActivity; both
        // pass.
        assertTrue(kefu.toString(), kefu.getComponent() == null || kefu.getComponent().getClassName().equals(WebUrlActivity.class.getName()));

        // 余额一行重新读取余额和未读数；切回本页时也重新读取
        server.db().find("users", "id", "1").addProperty("balance", 888.5);
        // Setting isRead to "1" on each message is what should hide the marker after the reload
        // below.
        for (JsonObject message : server.db().table("messages")) {
            message.addProperty("isRead", "1");
        }
        // 888.5 must show as 888.50, so the balance text is formatted to two decimals.
        user.getView().findViewById(R.id.user_fragment_yue_tv).performClick();
        StandIn.await(() -> text(R.id.user_fragment_yue_tv).equals("余额：888.50元"));
        assertFalse(user.userFragmentGerenTishiIv.isShown());
        // Switching to tab 0 and back to tab 2 must fetch the balance again; the whole number 70
        // must show as 70.00.
        server.db().find("users", "id", "1").addProperty("balance", 70);
        tab(0);
        tab(2);
        StandIn.await(() -> text(R.id.user_fragment_yue_tv).equals("余额：70.00元"));
    }
}
