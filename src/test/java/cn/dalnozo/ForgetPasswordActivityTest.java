/*
 * Runs the forgotten-password screen against the StubServer from StandIn.start. It covers the
 * verify-code button's checks and a failing request, then the form's local checks, then a reset
 * using the code the server stored, and finally a login as other with the new password. Before the
 * screen opens, the seeded user with the 138 number is given PHONE, which makes that user the one
 * being reset.
 */
package cn.dalnozo;

import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.caipiao33.StandIn;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.history.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.Db;
import stub.server.StubServer;

import static com.example.admin.caipiao33.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    private static final String PHONE = "19912345678";
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void resetWithTheIssuedCodeLetsTheNewPasswordLogIn() throws Exception {
        server = StandIn.start();
        // a 199 number, which the phone check takes like any other mobile prefix
        server.db().find("users", "phone", "13800138000").addProperty("phone", PHONE);
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        TextView getVerify = activity.findViewById(R.id.tv_get_verify);
        getVerify.performClick();
        // A click with an empty phone field is refused before any request is made.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        set(activity, R.id.et_phoe, PHONE);
        // Points HttpUtil at a base URL where the request fails, to check that the failure toast
        // names the host and port it tried; the server's URL is put back right after.
        HttpUtil.mNewUrl = "http://127.0.0.1:9/";
        getVerify.performClick();
        await(() -> ShadowToast.getTextOfLatestToast().contains("127.0.0.1:9"));
        HttpUtil.mNewUrl = server.url();

        submit(activity, "", "", "", "");
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        // With every field filled, a number starting with 12 still fails the phone check.
        submit(activity, "12345678901", "1", "a", "a");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        set(activity, R.id.et_phoe, "16612345678");
        getVerify.performClick();
        // An unregistered number is refused and the button stays enabled, so no countdown has
        // started.
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(getVerify.isEnabled());
        set(activity, R.id.et_phoe, PHONE);
        getVerify.performClick();
        // For a registered number the button is disabled; the code the server stored for PHONE is
        // then read back from its db.
        await(() -> !getVerify.isEnabled());
        String code = Db.str(server.db().find("verifyCodes", "phone", PHONE), "code");

        // the server, which alone knows the code, refuses a wrong one and the form stays
        submit(activity, PHONE, "x" + code, "newpass1", "newpass1");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The mismatch toast is checked without waiting, so this is a local check made before any
        // request.
        submit(activity, PHONE, code, "newpass1", "newpass2");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        submit(activity, PHONE, code, "newpass1", "newpass1");
        await(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        StandIn.login("other", "newpass1");
    }

    private static void submit(ForgetPasswordActivity activity, String phone, String verify, String password, String sure) {
        set(activity, R.id.et_phoe, phone);
        set(activity, R.id.et_verify, verify);
        set(activity, R.id.et_password, password);
        set(activity, R.id.et_sure_password, sure);
        activity.findViewById(R.id.bt_regist).performClick();
    }

    private static void set(ForgetPasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
