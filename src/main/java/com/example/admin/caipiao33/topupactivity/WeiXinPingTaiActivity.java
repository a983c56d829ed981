/*
 * Platform-account transfer screen for code "2" when page is neither "saoma" nor "haoyou". It
 * fills the common order fields through show, then the account, account name and tip. It hands its
 * name field to onPayClicked, so a payer name is required before "topupConfirm" is sent.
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
 * 微信转账到平台账号，需填写付款人姓名
 */
public class WeiXinPingTaiActivity extends TopupPayActivity {
    @BindView(R.id.weixinpingtai_dingdanhao)
    TextView weixinpingtaiDingdanhao;
    @BindView(R.id.weixinpingtai_weixinhao)
    TextView weixinpingtaiWeixinhao;
    @BindView(R.id.weixinpingtai_weixinming)
    TextView weixinpingtaiWeixinming;
    @BindView(R.id.weixinpingtai_amount)
    TextView weixinpingtaiAmount;
    @BindView(R.id.weixinpingtai_tip)
    TextView weixinpingtaiTip;
    @BindView(R.id.weixinpingtai_erweima)
    ImageView weixinpingtaiErweima;
    @BindView(R.id.weixinpingtai_errortip)
    TextView weixinpingtaiErrortip;
    @BindView(R.id.weixinpingtai_shangyibu)
    Button weixinpingtaiShangyibu;
    @BindView(R.id.weixinpingtai_woyizhifu)
    Button weixinpingtaiWoyizhifu;
    @BindView(R.id.weixinpingtai_steps)
    WebView weixinpingtaiSteps;
    /**
     * Its trimmed text becomes payName. Empty, blank or "null" text shows the empty-name message
     * in the error view and sends nothing.
     */
    @BindView(R.id.weixinpingtai_name_et)
    EditText weixinpingtai_name_et;
    @BindView(R.id.weixinpingtai_name_ll)
    LinearLayout weixinpingtai_name_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weixinpingtai;
    }

    @Override
    protected void showOrder() {
        // show comes first, so the error view is captured before the name check can use it.
        show(weixinpingtaiDingdanhao, weixinpingtaiAmount, weixinpingtaiErweima, weixinpingtaiErrortip, weixinpingtaiSteps);
        weixinpingtaiWeixinhao.setText(order.getAccount());
        weixinpingtaiWeixinming.setText(order.getAccountName());
        weixinpingtaiTip.setText(order.getTip());
    }

    @OnClick({R.id.weixinpingtai_shangyibu, R.id.weixinpingtai_woyizhifu})
    public void onViewClicked(View view) {
        // Both buttons land here: onPayClicked finishes on the back-step one and checks the name
        // on the paid one.
        onPayClicked(view, weixinpingtaiWoyizhifu, weixinpingtai_name_et);
    }
}
