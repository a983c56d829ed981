/*
 * Robolectric test of the withdrawal screen TiXianActivity, logged in against a fresh StubServer
 * and using TopupActivityTest's static helpers. setUp waits until the balance has been filled in
 * from the server before any test runs. submit() fills amount and password, clears the error text,
 * clicks, and returns the error, which is empty on success. One test follows a withdrawal into the
 * records list and its detail screen; the other checks that refusals leave the balance unchanged.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static com.example.admin.caipiao33.TopupActivityTest.click;
import static com.example.admin.caipiao33.TopupActivityTest.clickRow;
import static com.example.admin.caipiao33.TopupActivityTest.next;
import static com.example.admin.caipiao33.TopupActivityTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TiXianActivityTest {
    private StubServer server;
    private TiXianActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.login("test", "123456");
        activity = Robolectric.buildActivity(TiXianActivity.class).setup().get();
        StandIn.await(() -> text(activity, R.id.tikuan_yue_tv).length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String submit(String amount, String password) {
        ((TextView) activity.findViewById(R.id.tikuan_jine_et)).setText(amount);
        ((TextView) activity.findViewById(R.id.tikuan_mima_et)).setText(password);
        ((TextView) activity.findViewById(R.id.tikuan_errortip_tv)).setText("");
        click(activity, R.id.tikuan_submit_btn);
        // An emptied amount field is taken as success. When the typed amount is already empty the
        // wait returns at once, so that error must be shown by the time the click returns.
        StandIn.await(() -> text(activity, R.id.tikuan_errortip_tv).length() > 0 || text(activity, R.id.tikuan_jine_et).isEmpty());
        return text(activity, R.id.tikuan_errortip_tv);
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheRecords() {
        assertEquals("test", text(activity, R.id.tikuan_name_tv));
        assertEquals("1000.00", text(activity, R.id.tikuan_yue_tv));
        // one withdrawal today in the seed, three are free
        assertEquals("2", text(activity, R.id.tikuan_mianfei_tv));
        assertEquals("中国工商银行", text(activity, R.id.tikuan_yinhang_tv));

        // 1000.00 minus 250.5 leaves 749.50; the balance is reloaded asynchronously, hence the
        // wait.
        assertEquals("", submit("250.5", "888888"));
        StandIn.await(() -> text(activity, R.id.tikuan_yue_tv).equals("749.50"));
        // The free withdrawals left drop from 2 to 1.
        assertEquals("1", text(activity, R.id.tikuan_mianfei_tv));

        ChongZhiJiLuActivity records = Robolectric.buildActivity(ChongZhiJiLuActivity.class,
                new Intent().putExtra("type", ChongZhiJiLuActivity.TYPE_TIKUAN)).setup().get();
        // A row matches only if it holds both the amount, formatted to two decimals, and the
        // status text.
        clickRow(records, "250.50", "审核中");
        TiKuanDetailActivity detail = next(records, TiKuanDetailActivity.class);
        StandIn.await(() -> text(detail, R.id.tikuandetail_tikuanjine_tv).length() > 0);
        assertEquals("250.50", text(detail, R.id.tikuandetail_tikuanjine_tv));
        assertEquals("0.00", text(detail, R.id.tikuandetail_shouxvfei_tv));
        assertEquals("中国工商银行 6222021234567890", text(detail, R.id.tikuandetail_remark_tv));
    }

    @Test
    public void emptyNegativeTooLargeAmountAndWrongPasswordAreRefused() {
        assertEquals("请输入提款金额", submit("", "888888"));
        assertEquals("请输入提款密码", submit("10", ""));
        assertEquals("提款金额必须大于0", submit("-5", "888888"));
        assertEquals("提款密码错误", submit("10", "000000"));
        // One cent over the 1000.00 balance is refused; the next check confirms that none of the
        // refused submits changed the balance.
        assertEquals("余额不足", submit("1000.01", "888888"));
        assertEquals("1000.00", text(activity, R.id.tikuan_yue_tv));
    }
}
