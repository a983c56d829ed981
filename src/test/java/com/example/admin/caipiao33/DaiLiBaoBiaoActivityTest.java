/*
 * Tests DaiLiBaoBiaoActivity's twelve report figures for a chosen date range and member, and its
 * error layout when the server cannot be reached. figures() reads the FIGURES views in array
 * order, so every expected array is matched by position. pickRange drives the title's range
 * dialog, which applies the member typed in the search box along with the range, and
 * awaitLoadingDialog then expects a loading dialog to be up and waits until it is gone.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.httputils.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DaiLiBaoBiaoActivityTest {
    private static final int[] FIGURES = {R.id.dailibaobiao_touzhurenshu, R.id.dailibaobiao_touzhujine,
            R.id.dailibaobiao_zhongjiangjine, R.id.dailibaobiao_zhucerenshu, R.id.dailibaobiao_tuanduiyingli,
            R.id.dailibaobiao_tuanduiyue, R.id.dailibaobiao_shouchongrenshu, R.id.dailibaobiao_chongzhijine,
            R.id.dailibaobiao_tixianjine, R.id.dailibaobiao_xiajirenshu, R.id.dailibaobiao_touzhufandian,
            R.id.dailibaobiao_peilvfandian};
    private StubServer server;
    private DaiLiBaoBiaoActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.login("test", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(DaiLiBaoBiaoActivity.class, new Intent(MyApplication.getInstance(), DaiLiBaoBiaoActivity.class)).setup().get();
    }

    private String[] figures() {
        String[] texts = new String[FIGURES.length];
        for (int i = 0; i < FIGURES.length; i++) {
            texts[i] = ((TextView) activity.findViewById(FIGURES[i])).getText().toString();
        }
        return texts;
    }

    private boolean shown(int id) {
        return activity.findViewById(id).isShown();
    }

    /** Picks the range in the title's dialog, which also takes the search box's member. */
    private void pickRange(int range, String member) {
        activity.findViewById(R.id.toolbar_title).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(range);
        ((TextView) activity.findViewById(R.id.dailibaobiao_et)).setText(member);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming must have opened a different dialog, the loading one, before
        // awaitLoadingDialog inspects the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        awaitLoadingDialog();
    }

    /** Later loads show the loading dialog until the answer comes. */
    private void awaitLoadingDialog() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void showsTheFiguresOfTheChosenRangeAndMember() {
        open();
        // The first load is awaited through the figures becoming visible, not through a loading
        // dialog.
        StandIn.await(() -> shown(R.id.dailibaobiao_touzhujine));
        // today, whole team (test, agent2, member1, member2): bets 10 + 20 + 50
        assertEquals("3", figures()[0]);
        assertEquals("80.00", figures()[1]);

        // yesterday, member1: one bet of 30 at rebate 6.5 under an agent at 7.5, deposit 200
        pickRange(1, "member1");
        assertEquals("昨天", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The expected values fit the seed above: 30 × 6.5% = 1.95 as the eleventh figure, 30 ×
        // (7.5 − 6.5)% = 0.30 as the twelfth, and 0 won − 30 staked + 1.95 = −28.05 as the fifth.
        assertArrayEquals(new String[]{"1", "30.00", "0.00", "1", "-28.05", "175.00", "1", "200.00", "0.00", "0", "1.95", "0.30"}, figures());

        ((TextView) activity.findViewById(R.id.dailibaobiao_et)).setText("nobody");
        // The search icon reloads with the typed member; an unknown one gives twelve zero figures.
        activity.findViewById(R.id.dailibaobiao_iv).performClick();
        awaitLoadingDialog();
        assertArrayEquals(new String[]{"0", "0.00", "0.00", "0", "0.00", "0.00", "0", "0.00", "0.00", "0", "0.00", "0.00"}, figures());
    }

    @Test
    public void standInDownShowsTheErrorLayoutWhoseReloadWorks() throws Exception {
        // live keeps the running server's base URL, since starting and stopping down leaves
        // HttpUtil.mNewUrl aimed at a server that no longer answers.
        String live = HttpUtil.mNewUrl;
        StubServer down = StandIn.start();
        // down is stopped here, so tearDown has only server to stop.
        down.stop();
        open();
        StandIn.await(() -> shown(R.id.loading_reload_btn));
        assertFalse(shown(R.id.dailibaobiao_touzhujine));
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());

        // Restoring the URL before tapping reload lets the same activity recover, show the figures
        // and hide the error layout.
        HttpUtil.mNewUrl = live;
        activity.findViewById(R.id.loading_reload_btn).performClick();
        StandIn.await(() -> shown(R.id.dailibaobiao_touzhujine));
        assertEquals("80.00", figures()[1]);
        assertFalse(shown(R.id.loading_reload_btn));
    }
}
