/*
 * Runs the agent centre's screens (member management, bet details, lower-level report,
 * transactions, account opening with invite codes, and the rebate table) against StandIn's
 * StubServer. open() builds a screen, stores it in the activity field that every helper reads, and
 * waits for the first answer. Later loads go through reload, which requires the action to have
 * started the swipe refresh and waits for it to stop; search, tab and pickYesterday are such
 * actions, and because the member stays in its box it keeps filtering later tab and day changes.
 * rows() renders every adapter item through fresh view holders and flattens each to its texts
 * joined by "|".
 */
package com.example.admin.caipiao33;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.application.MyApplication;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent centre's screens against the stand-in's seed, logged in as the top agent "test". */
@RunWith(RobolectricTestRunner.class)
public class DaiLiTest {
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.login("test", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends Activity> T open(Class<T> screen) {
        T opened = Robolectric.buildActivity(screen, new Intent(MyApplication.getInstance(), screen)).setup().get();
        activity = opened;
        ViewGroup loading = activity.findViewById(R.id.loadingLayout);
        // the LoadingLayout's loading view, added after the content, goes when the first answer comes
        StandIn.await(() -> !loading.getChildAt(loading.getChildCount() - 2).isShown());
        return opened;
    }

    private SwipeRefreshLayout swipe() {
        return (SwipeRefreshLayout) activity.findViewById(R.id.notify_swipe);
    }

    /** Runs the action, which starts a reload, and waits for its answer. */
    private void reload(Runnable action) {
        action.run();
        // The assertion catches an action that started no reload, which would otherwise let the
        // await return at once.
        assertTrue(swipe().isRefreshing());
        StandIn.await(() -> !swipe().isRefreshing());
    }

    private void search(String member) {
        ((TextView) activity.findViewById(R.id.dailibaobiao_et)).setText(member);
        reload(() -> activity.findViewById(R.id.dailibaobiao_iv).performClick());
    }

    private void tab(int index) {
        // The indicator's first child holds a container whose children are the tabs, so index
        // picks a tab in on-screen order.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.magic_indicator1)).getChildAt(0);
        reload(() -> ((ViewGroup) navigator.getChildAt(0)).getChildAt(index).performClick());
    }

    /** The texts of the list's rows, each row's views joined by "|". */
    private List<String> rows() {
        return rows((RecyclerView) activity.findViewById(R.id.notify_recycler));
    }

    /** Every row of the list, bound the way the list binds it. */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder of view type 0 is bound for each position, so rows not laid out on
            // screen are read as well; this assumes every item uses type 0.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    private static String texts(View view) {
        // Any TextView, even an empty one, ends the walk; the parent drops empty results so no
        // doubled "|" appears.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder joined = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) joined.append(joined.length() > 0 ? "|" : "").append(text);
        }
        return joined.toString();
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps the item with the text in the latest list dialog. */
    private static void choose(String item) {
        MaterialDialog dialog = dialog();
        // indexOf gives -1 when the item is absent, and that is passed on as the selected index.
        dialog.onItemSelected(dialog, new View(dialog.getContext()), dialog.getItems().indexOf(item), item, false);
    }

    private static List<String> items() {
        List<String> items = new ArrayList<>();
        for (CharSequence item : dialog().getItems()) items.add(item.toString());
        return items;
    }

