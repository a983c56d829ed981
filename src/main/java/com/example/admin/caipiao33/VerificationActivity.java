/*
 * Lets the user request an SMS code for a phone number and submit the received code through the
 * presenter. On success it shows a toast and closes. Sends are limited to one per 60 seconds: the
 * time of the last successful send is stored in shared preferences under "message_captcha", so the
 * limit also applies after reopening the screen. canSend, the send button's enabled state and
 * MyCountDownTimer always change together. Intent extras can pre-fill and lock the phone field,
 * supply HTML for the WebView and replace the toolbar title.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.caipiao33.contract.IVerificationContract;
import com.example.admin.caipiao33.presenter.VerificationPresenter;
import com.example.admin.caipiao33.utils.SharedPreUtils;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;

public class VerificationActivity extends ToolbarActivity implements Toolbar.OnMenuItemClickListener, IVerificationContract.View {
    @BindView(R.id.verification_phone_et)
    EditText verificationPhoneEt;
    @BindView(R.id.verification_msg_captcha_et)
    EditText verificationMsgCaptchaEt;
    @BindView(R.id.verification_msg_captcha_btn)
    Button verificationMsgCaptchaBtn;
    @BindView(R.id.btn_mibao_steps)
    WebView btn_mibao_steps;
    @BindView(R.id.btn_mibao_submit)
    Button btnMibaoSubmit;
    /**
     * Captured in onCreateCustomToolBar. initView dereferences it, so that callback must have run
     * before initView.
     */
    private Toolbar toolbar;
    /**
     * False while a countdown is running. sendMessageCaptcha ignores clicks until onFinish sets it
     * back.
     */
    private boolean canSend = true;
    private IVerificationContract.Presenter mPresenter;
    private MyCountDownTimer mCountDownTimer;
    private String phone;
    private String title;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        // Views must be bound before checkLastSendMessageTime and initView touch the button and
        // fields.
        ButterKnife.bind(this);
        mPresenter = new VerificationPresenter(this, null);
        phone = getIntent().getStringExtra("extra_phone_num");
        title = getIntent().getStringExtra("extra_phone_title");
        content = getIntent().getStringExtra("extra_phone_context");
        // Restores any countdown still running from a send made less than a minute ago, even one
        // made from an earlier visit to this screen.
        checkLastSendMessageTime();
        initView();
    }

    private void initView() {
        verificationMsgCaptchaEt.clearFocus();
        // A supplied phone number is shown and locked, so the code is requested for that number
        // only.
        if (!StringUtils.isEmpty2(phone)) {
            verificationPhoneEt.setText(phone);
            verificationPhoneEt.setEnabled(false);
        }
        if (!StringUtils.isEmpty2(content)) {
            // The HTML is given an about:blank base, so relative links in it do not resolve
            // against any site.
            btn_mibao_steps.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
        }
        if (!StringUtils.isEmpty2(title)) {
            // Replaces the default title set in onCreateCustomToolBar.
            toolbar.setTitle(title);
        }
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(R.string.s_setting_verification);
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    public void successFul(String result) {
        ToastUtil.show("彩金领取成功！");
        finish();
    }

    @Override
    public void messageCodeSendSuccess(String code) {
        verificationPhoneEt.setEnabled(false);
        verificationMsgCaptchaBtn.setText(code);
        // The stored send time is what checkLastSendMessageTime compares against the next time
        // this screen opens.
        SharedPreUtils.putLong("message_captcha", System.currentTimeMillis(), this);

        // Any running timer is cancelled first, so two timers never write to the button at once.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new MyCountDownTimer(60000, 1000);
        mCountDownTimer.start();
        canSend = false;
        verificationMsgCaptchaBtn.setEnabled(canSend);
    }

    @OnClick({R.id.verification_msg_captcha_btn, R.id.btn_mibao_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verification_msg_captcha_btn:
                sendMessageCaptcha();
                break;
            case R.id.btn_mibao_submit:
                // The code is submitted only when both the code and the phone fields are
                // non-empty.
                if (checkMsgCaptcha())
                    mPresenter.submit(getMsgCaptcha());
                break;
        }
    }

    private void sendMessageCaptcha() {
        // While a countdown is running, clicks do nothing.
        if (!canSend) return;

        if (StringUtils.isEmpty2(verificationPhoneEt.getText().toString())) {
            ToastUtil.show("请输入手机号码！");
            return;
        }

        mPresenter.sendMessageCaptcha(verificationPhoneEt.getText().toString());
    }

    private boolean checkMsgCaptcha() {
        String msgCaptcha = getMsgCaptcha();
        if (StringUtils.isEmpty(msgCaptcha)) {
            ToastUtil.show(R.string.s_msg_captcha_hint);
            return false;
        }

        if (StringUtils.isEmpty(verificationPhoneEt.getText().toString())) {
            ToastUtil.show(R.string.s_msg_nophone);
            return false;
        }

        return true;
    }

    public String getMsgCaptcha() {
        return verificationMsgCaptchaEt.getText().toString();
    }

    /**
     * 验证上次发送短信验证码时是否超过一分钟
     */
    private void checkLastSendMessageTime() {
        // The default of 0 means no previous send, so the difference is large and no countdown
        // starts.
        long lastSendTime = SharedPreUtils.getLong("message_captcha", 0, this);

        long elapsed = System.currentTimeMillis() - lastSendTime;
        // Example: a send 45,000 ms ago gives elapsed 45000, so a 15,000 ms countdown starts. A clock
        // set back makes elapsed negative and the countdown longer than 60 seconds.
        if (elapsed < 60000) {
            canSend = false;
            verificationMsgCaptchaBtn.setEnabled(canSend);
            if (mCountDownTimer != null) mCountDownTimer.cancel();
            mCountDownTimer = new MyCountDownTimer(60000 - elapsed, 1000);
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division shows whole seconds left, e.g. 14,999 ms shows 14.
            verificationMsgCaptchaBtn.setText(getString(R.string.s_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables sending and restores the button's original label.
            canSend = true;
            verificationMsgCaptchaBtn.setEnabled(canSend);
            verificationMsgCaptchaBtn.setText(R.string.s_get_captcha);
        }
    }
}
