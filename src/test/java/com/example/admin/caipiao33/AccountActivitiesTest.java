/*
 * Drives the account screens against a seeded StubServer; each test starts a fresh server and logs
 * in as test. The helpers open an activity through an explicit intent, read or type into fields,
 * click and wait for a given toast, and lay out a RecyclerView to read its first row. The tests
 * cover login, registration, daily sign-in, paged messages, referrals, the security question and
 * the SMS bonus, and they compare the screen text with what the server's db holds.
 */
package com.example.admin.caipiao33;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.anupcowkur.reservoir.Reservoir;
import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.bean.AllBonusBean;
import com.example.admin.caipiao33.utils.UserConfig;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.server.Db;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountActivitiesTest {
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

    private static <T extends Activity> T open(Class<T> type) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, new Intent(MyApplication.getInstance(), type)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Clicks the view and waits for the toast. */
    private static void clickFor(Activity a, int id, final String toast) {
        a.findViewById(id).performClick();
        // An earlier toast with the same text satisfies the wait at once, so successive calls in
        // one test use different texts.
        StandIn.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text of the list's first row after a layout pass. */
    private static String row(RecyclerView rv, int id) {
        // A spec of 0 is UNSPECIFIED in both directions; the 480x800 layout then creates the
        // visible rows, so child 0 is the first visible row.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return ((TextView) rv.getChildAt(0).findViewById(id)).getText().toString();
    }

    private JsonObject user(String name) {
        return server.db().find("users", "userName", name);
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordThenKeepsTokenAndBonusTable() throws Exception {
        // Clears any token so that the screen starts logged out and the later token check proves
        // this login.
        UserConfig.getInstance().clearToken(MyApplication.getInstance());
        LoginActivity a = open(LoginActivity.class);
        clickFor(a, R.id.login_btn, "请输入用户名");
        type(a, R.id.login_username_et, "test");
        clickFor(a, R.id.login_btn, "请输入密码");
        type(a, R.id.login_password_et, "wrong");
        clickFor(a, R.id.login_btn, "用户名或密码错误");
        // A wrong password stores no token.
        assertEquals(null, UserConfig.getInstance().getToken(a));
        type(a, R.id.login_password_et, "123456");
        a.findViewById(R.id.login_btn).performClick();
        StandIn.await(a::isFinishing);
        assertEquals("test", UserConfig.getInstance().getToken(a).getUserName());
        // A successful login also leaves the bonus table as a JSON string in the Reservoir cache
        // under allbonusnew.
        JSONObject all = new JSONObject(Reservoir.get("allbonusnew", AllBonusBean.class).getAllbonus());
        // one entry a lottery code of the bonus table
        Set<String> codes = new HashSet<>();
        // The set counts each code once, however many rows share it.
        for (JsonObject row : server.db().table("bonus")) codes.add(Db.str(row, "code"));
        assertEquals(codes.size(), all.getJSONArray("bonusList").length());
        // number 01 has the zodiac sign of this year, and every 12th number after it
        int sign = Math.floorMod(LocalDate.now().getYear() - 2020, 12);
        String yearSign = String.valueOf("鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt(sign));
        assertEquals("01,13,25,37,49", all.getJSONObject("xglhcSxNames").getString(yearSign));

        a = open(LoginActivity.class);
        a.findViewById(R.id.login_register_tv).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.login_forget_tv).performClick();
        // The forget link starts an activity from the cn.dalnozo package, so it is compared by its
        // class name string.
        assertEquals("cn.dalnozo.ForgetPasswordActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerChecksAgreementCaptchaAndNameThenLogsIn() {
        UserConfig.getInstance().clearToken(MyApplication.getInstance());
        RegisterActivity a = open(RegisterActivity.class);
        // The list is read again after each refresh, and the test relies on row 0 holding the code
        // of the captcha on screen.
        final List<JsonObject> captchas = server.db().table("captchas");
        final ImageView captcha = a.findViewById(R.id.register_vcode_iv);
        StandIn.await(() -> captcha.getDrawable() != null);
        type(a, R.id.register_username_et, "test");
        type(a, R.id.register_password_et, "abcdef");
        clickFor(a, R.id.register_btn, "请输入验证码");
        // The code is wrong and the agreement is not yet ticked, but the agreement toast comes
        // first, so the agreement is checked before the captcha.
        type(a, R.id.register_vcode_et, "x" + Db.str(captchas.get(0), "code"));
        clickFor(a, R.id.register_btn, "请先阅读并同意用户协议");
        a.findViewById(R.id.register_protocol_tv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandIn.await(((CheckBox) a.findViewById(R.id.register_protocol_cb))::isChecked);
        Drawable first = captcha.getDrawable();
        clickFor(a, R.id.register_btn, "验证码错误");
        // a wrong code uses the captcha up and a new one is shown
        StandIn.await(() -> captcha.getDrawable() != first);
        type(a, R.id.register_vcode_et, Db.str(captchas.get(0), "code"));
        Drawable second = captcha.getDrawable();
        // Once the code is right, the taken name test is refused.
        clickFor(a, R.id.register_btn, "用户名已存在");

        // That attempt also used up the captcha, so the test waits for a fresh image and types the
        // new code.
        StandIn.await(() -> captcha.getDrawable() != second);
        type(a, R.id.register_username_et, "newbie");
        // The register_tjr_et value is saved as the new user's parentId.
        type(a, R.id.register_tjr_et, "1");
        type(a, R.id.register_vcode_et, Db.str(captchas.get(0), "code"));
        a.findViewById(R.id.register_btn).performClick();
        StandIn.await(a::isFinishing);
        assertEquals("newbie", UserConfig.getInstance().getToken(a).getUserName());
        assertEquals("1", Db.str(user("newbie"), "parentId"));
    }

    @Test
    public void signInOnceADayWithTheGiftOfTheDaysInARow() {
        // The balance is read first so that the gift can be checked as a difference.
        double balance = Db.num(user("test"), "balance");
        QianDaoActivity a = open(QianDaoActivity.class);
        StandIn.await(() -> !text(a, R.id.tv_qiandao_yue).isEmpty());
        // the seed signed in the two days before today
        assertEquals("已连续签到2天，累计获得3.00元", text(a, R.id.tv_qiandao_zongji));
        // The gift grows with the streak: the two earlier days gave 1.00 and 2.00 (together 3.00),
        // so the third day gives 3.00.
        assertEquals("今日签到赠送3.00元", text(a, R.id.tv_qiandao_hongbao));
        assertEquals(LocalDate.now().minusDays(1) + " 签到 +2.00", text(a, R.id.tv_qiandao_jilu1));
        clickFor(a, R.id.btn_qiandao_ok, "签到成功，连续签到3天，获得3.00元");
        StandIn.await(() -> text(a, R.id.btn_qiandao_ok).equals("今日已签到"));
        assertEquals("账户余额：" + Db.money(balance + 3) + "元", text(a, R.id.tv_qiandao_yue));
        // Once the user has signed in, the gift line is no longer shown.
        assertFalse(a.findViewById(R.id.tv_qiandao_zengsong_ll).isShown());
        clickFor(a, R.id.btn_qiandao_ok, "今天已经签到过了");
        // The second try on the same day was refused, so the balance stays at +3 only.
        assertEquals(balance + 3, Db.num(user("test"), "balance"), 0.001);

        QianDaoJiLuActivity list = open(QianDaoJiLuActivity.class);
        RecyclerView rv = list.findViewById(R.id.notify_recycler);
        // Three records: the two seeded and today's. Row 0 is today's, so the list is newest
        // first.
        StandIn.await(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(LocalDate.now().toString(), row(rv, R.id.item_account_tv1));
        assertEquals("+3.00", row(rv, R.id.item_account_tv3));
    }

    /**
     * The fixed screen size sets how many rows fit, which is what leaves the last of the first 10
     * rows in view.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void messagesArePagedAndOpeningOneMarksItRead() {
        GeRenXiaoXiActivity a = open(GeRenXiaoXiActivity.class);
        RecyclerView rv = a.findViewById(R.id.notify_recycler);
        // the first page of 10 fits the screen: the list asks for the 11th without a scroll
        StandIn.await(() -> rv.getAdapter().getItemCount() == 11);
        // Scrolls back to the top so that row 0 is the first message.
        rv.scrollToPosition(0);
        assertEquals("未读", row(rv, R.id.item_account_tv3));
        // The click marks the row read at once; the detail screen has not been built yet.
        rv.getChildAt(0).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("已读", row(rv, R.id.item_account_tv3));

        GeRenMsgActivity msg = Robolectric.buildActivity(GeRenMsgActivity.class, intent).setup().get();
        // The id in the intent extra picks the db row, whose isRead is 1 once the detail screen
        // shows its title.
        JsonObject row = server.db().find("messages", "id", intent.getStringExtra("extra_msg_id"));
        StandIn.await(() -> !text(msg, R.id.gerenmsg_title_tv).isEmpty());
        assertEquals(Db.str(row, "title"), text(msg, R.id.gerenmsg_title_tv));
        assertEquals("1", Db.str(row, "isRead"));
    }

    @Test
    public void referralShowsMembersAndEarningsAndCopiesTheLink() {
        TuiJianActivity a = open(TuiJianActivity.class);
        // The referral id text is the sign that the screen's data has loaded.
        StandIn.await(() -> !text(a, R.id.tv_tuijian_id).isEmpty());
        // agent2 and member1 were referred by test; their bets 100 + 20 + 30 earn 1%
        assertEquals("推荐会员：2人", text(a, R.id.tv_tuijian_huiyuannum));
        // 1% of the 150.00 total is 1.50.
        assertEquals("推荐收益：1.50元", text(a, R.id.tv_tuijian_shouyi));
        a.findViewById(R.id.tv_tuijian_url).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clicking the link copies the server's register URL with the referrer parameter tjr=1.
        assertEquals(server.url() + "register?tjr=1", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void securityQuestionIsSetOnceAndChangedWithThePassword() {
        SetMibaoActivity set = open(SetMibaoActivity.class);
        // Submitting with empty fields is refused.
        clickFor(set, R.id.btn_mibao_submit, "请输入密保问题");
        type(set, R.id.setpassword_mibaowenti_et, "小学名字");
        type(set, R.id.setpassword_mibaodaan_et, "实验小学");
        set.findViewById(R.id.btn_mibao_submit).performClick();
        StandIn.await(set::isFinishing);
        SetMibaoActivity again = open(SetMibaoActivity.class);
        type(again, R.id.setpassword_mibaowenti_et, "q");
        type(again, R.id.setpassword_mibaodaan_et, "a");
        // Once a question is set, SetMibaoActivity refuses a second one; ChangeMibaoActivity
        // changes it.
        clickFor(again, R.id.btn_mibao_submit, "已设置过密保，请修改密保");

        ChangeMibaoActivity a = open(ChangeMibaoActivity.class);
        StandIn.await(() -> text(a, R.id.changepassword_mibaowenti_tv).equals("当前密保问题：小学名字"));
        type(a, R.id.changepassword_mibaowenti_et, "宠物名字");
        type(a, R.id.changepassword_mibaodaan_et, "旺财");
        // Each pass submits the form, types a password into the dialog and confirms. The wrong
        // password gives the error toast and leaves the screen open; the right one finishes it.
        for (String password : new String[]{"wrong", "123456"}) {
            a.findViewById(R.id.btn_mibao_submit).performClick();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            dialog.getInputEditText().setText(password);
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            StandIn.await(() -> password.equals("wrong") ? "密码错误".equals(ShadowToast.getTextOfLatestToast()) : a.isFinishing());
        }
        assertEquals("宠物名字", Db.str(user("test"), "mbQuestion"));
        assertEquals("旺财", Db.str(user("test"), "mbAnswer"));
    }

    @Test
    public void bonusIsClaimedWithTheSmsCodeAndSendingWaitsAMinute() {
        double balance = Db.num(user("test"), "balance");
        VerificationActivity a = open(VerificationActivity.class);
        // The SMS button needs a phone number first.
        clickFor(a, R.id.verification_msg_captcha_btn, "请输入手机号码！");
        type(a, R.id.verification_phone_et, "13800000000");
        a.findViewById(R.id.verification_msg_captcha_btn).performClick();
        // One sms row and a disabled button show that the code was sent and the wait has started.
        StandIn.await(() -> server.db().table("sms").size() == 1 && !a.findViewById(R.id.verification_msg_captcha_btn).isEnabled());
        // the minute's wait holds for a new visit of the screen too
        VerificationActivity again = open(VerificationActivity.class);
        assertFalse(again.findViewById(R.id.verification_msg_captcha_btn).isEnabled());

        clickFor(a, R.id.btn_mibao_submit, "请输入短信验证码");
        type(a, R.id.verification_msg_captcha_et, "x");
        // A wrong SMS code is refused; the code stored in the sms table then claims the bonus.
        clickFor(a, R.id.btn_mibao_submit, "短信验证码错误");
        type(a, R.id.verification_msg_captcha_et, Db.str(server.db().table("sms").get(0), "code"));
        clickFor(a, R.id.btn_mibao_submit, "彩金领取成功！");
        assertTrue(a.isFinishing());
        // The claim adds 18 to the balance.
        assertEquals(balance + 18, Db.num(user("test"), "balance"), 0.001);
    }
}