    /** Turns the day wheel of the title's date picker back one day and confirms. */
    private void pickYesterday() {
        activity.findViewById(R.id.toolbar_title).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // Index 2 is the third picker found depth-first, the day wheel.
        NumberPicker day = wheels.get(2);
        // NumberPicker.setValue does not call the change listener, so the listener is invoked
        // directly with the old and new value.
        shadowOf(day).getOnValueChangeListener().onValueChange(day, day.getValue(), day.getValue() - 1);
        // tv_finish is looked up in the picker dialog, not in the activity.
        reload(() -> picker.findViewById(R.id.tv_finish).performClick());
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    @Test
    public void memberManagementWalksTheLevelsShowsRebatesAndPages() throws Exception {
        open(DaiLiHuiYuanGuanLiActivity.class);
        List<String> top = rows();
        assertEquals(2, top.size());
        assertTrue(top.get(0), top.get(0).startsWith("agent2|1级代理|") && top.get(0).endsWith("|1"));
        assertTrue(top.get(1), top.get(1).startsWith("member1|1级玩家|") && top.get(1).endsWith("|0"));

        RecyclerView list = activity.findViewById(R.id.notify_recycler);
        // A player's row offers only the rebate view; an agent's also offers the next level.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("查看返点"), items());
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("查看下一级", "查看返点"), items());
        reload(() -> choose("查看下一级"));
        assertEquals(1, rows().size());
        assertTrue(rows().get(0), rows().get(0).startsWith("member2|2级玩家|"));

        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("查看上一级", "查看返点"), items());
        choose("查看返点");
        // The rebate dialog waits on an answer, so its title is awaited before its rows are
        // counted.
        StandIn.await(() -> "查看返点".equals(dialog().getTitleView().getText().toString()));
        // member2 registered with agent2's player code: 6.0 for each family
        assertEquals(3, dialog().getRecyclerView().getAdapter().getItemCount());
        dialog().dismiss();
        list.getChildAt(0).performClick();
        reload(() -> choose("查看上一级"));
        // Going back up restores exactly the first level's rows.
        assertEquals(top, rows());
        // a pull-to-refresh reloads the level shown
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe());
        reload(() -> { swipe().setRefreshing(true); refresh.onRefresh(); });
        assertEquals(top, rows());
    }

    @Test
    @Config(qualifiers = "h360dp")
    public void memberListComesTenAPageAndLoadsTheNextAtTheEnd() {
        // Twelve users under parent "1" join agent2 and member1 for 14 at the top level: a first
        // page of 10, then 4 more after scrolling.
        for (int i = 0; i < 12; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("id", "m" + i);
            user.addProperty("parentId", "1");
            server.db().table("users").add(user);
        }
        open(DaiLiHuiYuanGuanLiActivity.class);
        RecyclerView list = activity.findViewById(R.id.notify_recycler);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        StandIn.await(() -> list.getAdapter().getItemCount() == 14);
        // A second scroll past the last page must not add rows.
        list.scrollBy(0, 10000);
        // the last page ends the paging
        StandIn.await(() -> !swipe().isRefreshing());
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void betDetailsFilterByStatusMemberAndDay() {
        open(DaiLiTouZhuActivity.class);
        // today's team bets, latest first
        List<String> today = rows();
        assertEquals(3, today.size());
        assertTrue(today.get(0), today.get(0).startsWith("北京赛车 第20003期|50.00元|"));
        assertTrue(today.get(0), today.get(0).endsWith("|未中奖|冠军|5"));

        // Tab 1 keeps only won bets.
        tab(1);
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).contains("重庆时时彩 第20002期|20.00元|") && rows().get(0).contains("已中奖"));

        // member2 has no won bet today, so the empty layout shows.
        search("member2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notify_null_layout).getVisibility());
        // The member filter still applies, so the all tab now shows member2's one bet.
        tab(0);
        assertEquals(1, rows().size());
        assertTrue(rows().get(0).startsWith("北京赛车"));

        ((TextView) activity.findViewById(R.id.dailibaobiao_et)).setText("");
        pickYesterday();
        assertEquals(1, rows().size());
        assertTrue(rows().get(0), rows().get(0).startsWith("江苏快3 第19001期|30.00元|"));
    }

    @Test
    public void lowerLevelReportShowsEachMembersFiguresOfTheRange() {
        open(DaiLiXiaJiBaoBiaoActivity.class);
        // member1's 19.60 equals the 39.60 won on its 20.00 bet minus the stake, and member2's
        // lost 50.00 gives −50.00.
        assertEquals(Arrays.asList("agent2|1级代理|0.00|0.00", "member2|2级玩家|50.00|-50.00", "member1|1级玩家|20.00|19.60"), rows());

        activity.findViewById(R.id.toolbar_title).performClick();
        dialog().setSelectedIndex(1);
        reload(() -> dialog().getActionButton(DialogAction.POSITIVE).performClick());
        assertEquals("昨天", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Yesterday only member1 bet: 30.00 lost, so −30.00.
        assertEquals(Arrays.asList("agent2|1级代理|0.00|0.00", "member2|2级玩家|0.00|0.00", "member1|1级玩家|30.00|-30.00"), rows());
    }

    @Test
    public void transactionsFilterByTypeAndDay() {
        open(DaiLiJiaoYiActivity.class);
        List<String> today = rows();
        assertEquals(6, today.size());
        // The first of six rows today is member1's withdrawal of 25, leaving a balance of 175.00.
        assertTrue(today.get(0), today.get(0).startsWith("member1|-25.00元|") && today.get(0).contains("|提现|提现 W0002|余额175.00"));

        // Tab 3 narrows the list to one top-up of 300.00 by test.
        tab(3);
        assertEquals(1, rows().size());
        assertTrue(rows().get(0), rows().get(0).startsWith("test|300.00元|") && rows().get(0).contains("|充值|"));

        // Returning to the all tab first keeps yesterday's rows from being filtered by type.
        tab(0);
        pickYesterday();
        assertEquals(2, rows().size());
        assertTrue(rows().get(0), rows().get(0).startsWith("member1|-30.00元|") && rows().get(0).contains("|投注|"));

        // test has no transaction yesterday, so the search empties the list.
        search("test");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notify_null_layout).getVisibility());
    }

    private View formRow(ListView form, int row) {
        // Children are offset by one because the form's first child is not a family field; the
        // four children awaited below are that child plus three families.
        return form.getChildAt(row + 1).findViewById(R.id.item_dailikaihu_et);
    }

    private static void type(View field, String text) {
        // Focus moves to the field before its text is set, as it would when a user types in it.
        field.requestFocus();
        ((TextView) field).setText(text);
    }

    private void submit(String toast) {
        StandIn.await(() -> true);
        activity.findViewById(R.id.fragment_dailikaihu_btn).performClick();
        // The toast is read right after the click, which suits the form checks that answer without
        // waiting.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountOpeningChecksTheRebatesAndManagesInviteCodes() {
        open(DaiLiXiaJiKaiHuActivity.class);
        StandIn.await(() -> activity.findViewById(R.id.fragment_dailikaihu_kaihu_lv) != null);
        ListView form = activity.findViewById(R.id.fragment_dailikaihu_kaihu_lv);
        StandIn.await(() -> form.getChildCount() == 4);
        submit("快3的赔率不能为空！");

        // the first value fans out to every family until a field is left holding it
        type(formRow(form, 0), "6");
        // Typing 6 in the first field filled the third as well.
        assertEquals("6", ((TextView) formRow(form, 2)).getText().toString());
        type(formRow(form, 1), "5");
        // Typing 5 in the second field leaves the first at 6.
        assertEquals("6", ((TextView) formRow(form, 0)).getText().toString());
        type(formRow(form, 2), ".");
        // A lone dot is refused as malformed, and 7.6 below as above the 7.5 ceiling.
        submit("北京赛车的赔率填写有误！");
        type(formRow(form, 2), "7.6");
        submit("北京赛车的赔率范围是0-7.5");
        // None of the refused submits created an invite code: the seed's 3 remain.
        assertEquals(3, server.db().table("inviteCodes").size());

        type(formRow(form, 2), "7.5");
        StandIn.await(() -> true);
        activity.findViewById(R.id.fragment_dailikaihu_btn).performClick();
        // A success adds a fourth code and opens a dialog whose title begins with the success
        // text.
        StandIn.await(() -> server.db().table("inviteCodes").size() == 4 && dialog().getTitleView().getText().toString().startsWith("邀请码生成成功"));
        JsonObject code = server.db().table("inviteCodes").get(3);
        // The stored rebates come from rows 0, 1 and 2 as k3, ssc and pk10: 6, 5 and 7.5.
        assertEquals("{\"k3\":6.0,\"ssc\":5.0,\"pk10\":7.5}", code.get("fds").toString());
        assertEquals("1", code.get("type").getAsString());
        // The form is emptied after a success.
        assertEquals("", ((TextView) formRow(form, 0)).getText().toString());
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog moves the pager to the invite-code page.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.xiajikaihu_view_pager)).getCurrentItem());

        // the agent's codes: the seed's and the new one; the player codes behind the other type
        ListView codes = activity.findViewById(R.id.fragment_dailikaihu_yaoqingma_lv);
        // Three children: child 0 carries the type switch, then the seed's code and the new one.
        StandIn.await(() -> codes.isShown() && codes.getChildCount() == 3);
        // The new code's row shows the code, a date opening with four digits and a dash, and no
        // registrations yet.
        assertTrue(texts(codes.getChildAt(2)), texts(codes.getChildAt(2)).matches(code.get("inviteCode").getAsString() + "\\|\\d{4}-.*\\|注册（0）"));
        assertTrue(texts(codes.getChildAt(1)).startsWith("35821946|") && texts(codes.getChildAt(1)).endsWith("注册（1）"));
        // The list is not scrolled, so position 1 is child 1.
        codes.performItemClick(codes.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList("查看返点", "删除邀请码", "复制邀请码"), items());
        choose("复制邀请码");
        assertEquals("35821946", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        codes.performItemClick(codes.getChildAt(1), 1, 1);
        choose("查看返点");
        StandIn.await(() -> "查看返点".equals(dialog().getTitleView().getText().toString()));
        assertEquals(3, dialog().getRecyclerView().getAdapter().getItemCount());
        // Deleting the new code brings the table back to 3 rows and the list to 2 children.
        codes.performItemClick(codes.getChildAt(2), 2, 2);
        choose("删除邀请码");
        StandIn.await(() -> "邀请码删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server.db().table("inviteCodes").size());
        StandIn.await(() -> codes.getChildCount() == 2);
        // The switch in child 0 swaps to the player codes, the first of which is 60417283.
        codes.getChildAt(0).findViewById(R.id.item_wanjialeixing).performClick();
        StandIn.await(() -> texts(codes.getChildAt(1)).startsWith("60417283|"));
    }

    @Test
    public void aPlayerGetsOnlyTheInviteCodePage() {
        // Logging in again as member1 replaces the session setUp opened for test.
        StandIn.login("member1", "123456");
        open(DaiLiXiaJiKaiHuActivity.class);
        StandIn.await(() -> activity.findViewById(R.id.fragment_dailikaihu_yaoqingma_lv) != null);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.xiajikaihu_view_pager)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.xiajikaihu_magic_indicator1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.item_ll).getVisibility());
    }

    @Test
    public void rebateTableShowsEachFamilysBonusByRebate() {
        open(DaiLiXiaJiKaiHuActivity.class);
        StandIn.await(() -> activity.findViewById(R.id.item_peilvbiao) != null);
        activity.findViewById(R.id.item_peilvbiao).performClick();
        // Robolectric only records the started intent, so the rebate table is then built
        // separately with open().
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DaiLiFanDianActivity.class.getName(), next.getComponent().getClassName());

        open(DaiLiFanDianActivity.class);
        RecyclerView table = activity.findViewById(R.id.fandian_recycler);
        // 7.5 down to 0 by 0.5 for each of the three families
        assertEquals(48, table.getAdapter().getItemCount());
        // The first two rows are 快3 at its two highest rebates, with odds shown to three decimal
        // places.
        assertEquals(Arrays.asList("快3|返点7.5|赔率1.850", "快3|返点7.0|赔率1.860"), rows(table).subList(0, 2));
    }
}
