/*
 * Runs the withdrawal screen. loadData fetches user/tiXianInfo and fills in the user name,
 * balance, free-withdrawal fields, last recharge, bank, account and tip. It runs from onCreate,
 * from the reload hook and after every successful withdrawal. A tap on submit checks the amount
 * and password and shows any problem in the inline error text rather than a toast. It then posts
 * both to user/tiXian. On success it clears the inputs and hides the error. On failure it puts the
 * server's message in the same error text.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.caipiao33.bean.TiXianBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.LoadingLayout;

import java.util.HashMap;

/**
 * 提款：显示余额、今日免费次数、最近一次充值和绑定的银行卡，输入金额和提款密码后提交，服务器扣除余额
 * 并记下提款订单。
 */
public class TiXianActivity extends ToolbarActivity {
    @BindView(R.id.tikuan_name_tv)
    TextView tikuanNameTv;
    @BindView(R.id.tikuan_yue_tv)
    TextView tikuanYueTv;
    @BindView(R.id.tikuan_shifou_tv)
    TextView tikuanShifouTv;
    @BindView(R.id.tikuan_mianfei_tv)
    TextView tikuanMianfeiTv;
    @BindView(R.id.tikuan_lastRecharge_tv)
    TextView tikuanLastRechargeTv;
    @BindView(R.id.tikuan_yinhang_tv)
    TextView tikuanYinhangTv;
    @BindView(R.id.tikuan_zhanghao_tv)
    TextView tikuanZhanghaoTv;
    @BindView(R.id.tikuan_jine_et)
    EditText tikuanJineEt;
    @BindView(R.id.tikuan_mima_et)
    EditText tikuanMimaEt;
    @BindView(R.id.tikuan_tip_tv)
    TextView tikuanTipTv;
    @BindView(R.id.tikuan_errortip_tv)
    TextView tikuanErrorTipTv;
    @BindView(R.id.tikuan_submit_btn)
    Button tikuanSubmitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_tixian);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadData() {
        HttpUtil.requestSecond("user", "tiXianInfo", null, TiXianBean.class, this, new MyResponseListener<TiXianBean>() {
            @Override
            public void onSuccess(TiXianBean result) {
                hideLoadingLayout();
                tikuanNameTv.setText(result.getUserName());
                // Balance and the other values are shown as the returned text, with no formatting.
                tikuanYueTv.setText(result.getBalance());
                tikuanShifouTv.setText(result.getFree());
                tikuanMianfeiTv.setText(result.getFreeTimes());
                tikuanLastRechargeTv.setText(result.getLastRecharge());
                tikuanYinhangTv.setText(result.getBankName());
                tikuanZhanghaoTv.setText(result.getBankAccount());
                tikuanTipTv.setText(result.getTip());
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // The error state's reload hook calls loadData again.
                showLoadingLayoutError();
                ToastUtil.show(errorMsg);
            }
        }, null);
    }

    @OnClick(R.id.tikuan_submit_btn)
    public void onViewClicked(View view) {
        String amount = tikuanJineEt.getText().toString().trim();
        // The password is not trimmed, unlike the amount, so spaces in it are sent as typed.
        String password = tikuanMimaEt.getText().toString();
        // The amount is checked with isEmpty2 and the password with isEmpty. Amount is checked
        // first, and each failure stops before any request.
        if (StringUtils.isEmpty2(amount)) {
            showError(getString(R.string.s_tixian_amount_empty));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showError(getString(R.string.s_tixian_password_empty));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("password", password);
        // The loading dialog stays up until onFinish hides it.
        showLoadingDialog(true);
        HttpUtil.requestSecond("user", "tiXian", map, String.class, this, new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // 提款成功后清空输入并重新读取余额
                ToastUtil.show(result);
                tikuanErrorTipTv.setVisibility(View.GONE);
                tikuanJineEt.setText("");
                tikuanMimaEt.setText("");
                loadData();
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // The server's message goes into the inline error text, and the typed amount and
                // password are kept for another try.
                showError(errorMsg);
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened before the request.
                hideLoadingDialog();
            }
        }, null);
    }

    /**
     * The error text stays visible until a successful withdrawal hides it. A later error only
     * replaces its text.
     */
    private void showError(String msg) {
        tikuanErrorTipTv.setVisibility(View.VISIBLE);
        tikuanErrorTipTv.setText(msg);
    }
}
