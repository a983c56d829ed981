/*
 * Loads the bound bank card through the presenter, fills the form with it, and sends the edited
 * card back together with the withdrawal password. The bank is picked from a resource list whose
 * last entry shows a free-text row. Later, that row's visibility decides whether the bank name
 * comes from the picked label or from the typed field. A successful save shows the message and
 * closes the screen. The loading layout's reload repeats the card request.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.bean.ChangeBankCardBean;
import com.example.admin.caipiao33.contract.IChangeBankCardContract;
import com.example.admin.caipiao33.presenter.ChangeBankCardPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.LoadingLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 修改银行卡：读出已绑定的卡，开户银行从列表中选，选最后一项“其他银行”时另填银行名称，
 * 以提款密码确认保存。
 */
public class ChangeBankActivity extends ToolbarActivity implements IChangeBankCardContract.View {
    @BindView(R.id.changebankcard_kaihuyinhang_tv)
    TextView changebankcardKaihuyinhangTv;
    @BindView(R.id.changebankcard_zhanghao_et)
    EditText changebankcardZhanghaoEt;
    @BindView(R.id.changebankcard_kaihuren_et)
    EditText changebankcardKaihurenEt;
    @BindView(R.id.changebankcard_shengfen_et)
    EditText changebankcardShengfenEt;
    @BindView(R.id.changebankcard_password_et)
    EditText changebankcardPasswordEt;
    @BindView(R.id.btn_changebankcard)
    Button btnChangebankcard;
    @BindView(R.id.changebankcard_otherbank_et)
    EditText changebankcardOtherbankEt;
    @BindView(R.id.changebankcard_otherbank_ll)
    LinearLayout changebankcardOtherbankLl;

    /**
     * Created in onCreate after the reload listener is set. That listener only runs later, by
     * which time this field holds the presenter.
     */
    private IChangeBankCardContract.Presenter mPresenter;
    /**
     * 银行列表，最后一项为“其他银行”
     */
    private List<String> banks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changebank);
        ButterKnife.bind(this);
        // Arrays.asList gives a fixed-size list over the resource array. It is only read here, for
        // index lookups and as the picker's items.
        banks = Arrays.asList(getResources().getStringArray(R.array.s_array_wallet_banks));
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getBankCard();
            }
        });
        mPresenter = new ChangeBankCardPresenter(this);
        mPresenter.getBankCard();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_changebank);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void updata(ChangeBankCardBean data) {
        changebankcardKaihurenEt.setText(data.getCardName());
        changebankcardZhanghaoEt.setText(data.getBankAccount());
        changebankcardShengfenEt.setText(data.getBankAddress());
        String bankName = data.getBankName();
        // With no saved bank name, nothing is selected and the bank label keeps whatever text the
        // layout gave it.
        if (StringUtils.isEmpty2(bankName)) {
            return;
        }
        // 不在列表中的银行显示为“其他银行”
        if (banks.indexOf(bankName) >= 0 && banks.indexOf(bankName) < banks.size() - 1) {
            // Only indexes 0 to size-2 count as list banks. For example, with banks [A, B, Other],
            // a saved "B" gives index 1 and selects B.
            chooseBank(banks.indexOf(bankName));
        } else {
            // Lands here for a name missing from the list (index -1) or equal to the last label.
            // For example, a saved "C" selects Other and shows C in the free-text field.
            chooseBank(banks.size() - 1);
            changebankcardOtherbankEt.setText(bankName);
        }
    }

    /**
     * Shows the chosen label and shows the free-text row only for the last index. onViewClicked
     * later reads that visibility as the "other bank" flag.
     */
    private void chooseBank(int which) {
        changebankcardKaihuyinhangTv.setText(banks.get(which));
        changebankcardOtherbankLl.setVisibility(which == banks.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successFul(String message) {
        ToastUtil.show(message);
        finish();
    }

    @OnClick({R.id.changebankcard_kaihuyinhang_tv, R.id.btn_changebankcard})
    public void onViewClicked(View view) {
        // Both the bank label and the save button are routed here. The label opens the picker and
        // returns early, and any other view is treated as the save button.
        if (view == changebankcardKaihuyinhangTv) {
            new MaterialDialog.Builder(this)
                    .title(R.string.s_changebank_choose)
                    .items(banks)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            chooseBank(position);
                        }
                    })
                    .show();
            return;
        }
        String bankName = changebankcardKaihuyinhangTv.getText().toString();
        // When the free-text row is showing, the typed name replaces the label text "其他银行" as the
        // bank name.
        if (changebankcardOtherbankLl.getVisibility() == View.VISIBLE) {
            bankName = changebankcardOtherbankEt.getText().toString().trim();
        }
        String cardName = changebankcardKaihurenEt.getText().toString().trim();
        String account = changebankcardZhanghaoEt.getText().toString().trim();
        // The password is not trimmed, so spaces count as typed characters.
        String password = changebankcardPasswordEt.getText().toString();
        // Checks run in a fixed order and only the first failure is shown: bank name, then account
        // and holder, then password.
        if (StringUtils.isEmpty2(bankName)) {
            ToastUtil.show(R.string.s_changebank_bank_empty);
        } else if (StringUtils.isEmpty2(account) || StringUtils.isEmpty2(cardName)) {
            ToastUtil.show(R.string.s_changebank_card_empty);
        } else if (StringUtils.isEmpty(password)) {
            ToastUtil.show(R.string.s_tixian_password_empty);
        } else {
            // The presenter is asked to save only when every check passes. The province field is
            // trimmed but may be empty.
            mPresenter.changeBankCard(cardName, account, bankName, changebankcardShengfenEt.getText().toString().trim(), "", "", password);
        }
    }
}
