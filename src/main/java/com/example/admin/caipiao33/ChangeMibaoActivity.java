/*
 * On start, asks the presenter for the current security question and shows it, or a "none" text
 * when there is none. On submit, checks the new question and answer, then asks for the login
 * password in a dialog and hands password, question and answer to the presenter. Success shows the
 * message and closes the screen.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.contract.IChangeMibaoContract;
import com.example.admin.caipiao33.presenter.ChangeMibaoPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;

/**
 * 修改密保: shows the current security question and replaces it with a new question and answer
 * once the login password, asked in a dialog, is confirmed by the server.
 */
public class ChangeMibaoActivity extends ToolbarActivity implements IChangeMibaoContract.View {
    @BindView(R.id.changepassword_mibaowenti_tv)
    TextView changepasswordMibaowentiTv;
    @BindView(R.id.changepassword_mibaowenti_et)
    EditText changepasswordMibaowentiEt;
    @BindView(R.id.changepassword_mibaodaan_et)
    EditText changepasswordMibaodaanEt;
    @BindView(R.id.btn_mibao_submit)
    Button btnMibaoSubmit;
    private IChangeMibaoContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changemibao);
        ButterKnife.bind(this);
        mPresenter = new ChangeMibaoPresenter(this);
        mPresenter.getMibao();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_changemibao);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btn_mibao_submit)
    public void onViewClicked(View view) {
        // Final so the dialog's callback, which runs later, sends the values as they were when
        // submit was tapped, even if the fields change meanwhile.
        final String question = changepasswordMibaowentiEt.getText().toString().trim();
        final String answer = changepasswordMibaodaanEt.getText().toString().trim();
        // The question is checked before the answer. Only the first empty one is reported, and no
        // dialog opens.
        if (StringUtils.isEmpty(question)) {
            ToastUtil.show(R.string.s_mibao_question_hint);
        } else if (StringUtils.isEmpty(answer)) {
            ToastUtil.show(R.string.s_mibao_answer_hint);
        } else {
            // The positive button stays disabled while the password is empty.
            new MaterialDialog.Builder(this)
                    .title(R.string.s_mibao_password)
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .input(getString(R.string.s_login_password_hint), "", false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            // The password goes first, then the question, then the answer,
                            // matching the presenter method's parameter order.
                            mPresenter.changeMibao(input.toString(), question, answer);
                        }
                    })
                    .positiveText(R.string.dialog_ok)
                    .show();
        }
    }

    @Override
    public void updata(String data) {
        // The current question is formatted into a resource string. A null or empty value shows
        // the "none" text instead.
        changepasswordMibaowentiTv.setText(StringUtils.isEmpty2(data) ? getString(R.string.s_mibao_none) : getString(R.string.s_mibao_current, data));
    }

    @Override
    public void successFul(String message) {
        ToastUtil.show(message);
        finish();
    }
}
