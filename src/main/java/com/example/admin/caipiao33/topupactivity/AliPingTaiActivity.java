/*
 * Platform-account transfer screen for code "1" when page is neither "saoma" nor "haoyou". Besides
 * the common fields filled through show, it displays the receiving account, its name and a tip.
 * Because it hands its name field to onPayClicked, a payer name is required before the notice is
 * sent.
 */
package com.example.admin.caipiao33.topupactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.admin.caipiao33.R;

/**
 * 支付宝转账到平台账号，需填写付款人姓名
 */
public class AliPingTaiActivity extends TopupPayActivity {
    @BindView(R.id.alipingtai_dingdanhao)
    TextView alipingtaiDingdanhao;
    @BindView(R.id.alipingtai_alihao)
    TextView alipingtaialihao;
    @BindView(R.id.alipingtai_aliming)
    TextView alipingtaialiming;
    @BindView(R.id.alipingtai_amount)
    TextView alipingtaiAmount;
    @BindView(R.id.alipingtai_tip)
    TextView alipingtaiTip;
    @BindView(R.id.alipingtai_erweima)
    ImageView alipingtaiErweima;
    @BindView(R.id.alipingtai_errortip)
    TextView alipingtaiErrortip;
    @BindView(R.id.alipingtai_shangyibu)
    Button alipingtaiShangyibu;
    @BindView(R.id.alipingtai_woyizhifu)
    Button alipingtaiWoyizhifu;
    @BindView(R.id.alipingtai_steps)
    WebView alipingtaiSteps;
    /**
     * Read by onPayClicked. Blank text, or the text "null" in any case, stops the submit with the
     * empty-name message.
     */
    @BindView(R.id.alipingtai_name_et)
    EditText alipingtai_name_et;
    @BindView(R.id.alipingtai_name_ll)
    LinearLayout alipingtai_name_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alipingtai;
    }

    @Override
    protected void showOrder() {
        // show has to run here, so the error view is captured before any payment click can report
        // to it.
        show(alipingtaiDingdanhao, alipingtaiAmount, alipingtaiErweima, alipingtaiErrortip, alipingtaiSteps);
        alipingtaialihao.setText(order.getAccount());
        alipingtaialiming.setText(order.getAccountName());
        alipingtaiTip.setText(order.getTip());
    }

    @OnClick({R.id.alipingtai_shangyibu, R.id.alipingtai_woyizhifu})
    public void onViewClicked(View view) {
        // Handing over the name field turns on the payer name check, and the trimmed name is sent
        // as payName.
        onPayClicked(view, alipingtaiWoyizhifu, alipingtai_name_et);
    }
}
