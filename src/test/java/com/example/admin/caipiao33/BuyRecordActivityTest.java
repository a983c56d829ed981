/*
 * Drives the purchase-record screens under Robolectric against a StubServer that StandIn starts
 * before each test and tearDown stops, with member1 logged in. records(type) opens
 * BuyRecordActivity with an extra_type and blocks until rows are both in the adapter and laid out,
 * so callers can read getChildAt(0). detail builds BuyDetailActivity from four extras, and rebuy
 * taps its again button and returns the intent it launched. The tests follow three paths: list to
 * detail web page, rebuy to room list to bet screen, and rebuy from a bonus table put into the
 * Reservoir cache, where a missing play or a cleared token changes where rebuy leads.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.anupcowkur.reservoir.Reservoir;
import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.bean.AllBonusBean;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.utils.UserConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.Db;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyRecordActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.login("member1", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BuyRecordActivity records(String type) {
        Intent intent = new Intent(MyApplication.getInstance(), BuyRecordActivity.class);
        intent.putExtra("extra_type", type);
        BuyRecordActivity activity = Robolectric.buildActivity(BuyRecordActivity.class, intent).setup().get();
        RecyclerView list = list(activity);
        // Both counts must be positive: the adapter can hold items before the RecyclerView has
        // laid out any child, and callers read getChildAt(0).
        StandIn.await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return activity;
    }

    private static RecyclerView list(BuyRecordActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.buy_record_rv);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private BuyDetailActivity detail(String recordId, String gid, String name, String code) {
        Intent intent = new Intent(MyApplication.getInstance(), BuyDetailActivity.class);
        intent.putExtra("extra_buy_record_id", recordId);
        intent.putExtra("extra_buy_game_id", gid);
        intent.putExtra("extra_play_name", name);
        intent.putExtra("extra_buy_game_code", code);
        return Robolectric.buildActivity(BuyDetailActivity.class, intent).setup().get();
    }

    private Intent rebuy(BuyDetailActivity detail) {
        detail.findViewById(R.id.tv_again).performClick();
        // peekNextStartedActivity leaves the intent queued so the await can poll it;
        // getNextStartedActivity then removes it, so each later rebuy sees only the intent its own
        // click produced.
        StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void recordsPageAndOpenTheBetsDetailPage() throws Exception {
        // Type "1" lists only the member's won bets, here a single one.
        RecyclerView won = list(records("1"));
        assertEquals(1, won.getAdapter().getItemCount());
        assertEquals("已中奖 39.60", text(won.getChildAt(0), R.id.item_record_status));

        // Eleven copies of bet 4, each under a fresh id, push the member past one page: the first
        // load shows 10, and the 13 awaited after scrolling is these 11 plus the 2 rows the member
        // already had.
        for (int i = 0; i < 11; i++) {
            JsonObject bet = server.db().find("bets", "id", "4").deepCopy();
            bet.addProperty("id", server.db().nextId("bets"));
            server.db().table("bets").add(bet);
        }
        BuyRecordActivity activity = records("0");
        RecyclerView all = list(activity);
        assertEquals(10, all.getAdapter().getItemCount());
        assertEquals("重庆时时彩 大小单双", text(all.getChildAt(0), R.id.item_record_name));
        all.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The four extras are joined with spaces so one assertion checks record id 2, game id 2,
        // the play name and the game code together.
        assertEquals("2 2 重庆时时彩 ssc", intent.getStringExtra("extra_buy_record_id") + " " + intent.getStringExtra("extra_buy_game_id")
                + " " + intent.getStringExtra("extra_play_name") + " " + intent.getStringExtra("extra_buy_game_code"));
        // Scrolling far past the end is what asks for the next page; the await then waits for the
        // remaining 3 rows to be appended.
        all.scrollBy(0, 10000);
        StandIn.await(() -> all.getAdapter().getItemCount() == 13);

        // The intent captured from the row click is reused as it is, so the detail screen gets
        // exactly the extras the list sent.
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, intent).setup().get();
        String url = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "api/user/betDetail?id=2&token="));
        // The URL handed to the WebView is fetched here with a plain stream so the server's HTML
        // can be checked for the bet's lottery, pick and status cells.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<td>重庆时时彩</td>") && page.contains("<td>大</td>") && page.contains("<td>已中奖</td>"));
        }
    }

    @Test
    public void rebuyOpensRoomsThenTheRoomsBetScreen() throws Exception {
        // no cached bonus table: the `buy` route answers the rooms of the lottery
        Reservoir.init(MyApplication.getInstance(), 1 << 20);
        // Deleting reservoir/allbonusnew under the cache directory clears any entry left there, so
        // the rebuy below cannot read a table.
        new File(MyApplication.getInstance().getCacheDir(), "reservoir/allbonusnew").delete();
        Intent rooms = rebuy(detail("2", "3", "北京赛车", "pk10"));
        assertEquals(BuyRoomActivity.class.getName(), rooms.getComponent().getClassName());
        BuyRoomActivity roomActivity = Robolectric.buildActivity(BuyRoomActivity.class, rooms).setup().get();
        ListView roomList = roomActivity.findViewById(R.id.buy_room_lv);
        assertEquals(2, roomList.getAdapter().getCount());
        // Position 1 is the second of the two rooms, and its intent must carry room id "2".
        roomList.performItemClick(null, 1, 1);
        Intent buy = shadowOf(roomActivity).getNextStartedActivity();
        assertEquals("2", buy.getStringExtra("extra_room_id"));

        BuyActivity activity = BuyActivityTest.open(buy);
        View row = BuyActivityTest.tap(activity, 0, 0, R.id.layout1);
        assertEquals("2.08", text(row, R.id.tv_odds1));
        // The stake of 5 is refused by the room's minimum of 10 named in the toast; the second
        // attempt, at exactly 10, goes through.
        BuyActivityTest.bet(BuyActivityTest.confirm(activity, "5"));
        assertEquals("该房间最低投注 10 元", ShadowToast.getTextOfLatestToast());
        BuyActivityTest.bet(BuyActivityTest.confirm(activity, "10"));
        assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
        // The balance is read after both attempts, so 165.0 holds after the refused stake and the
        // accepted 10.
        assertEquals(165.0, Db.num(server.db().find("users", "id", "3"), "balance"), 0.001);
    }

    @Test
    public void rebuyBuildsTheBetScreenFromTheCachedBonusTableOrAsksToLogIn() throws Exception {
        // The cached table is rebuilt from every bonus row whose code is k3, as playId to bonus,
        // wrapped as {"bonusList":[{"code":"k3","playDetailList":{...}}]} and stored as a string
        // in an AllBonusBean under the key allbonusnew.
        JsonObject k3 = new JsonObject();
        for (JsonObject row : server.db().table("bonus")) {
            if (Db.str(row, "code").equals("k3")) k3.addProperty(Db.str(row, "playId"), Db.str(row, "bonus"));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("code", "k3");
        entry.add("playDetailList", k3);
        JsonObject all = new JsonObject();
        all.add("bonusList", new JsonArray());
        all.getAsJsonArray("bonusList").add(entry);
        AllBonusBean bean = new AllBonusBean();
        bean.setAllbonus(all.toString());
        Reservoir.init(MyApplication.getInstance(), 1 << 20);
        Reservoir.put("allbonusnew", bean);

        // With a matching cached entry, rebuy goes straight to BuyActivity with a BuyRoomBean
        // built from the cache; its num, type and first bonus are checked together as "1 k3 180".
        Intent buy = rebuy(detail("4", "1", "江苏快3", "k3"));
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        BuyRoomBean built = (BuyRoomBean) buy.getSerializableExtra("extra_buy_room_bean");
        assertEquals("1 k3 180", built.getNum() + " " + built.getType() + " " + built.getPlayDetailList().get(0).getIdList().get(0).getList().get(0).getBonus());
        BuyActivity activity = BuyActivityTest.open(buy);
        assertEquals("江苏快3", BuyActivityTest.text(activity, R.id.toolbar_title));

        // a play missing from the cached table: the bet screen is asked of the server instead
        k3.remove(built.getPlayDetailList().get(0).getIdList().get(0).getList().get(0).getPlayId());
        // setAllbonus took a string snapshot of all, so removing the play from k3 reaches the
        // cache only after re-serialising and putting the bean again.
        bean.setAllbonus(all.toString());
        Reservoir.put("allbonusnew", bean);
        assertNull(rebuy(detail("4", "1", "江苏快3", "k3")).getSerializableExtra("extra_buy_room_bean"));

        // With the token cleared, rebuy opens LoginActivity with a toast instead of either bet
        // path.
        UserConfig.getInstance().clearToken(MyApplication.getInstance());
        Intent login = rebuy(detail("4", "1", "江苏快3", "k3"));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("请登录！", ShadowToast.getTextOfLatestToast());
    }
}
