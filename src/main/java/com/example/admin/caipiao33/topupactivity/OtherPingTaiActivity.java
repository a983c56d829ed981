/*
 * Platform-account transfer screen that screenFor returns when code is none of "1", "2" or "3" and
 * page is not "saoma", and for code "3" without "saoma". It fills the common fields through show,
 * then the account, account name and tip. It submits without a payer name.
 */
package com.example.admin.caipiao33.topupactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.admin.caipiao33.R;

/**
 * 银行卡或其他方式转账到平台账号
 */
public class OtherPingTaiActivity extends TopupPayActivity {
    /**
     * The ids carry a qq prefix but are looked up in activity_otherpingtai.
     */
    @BindView(R.id.qqpingtai_dingdanhao)
    TextView qqpingtaiDingdanhao;
    @BindView(R.id.qqpingtai_qqhao)
    TextView qqpingtaiqqhao;
    @BindView(R.id.qqpingtai_qqming)
    TextView qqpingtaiqqming;
    @BindView(R.id.qqpingtai_amount)
    TextView qqpingtaiAmount;
    @BindView(R.id.qqpingtai_tip)
    TextView qqpingtaiTip;
    @BindView(R.id.qqpingtai_erweima)
    ImageView qqpingtaiErweima;
    @BindView(R.id.qqpingtai_errortip)
    TextView qqpingtaiErrortip;
    @BindView(R.id.qqpingtai_shangyibu)
    Button qqpingtaiShangyibu;
    @BindView(R.id.qqpingtai_woyizhifu)
    Button qqpingtaiWoyizhifu;
    @BindView(R.id.qqpingtai_steps)
    WebView qqpingtaiSteps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otherpingtai;
    }

    @Override
    protected void showOrder() {
        show(qqpingtaiDingdanhao, qqpingtaiAmount, qqpingtaiErweima, qqpingtaiErrortip, qqpingtaiSteps);
        qqpingtaiqqhao.setText(order.getAccount());
        qqpingtaiqqming.setText(order.getAccountName());
        qqpingtaiTip.setText(order.getTip());
    }

    @OnClick({R.id.qqpingtai_shangyibu, R.id.qqpingtai_woyizhifu})
    public void onViewClicked(View view) {
        // With a null name field, no name check runs and payName is sent as an empty string.
        onPayClicked(view, qqpingtaiWoyizhifu, null);
    }
}
