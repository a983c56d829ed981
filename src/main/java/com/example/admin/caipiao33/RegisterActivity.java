/*
 * Registers a new account and then logs in with it. onCreate fetches a captcha: its key goes into
 * vkey and its base64 image is decoded into the image view. register checks the required fields
 * and the agreement, then posts every field together with vkey. On success it hands the same user
 * name and password to the LoginPresenter. The presenter reports through successFul: a TokenBean
 * leads to getAllBonus, and any other bean closes the screen. A failed registration fetches a
 * fresh captcha.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.bean.PlBaseBean;
import com.example.admin.caipiao33.bean.TokenBean;
import com.example.admin.caipiao33.contract.ILoginContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.presenter.LoginPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 注册界面: the server's captcha image (a tap renews it), the agreement, and on success a login
 * with the new account, as LoginActivity does.
 */
public class RegisterActivity extends ToolbarActivity implements ILoginContract.View {
    @BindView(R.id.register_username_et)
    EditText registerUsernameEt;
    @BindView(R.id.register_username_ll)
    LinearLayout registerUsernameLl;
    @BindView(R.id.register_password_et)
    EditText registerPasswordEt;
    @BindView(R.id.register_password_ll)
    LinearLayout registerPasswordLl;
    @BindView(R.id.register_tjr_et)
    EditText registerTjrEt;
    @BindView(R.id.register_tjr_ll)
    LinearLayout registerTjrLl;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_phone_ll)
    LinearLayout registerPhoneLl;
    @BindView(R.id.register_email_et)
    EditText registerEmailEt;
    @BindView(R.id.register_email_ll)
    LinearLayout registerEmailLl;
    @BindView(R.id.register_qq_et)
    EditText registerQqEt;
    @BindView(R.id.register_qq_ll)
    LinearLayout registerQqLl;
    @BindView(R.id.register_vcode_et)
    EditText registerVcodeEt;
    @BindView(R.id.register_vcode_iv)
    ImageView registerVcodeIv;
    @BindView(R.id.register_vcode_ll)
    LinearLayout registerVcodeLl;
    @BindView(R.id.register_protocol_cb)
    CheckBox registerProtocolCb;
    @BindView(R.id.register_protocol_tv)
    TextView registerProtocolTv;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.gologin_btn)
    Button gologinBtn;

    /**
     * The key of the captcha shown, sent with its code; each register attempt uses it up.
     */
    private String vkey = "";
    private ILoginContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mPresenter = new LoginPresenter(this);
        loadCaptcha();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_register);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadCaptcha() {
        // The typed code is cleared so that an answer to the old image is not sent with the new
        // key.
        registerVcodeEt.setText("");
        HttpUtil.requestSecond("user", "captcha", null, JsonObject.class, this, new MyResponseListener<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // The key is stored first so that it always belongs to the image shown next.
                vkey = result.get("key").getAsString();
                // If the decoded bytes are not a valid image, decodeByteArray returns null and the
                // view is left empty.
                byte[] png = Base64.decode(result.get("image").getAsString(), Base64.DEFAULT);
                registerVcodeIv.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }
        }, null);
    }

    @OnClick({R.id.register_vcode_iv, R.id.register_protocol_cb, R.id.register_protocol_tv, R.id.register_btn, R.id.gologin_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_vcode_iv:
                loadCaptcha();
                break;
            // The CheckBox toggles its own checked state, and nothing more happens for this click.
            case R.id.register_protocol_cb:
                break;
            case R.id.register_protocol_tv:
                new MaterialDialog.Builder(this)
                        .title(R.string.s_register_protocol)
                        .content(R.string.s_register_protocol_content)
                        .positiveText(R.string.s_register_agree)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Agreeing in the dialog ticks the box. Dismissing the dialog any
                                // other way leaves the box as it was.
                                registerProtocolCb.setChecked(true);
                            }
                        })
                        .show();
                break;
            case R.id.register_btn:
                register();
                break;
            case R.id.gologin_btn:
                // The login screen opens and this one finishes, so Back does not come back to
                // registration.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    private void register() {
        // The user name is trimmed but the password is not, so spaces inside or around a password
        // are kept. Both are final because the callback below reuses them for the login.
        final String userName = registerUsernameEt.getText().toString().trim();
        final String password = registerPasswordEt.getText().toString();
        String vcode = registerVcodeEt.getText().toString().trim();
        // The checks run in order: user name, password, code, agreement. The first one that fails
        // shows its hint and stops; nothing is sent.
        if (StringUtils.isEmpty(userName)) {
            ToastUtil.show(R.string.s_login_username_hint);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(R.string.s_login_password_hint);
            return;
        }
        if (StringUtils.isEmpty(vcode)) {
            ToastUtil.show(R.string.s_register_vcode_hint);
            return;
        }
        if (!registerProtocolCb.isChecked()) {
            ToastUtil.show(R.string.s_register_protocol_hint);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", password);
        // The optional fields are always sent, as empty strings when left blank.
        map.put("tjr", registerTjrEt.getText().toString().trim());
        map.put("phone", registerPhoneEt.getText().toString().trim());
        map.put("email", registerEmailEt.getText().toString().trim());
        map.put("qq", registerQqEt.getText().toString().trim());
        map.put("vcode", vcode);
        map.put("vkey", vkey);
        showLoadingDialog(false);
        HttpUtil.requestSecond("user", "register", map, String.class, this, new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.show(result);
                // Logs in with exactly the values just registered. The presenter's answer arrives
                // in successFul.
                mPresenter.getLogin(userName, password);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
                // A fresh captcha is loaded after a failure, which also clears the typed code.
                loadCaptcha();
            }

            @Override
            public void onFinish() {
                // Hides the dialog that was opened before the request.
                hideLoadingDialog();
            }
        }, null);
    }

    @Override
    public void successFul(PlBaseBean data) {
        // A TokenBean means the login went through, so the bonus request follows. Any result that
        // is not a token closes the screen.
        if (data instanceof TokenBean) {
            mPresenter.getAllBonus();
        } else {
            finish();
        }
    }

    @Override
    public void failed(String message) {
        ToastUtil.show(message);
    }
}
