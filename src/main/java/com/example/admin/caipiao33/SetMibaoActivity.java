/*
 * Sets the security question and its answer through ChangeMibaoPresenter. A tap on the button
 * trims both fields and checks the question first, then the answer. The first empty one shows its
 * hint and nothing is sent; otherwise setMibao is called with both. When the presenter reports
 * success through successFul, the server's message is shown and the screen closes.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.caipiao33.contract.IChangeMibaoContract;
import com.example.admin.caipiao33.presenter.ChangeMibaoPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;

/**
 * 设置密保: sets the security question and its answer, once; closes when the server took them.
 */
public class SetMibaoActivity extends ToolbarActivity implements IChangeMibaoContract.View {
    @BindView(R.id.setpassword_mibaowenti_et)
    EditText setpasswordMibaowentiEt;
    @BindView(R.id.setpassword_mibaodaan_et)
    EditText setpasswordMibaodaanEt;
    @BindView(R.id.btn_mibao_submit)
    Button btnMibaoSubmit;
    private IChangeMibaoContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setmibao);
        ButterKnife.bind(this);
        mPresenter = new ChangeMibaoPresenter(this);
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_setmibao);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btn_mibao_submit)
    public void onViewClicked(View view) {
        // Both values are trimmed, so a field holding only spaces counts as empty.
        String question = setpasswordMibaowentiEt.getText().toString().trim();
        String answer = setpasswordMibaodaanEt.getText().toString().trim();
        if (StringUtils.isEmpty(question)) {
            ToastUtil.show(R.string.s_mibao_question_hint);
        } else if (StringUtils.isEmpty(answer)) {
            ToastUtil.show(R.string.s_mibao_answer_hint);
        } else {
            // Sent only when both fields are non-empty. The result arrives through successFul.
            mPresenter.setMibao(question, answer);
        }
    }

    /**
     * The screen stays as it is whatever data this callback receives.
     */
    @Override
    public void updata(String data) {
    }

    @Override
    public void successFul(String message) {
        ToastUtil.show(message);
        // Closes only on success, so after a failure the typed values stay for another try.
        finish();
    }
}
