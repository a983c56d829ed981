/*
 * Checks the two input fields and hands the credentials to the presenter, which reports back
 * through successFul or failed. A TokenBean result triggers getAllBonus, and the next result shows
 * a toast and closes the screen. The other two links open registration (closing this screen) or
 * password recovery (keeping it underneath).
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import cn.dalnozo.ForgetPasswordActivity;

import com.example.admin.caipiao33.bean.PlBaseBean;
import com.example.admin.caipiao33.bean.TokenBean;
import com.example.admin.caipiao33.contract.ILoginContract;
import com.example.admin.caipiao33.presenter.LoginPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;

/**
 * 登录界面: logs in with user name and password, then fetches the bonus table and closes; links
 * to RegisterActivity and to ForgetPasswordActivity.
 */
public class LoginActivity extends ToolbarActivity implements ILoginContract.View, View.OnClickListener {
    /**
     * Looked up in onCreate and read on each login tap.
     */
    private EditText loginUsernameEt;
    private EditText loginPasswordEt;
    private ILoginContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginUsernameEt = findViewById(R.id.login_username_et);
        loginPasswordEt = findViewById(R.id.login_password_et);
        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.login_register_tv).setOnClickListener(this);
        findViewById(R.id.login_forget_tv).setOnClickListener(this);
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_login);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Only the account is trimmed; the password is sent exactly as typed, so leading
                // or trailing spaces count.
                String account = loginUsernameEt.getText().toString().trim();
                String password = loginPasswordEt.getText().toString();
                // The account is checked first, so when both fields are empty only the user name
                // hint appears.
                if (StringUtils.isEmpty(account)) {
                    ToastUtil.show(R.string.s_login_username_hint);
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtil.show(R.string.s_login_password_hint);
                } else {
                    mPresenter.getLogin(account, password);
                }
                break;
            case R.id.login_register_tv:
                startActivity(new Intent(this, RegisterActivity.class));
                // Opening registration also closes this screen, so back from registration does not
                // return here. The forgot-password screen leaves login on the stack.
                finish();
                break;
            case R.id.login_forget_tv:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    /**
     * The token comes first and asks for the bonus table; the bonus table ends the login.
     */
    @Override
    public void successFul(PlBaseBean data) {
        // Any result other than a TokenBean, such as the bonus table, is taken as the end of
        // login.
        if (data instanceof TokenBean) {
            mPresenter.getAllBonus();
        } else {
            ToastUtil.show(R.string.s_login_success);
            finish();
        }
    }

    @Override
    public void failed(String message) {
        // A failure in either step only shows the message, and the screen stays open for another
        // try.
        ToastUtil.show(message);
    }
}
