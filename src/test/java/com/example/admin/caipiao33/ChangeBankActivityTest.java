/*
 * Checks that ChangeBankActivity loads the logged-in user's saved bank card from the StubServer,
 * lets the bank be switched to the free-text other-bank entry, and saves the change once the right
 * withdrawal password is given. open() builds the activity and waits until the account-holder
 * field is filled, the sign that the saved card has arrived; the test then saves and reopens the
 * screen to read back what was stored.
 */
package com.example.admin.caipiao33;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static com.example.admin.caipiao33.TopupActivityTest.click;
import static com.example.admin.caipiao33.TopupActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangeBankActivityTest {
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

    private ChangeBankActivity open() {
        ChangeBankActivity activity = Robolectric.buildActivity(ChangeBankActivity.class).setup().get();
        StandIn.await(() -> text(activity, R.id.changebankcard_kaihuren_et).length() > 0);
        return activity;
    }

    @Test
    public void otherBankIsSavedWithThePasswordAndReadBack() {
        ChangeBankActivity activity = open();
        assertEquals("张三", text(activity, R.id.changebankcard_kaihuren_et));
        assertEquals("中国工商银行", text(activity, R.id.changebankcard_kaihuyinhang_tv));
        // The other-bank row stays hidden while a listed bank is chosen.
        assertEquals(View.GONE, activity.findViewById(R.id.changebankcard_otherbank_ll).getVisibility());

        click(activity, R.id.changebankcard_kaihuyinhang_tv);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list callback is called directly with index 7 and its text, as a tap on
        // that item would be, and choosing it reveals the other-bank row.
        dialog.onItemSelected(dialog, new View(activity), 7, "其他银行", false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.changebankcard_otherbank_ll).getVisibility());
        ((TextView) activity.findViewById(R.id.changebankcard_otherbank_et)).setText("深圳农商银行");
        ((TextView) activity.findViewById(R.id.changebankcard_zhanghao_et)).setText("6230001111");

        click(activity, R.id.btn_changebankcard);
        // This toast is asserted straight after the click with no await, unlike the password
        // answers below.
        assertEquals("请输入提款密码", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.changebankcard_password_et)).setText("123");
        click(activity, R.id.btn_changebankcard);
        // A wrong password comes back as an error toast and leaves the screen open.
        StandIn.await(() -> "提款密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        ((TextView) activity.findViewById(R.id.changebankcard_password_et)).setText("888888");
        click(activity, R.id.btn_changebankcard);
        // The right password saves the card and finishes the activity.
        StandIn.await(activity::isFinishing);

        ChangeBankActivity again = open();
        assertEquals("其他银行", text(again, R.id.changebankcard_kaihuyinhang_tv));
        assertEquals("深圳农商银行", text(again, R.id.changebankcard_otherbank_et));
        assertEquals("6230001111", text(again, R.id.changebankcard_zhanghao_et));
        // isShown also requires every parent to be visible, a stricter check than the
        // getVisibility one made before the switch.
        assertTrue(again.findViewById(R.id.changebankcard_otherbank_ll).isShown());
    }
}
