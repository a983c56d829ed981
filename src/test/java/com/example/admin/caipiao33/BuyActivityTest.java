/*
 * Places bets on the buy screen against the StubServer while logged in as test. open waits until
 * the right-hand play list has an adapter and the period label shows text. tap builds a child row
 * of that list from its adapter and clicks one cell. confirm presses the bet button and fills in
 * the stake, and bet confirms and waits for a toast and for the dialog to close. The tests cover a
 * quick-3 double-sided bet, official plays counted from balls or typed numbers, and choosing a
 * play in its dialog.
 */
package com.example.admin.caipiao33;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.fragment.adapter.GuanFangLeftAdapter;
import com.example.admin.caipiao33.fragment.adapter.TypeBeforeAdapter;
import com.example.admin.caipiao33.fragment.adapter.TypeQuick3Adapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.Db;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {
    private StubServer server;
    private BuyActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.login("test", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static BuyActivity open(Intent intent) {
        BuyActivity activity = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        ExpandableListView right = activity.findViewById(R.id.listview_right);
        // The label must be shown and non-empty, so the wait ends only once the period data has
        // arrived, not merely the play list.
        StandIn.await(() -> right.getExpandableListAdapter() != null && activity.findViewById(R.id.buy_period_tv).isShown()
                && !text(activity, R.id.buy_period_tv).isEmpty());
        return activity;
    }

    private void open(String gid) {
        Intent intent = new Intent(MyApplication.getInstance(), BuyActivity.class);
        intent.putExtra("extra_title", "彩种" + gid);
        // extra_number carries the lottery's gid.
        intent.putExtra("extra_number", gid);
        activity = open(intent);
    }

    static String text(BuyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ExpandableListAdapter right(BuyActivity activity) {
        return ((ExpandableListView) activity.findViewById(R.id.listview_right)).getExpandableListAdapter();
    }

    /** Taps the number in the given cell of a row of the right-hand list. */
    static View tap(BuyActivity activity, int group, int child, int layout) {
        ExpandableListView list = activity.findViewById(R.id.listview_right);
        // The row is built from the adapter with no convertView and is never attached, so the list
        // needs no layout pass.
        View row = right(activity).getChildView(group, child, false, null, list);
        row.findViewById(layout).performClick();
        return row;
    }

    /** Presses 下注, types the stake into the confirm dialog and confirms; null leaves it open. */
    static Dialog confirm(BuyActivity activity, String money) {
        activity.findViewById(R.id.buy_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(money);
        return dialog;
    }

    static void bet(Dialog dialog) {
        // Resets toasts so the wait below can be met only by a toast from this bet.
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_xiazhu).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private JsonObject lastBet() {
        List<JsonObject> bets = server.db().table("bets");
        // The last row of the bets table is the bet just placed.
        return bets.get(bets.size() - 1);
    }

    @Test
    public void k3DoubleSidedBetIsChargedAndRecorded() {
        open("1");
        // The seed gives gid 1 the period 20001, three result balls and a balance of 1000.00.
        assertEquals("第 20001 期", text(activity, R.id.buy_period_tv));
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.buy_result_ll)).getChildCount());
        assertEquals("余额 1000.00 元", text(activity, R.id.buy_balance_tv));
        assertSame(TypeQuick3Adapter.class, right(activity).getClass());

        ShadowToast.reset();
        activity.findViewById(R.id.buy_btn).performClick();
        // With nothing selected, the bet button shows only a toast.
        assertEquals("请选择号码", ShadowToast.getTextOfLatestToast());

        View row = tap(activity, 0, 0, R.id.layout1);
        tap(activity, 0, 0, R.id.layout2);
        // The first cell of row 0 is the 3-point sum, at odds 180.00.
        assertEquals("3点", ((TextView) row.findViewById(R.id.tv_name1)).getText().toString());
        assertEquals("180.00", ((TextView) row.findViewById(R.id.tv_odds1)).getText().toString());
        Dialog dialog = confirm(activity, "");
        assertEquals("特殊号(点数 3点,点数 4点)", ((TextView) dialog.findViewById(R.id.tv_gfzhudan)).getText().toString());
        dialog.findViewById(R.id.btn_xiazhu).performClick();
        // An empty stake is refused before any request is made.
        assertEquals("请输入买入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_money)).setText("5");
        // the profit takes off the stake of each number
        assertEquals("共 2 注，投注 10.00 元，若中奖，最高可中 900.00 元，盈利 890.00 元",
                ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        // The tips above work out as follows: 2 numbers at 5 each is 10.00; one win pays 5 x 180 =
        // 900.00; 900 - 10 leaves 890.00 profit.
        bet(dialog);
        assertEquals("投注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("余额 990.00 元", text(activity, R.id.buy_balance_tv));
        assertEquals(990.0, Db.num(server.db().find("users", "id", "1"), "balance"), 0.001);
        JsonObject bet = lastBet();
        // The record joins the chosen points as 3,4, with amount 10.0, user 1 and the open period.
        assertEquals("点数 3,4 10.0 1 20001", Db.str(bet, "playName") + " " + Db.str(bet, "content") + " "
                + Db.str(bet, "amount") + " " + Db.str(bet, "userId") + " " + Db.str(bet, "period"));

        // a stake over the balance is refused and nothing is charged
        tap(activity, 0, 0, R.id.layout1);
        // A stake of 1000 is more than the 990.00 left.
        bet(confirm(activity, "1000"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(990.0, Db.num(server.db().find("users", "id", "1"), "balance"), 0.001);

        ((ListView) activity.findViewById(R.id.listview_left)).performItemClick(null, 2, 2);
        // The third left item switches the right list to TypeBeforeAdapter.
        assertSame(TypeBeforeAdapter.class, right(activity).getClass());
    }

    @Test
    public void officialPlaysCountBallsAndTypedNumbers() {
        open("2");
        // buy_mode_tv switches to the official plays, whose left list uses GuanFangLeftAdapter;
        // the name and odds labels show the first play.
        activity.findViewById(R.id.buy_mode_tv).performClick();
        ListView left = activity.findViewById(R.id.listview_left);
        StandIn.await(() -> left.getAdapter() instanceof GuanFangLeftAdapter);
        assertEquals("四星组选12", text(activity, R.id.classification_guanfang_name_tv));
        assertEquals("赔率 816", text(activity, R.id.classification_guanfang_pl_tv));

        // pairs {0,1} with two of the singles {2,3,5}: 2 x C(3,2) bets
        tap(activity, 0, 0, R.id.layout1);
        tap(activity, 0, 0, R.id.layout2);
        // Cells run four to a row from 0, so row 0, layouts 1 to 4 hold 0 to 3, and row 1, layout
        // 2 holds 5.
        tap(activity, 1, 0, R.id.layout3);
        tap(activity, 1, 0, R.id.layout4);
        tap(activity, 1, 1, R.id.layout2);
        // C(3,2) = 3, so 2 x 3 = 6 bets, costing 6.00 at a stake of 1; one win pays the odds of
        // 816 once.
        Dialog dialog = confirm(activity, "1");
        assertEquals("二重号(0,1)单号(2,3,5)", ((TextView) dialog.findViewById(R.id.tv_gfzhudan)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString().startsWith("共 6 注，投注 6.00 元，若中奖，最高可中 816.00 元"));
        // Cancelled, so no bet is placed: the balance later falls only by the 3.00 of the typed
        // bet.
        dialog.findViewById(R.id.btn_qvxiao).performClick();

        // The second play takes numbers typed into a field instead of tapped balls.
        left.performItemClick(null, 1, 1);
        assertTrue(activity.findViewById(R.id.classification_guanfang_input_et).isShown());
        EditText input = activity.findViewById(R.id.classification_guanfang_input_et);
        input.setText("1 2");
        ShadowToast.reset();
        activity.findViewById(R.id.buy_btn).performClick();
        // "1 2" has two digits, while this play's entries have three, so the bet button refuses
        // it.
        assertEquals("所选号码不合法，请重新选择！", ShadowToast.getTextOfLatestToast());

        // a straight play: 3 2 1 is another bet than 1 2 3, the repeated 1 2 3 is one
        input.setText("1 2 3,4 5 6,3 2 1,1 2 3");
        dialog = confirm(activity, "10");
        // The repeat is dropped and each entry keeps its last place, which leaves three bets.
        assertEquals("(4 5 6,3 2 1,1 2 3)", ((TextView) dialog.findViewById(R.id.tv_gfzhudan)).getText().toString());
        dialog.findViewById(R.id.tv_jiao).performClick();
        // After tv_jiao, a stake of 10 over 3 bets records an amount of 3.0, one tenth of 30.
        bet(dialog);
        JsonObject bet = lastBet();
        assertEquals("后三直选单式 4 5 6,3 2 1,1 2 3 3.0", Db.str(bet, "playName") + " " + Db.str(bet, "content") + " " + Db.str(bet, "amount"));
        assertEquals("余额 997.00 元", text(activity, R.id.buy_balance_tv));
    }

    @Test
    public void k3OfficialPlayIsChosenInThePlayDialog() {
        open("1");
        activity.findViewById(R.id.buy_mode_tv).performClick();
        StandIn.await(() -> ((ListView) activity.findViewById(R.id.listview_left)).getAdapter() instanceof GuanFangLeftAdapter);
        // classification_guanfang_rl opens the play dialog; it is cancelled once to check that it
        // closes.
        activity.findViewById(R.id.classification_guanfang_rl).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        cancelled.findViewById(R.id.btn_qvxiao).performClick();
        StandIn.await(() -> !cancelled.isShowing());
        activity.findViewById(R.id.classification_guanfang_rl).performClick();
        Dialog plays = ShadowDialog.getLatestDialog();
        RecyclerView methods = plays.findViewById(R.id.rvTrace);
        // For this lottery the dialog's list has one group; item 1 of that group's grid is the
        // play that gets chosen.
        StandIn.await(() -> methods.getChildCount() == 1);
        GridView grid = (GridView) methods.getChildAt(0).findViewById(R.id.gvAcceptStation);
        grid.getAdapter().getView(1, null, grid).performClick();
        assertEquals("二不同号胆拖", text(activity, R.id.classification_guanfang_name_tv));
        assertFalse(plays.isShowing());

        // one banker only: 2 takes the place of 1; with the legs 3,4,5 that is C(3,1) bets
        for (int[] cell : new int[][]{{0, 0, R.id.layout1}, {0, 0, R.id.layout2}, {1, 0, R.id.layout3}, {1, 0, R.id.layout4}, {1, 1, R.id.layout1}}) {
            // Here cells run from 1, so row 0 of group 0 holds 1 and 2 at layouts 1 and 2; group 1
            // gives 3 and 4, then 5 from row 1.
            tap(activity, cell[0], cell[1], cell[2]);
        }
        // Three bets at a stake of 2 cost 6.00.
        Dialog dialog = confirm(activity, "2");
        assertEquals("胆码(2)拖码(3,4,5)", ((TextView) dialog.findViewById(R.id.tv_gfzhudan)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString().startsWith("共 3 注，投注 6.00 元"));
    }
}
