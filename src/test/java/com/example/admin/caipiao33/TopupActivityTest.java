/*
 * Robolectric tests of the top-up flow, logged in against a fresh StubServer on a screen 1000dp
 * high. The static helpers are shared with TiXianActivityTest: text() reads a TextView, click()
 * clicks and idles the main looper, next() takes the Intent a screen started and builds the
 * activity from it, and clickRow() waits for a row of notify_recycler holding all the given texts
 * and clicks it. The first test follows a typed top-up from the type list through a pay screen to
 * the deposit record; the second checks refused amounts and the online-pay choice; the third calls
 * TopupPayActivity.screenFor directly.
 */
package com.example.admin.caipiao33;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.caipiao33.topupactivity.AliPingTaiActivity;
import com.example.admin.caipiao33.topupactivity.Other3SaoMaActivity;
import com.example.admin.caipiao33.topupactivity.OtherPingTaiActivity;
import com.example.admin.caipiao33.topupactivity.TopupPayActivity;
import com.example.admin.caipiao33.topupactivity.WeiXinHaoYouActivity;
import com.example.admin.caipiao33.topupactivity.QqPay3SaoMaActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TopupActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.login("test", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks and lets the debouncing listener re-enable clicks. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this idle, the next click on any view could be swallowed, because the debounce
        // flag is static and is only re-enabled by a posted task.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking waits without consuming the Intent; getNextStartedActivity then removes it, so a
        // later next() sees only newer starts.
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from that same Intent, so it receives the extras the caller put
        // in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row of the list whose text views hold all the texts, clicked. */
    static void clickRow(Activity activity, String... texts) {
        RecyclerView list = activity.findViewById(R.id.notify_recycler);
        // Rows are bound only after the data arrives, so this polls for up to 10 s; only rows
        // currently laid out as children are searched.
        StandIn.await(() -> row(list, texts) != null);
        row(list, texts).performClick();
    }

    private static View row(RecyclerView list, String... texts) {
        for (int i = 0; i < list.getChildCount(); i++) {
            String all = allText(list.getChildAt(i));
            boolean hasAll = true;
            for (String t : texts) {
                // Matching is by substring of the joined row text, so "88.50" would also match a
                // row showing "188.50".
                hasAll &= all.contains(t);
            }
            if (hasAll) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String allText(View view) {
        if (view instanceof TextView) {
            // Each TextView's text ends with a "|" separator, so neighbouring texts do not merge
            // into a false match: "88" and "50" join as "88|50|", not "8850".
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // A view that is neither a TextView nor a group adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private TopupActivity openTopup(TopupTypeListActivity list, String typeName) {
        clickRow(list, typeName);
        TopupActivity topup = next(list, TopupActivity.class);
        // A filled-in balance marks that the screen's data has loaded.
        StandIn.await(() -> text(topup, R.id.topup_yue_tv).length() > 0);
        return topup;
    }

    @Test
    public void typedTopupGoesThroughThePaymentScreenToTheDepositRecord() {
        ActivityController<TopupTypeListActivity> opened = Robolectric.buildActivity(TopupTypeListActivity.class).setup();
        TopupTypeListActivity list = opened.get();
        TopupActivity topup = openTopup(list, "支付宝");
        assertEquals("test", text(topup, R.id.topup_username_tv));
        assertEquals("1000.00", text(topup, R.id.topup_yue_tv));

        ((ListView) topup.findViewById(R.id.topup_lv)).performItemClick(null, 2, 2);
        click(topup, R.id.topup_500_tv);
        // The quick-amount button writes its amount into the money field; clear then empties the
        // field before the typed value goes in.
        assertEquals("500", text(topup, R.id.topup_money_et));
        click(topup, R.id.topup_clear_tv);
        ((TextView) topup.findViewById(R.id.topup_money_et)).setText("88.5");
        // The typed 88.5 must show as 88.50 on the pay screen.
        click(topup, R.id.topup_btn);

        AliPingTaiActivity pay = next(topup, AliPingTaiActivity.class);
        String orderNo = text(pay, R.id.alipingtai_dingdanhao);
        assertTrue(orderNo.startsWith("D"));
        assertEquals("88.50", text(pay, R.id.alipingtai_amount));
        assertEquals("pay.ali@example.com", text(pay, R.id.alipingtai_alihao));
        click(pay, R.id.alipingtai_woyizhifu);
        // The first confirm, with no payer name, is refused with an error text and the screen
        // stays open.
        assertEquals("请输入付款人姓名", text(pay, R.id.alipingtai_errortip));
        ((TextView) pay.findViewById(R.id.alipingtai_name_et)).setText("李四");
        click(pay, R.id.alipingtai_woyizhifu);
        StandIn.await(pay::isFinishing);
        // the TopupEvent closes the type list and the top-up screen
        assertTrue(list.isFinishing() && topup.isFinishing());
        // destroy() runs the list's onDestroy, after which the list must no longer be registered
        // on the default EventBus.
        opened.destroy();
        assertFalse(EventBus.getDefault().isRegistered(list));

        ChongZhiJiLuActivity records = Robolectric.buildActivity(ChongZhiJiLuActivity.class,
                new Intent().putExtra("type", ChongZhiJiLuActivity.TYPE_CHONGZHI)).setup().get();
        clickRow(records, "88.50", "审核中");
        ChongZhiDetailActivity detail = next(records, ChongZhiDetailActivity.class);
        StandIn.await(() -> text(detail, R.id.chongzhidetail_dingdanhao_tv).length() > 0);
        assertEquals(orderNo, text(detail, R.id.chongzhidetail_dingdanhao_tv));
        assertEquals("支付宝转账", text(detail, R.id.chongzhidetail_leixing_tv));
        assertEquals("88.50", text(detail, R.id.chongzhidetail_cunkuanjine_tv));
        // The remark carries the payer name typed on the pay screen.
        assertEquals("付款人：李四", text(detail, R.id.chongzhidetail_remark_tv));
    }

    @Test
    public void emptyOrNegativeAmountIsRefusedAndOnlinePayChoosesABank() {
        TopupTypeListActivity list = Robolectric.buildActivity(TopupTypeListActivity.class).setup().get();
        TopupActivity topup = openTopup(list, "在线支付");
        // Online pay shows the bank-choice area and exactly two options in the list.
        assertEquals(View.VISIBLE, topup.findViewById(R.id.onlinepay_rl).getVisibility());
        assertEquals("在线支付", text(topup, R.id.onlinepay_name));
        assertEquals(2, ((ListView) topup.findViewById(R.id.topup_lv)).getAdapter().getCount());

        click(topup, R.id.topup_btn);
        // Amount errors on this screen are toasts, read through ShadowToast; the empty amount is
        // refused as soon as the click returns.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((TextView) topup.findViewById(R.id.topup_money_et)).setText("-5");
        click(topup, R.id.topup_btn);
        // The negative-amount message is awaited, so it may arrive after the click returns.
        StandIn.await(() -> "充值金额必须大于0".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may have started a screen.
        assertNull(shadowOf(topup).getNextStartedActivity());

        ((ListView) topup.findViewById(R.id.topup_lv)).performItemClick(null, 1, 1);
        ((TextView) topup.findViewById(R.id.topup_money_et)).setText("20");
        click(topup, R.id.topup_btn);
        Other3SaoMaActivity pay = next(topup, Other3SaoMaActivity.class);
        assertEquals("20.00", text(pay, R.id.qq3saomaamount));
        click(pay, R.id.qq3saomashangyibu);
        // Going back finishes only the pay screen; the top-up screen stays open for another try.
        assertTrue(pay.isFinishing());
        assertFalse(topup.isFinishing());
    }

    @Test
    public void payScreenFollowsTheCodeAndTheReceivingWay() {
        assertEquals(AliPingTaiActivity.class, TopupPayActivity.screenFor("1", "pingtai"));
        assertEquals(WeiXinHaoYouActivity.class, TopupPayActivity.screenFor("2", "haoyou"));
        // The same way, saoma, gives QqPay3SaoMaActivity for code 3 but Other3SaoMaActivity for
        // code 5, so the code and the way together decide the screen.
        assertEquals(QqPay3SaoMaActivity.class, TopupPayActivity.screenFor("3", "saoma"));
        assertEquals(Other3SaoMaActivity.class, TopupPayActivity.screenFor("5", "saoma"));
        assertEquals(OtherPingTaiActivity.class, TopupPayActivity.screenFor("0", "pingtai"));
    }
}
