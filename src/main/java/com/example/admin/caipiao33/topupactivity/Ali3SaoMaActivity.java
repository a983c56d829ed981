/*
 * Scan-to-pay screen chosen for code "1" with page "saoma". It supplies its layout and hands its
 * order number, amount, QR, error and steps views to the base show. Both buttons go to
 * onPayClicked, which tells them apart by comparing against the paid button.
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
 * 支付宝扫码支付：显示订单号、金额和二维码
 */
public class Ali3SaoMaActivity extends TopupPayActivity {
    @BindView(R.id.ali3saomadingdanhao)
    TextView ali3saomadingdanhao;
    @BindView(R.id.ali3saomaamount)
    TextView ali3saomaamount;
    @BindView(R.id.ali3saomaerweima)
    ImageView ali3saomaerweima;
    /**
     * Captured by the base show, then made visible by showError when the payment notice fails.
     */
    @BindView(R.id.ali3saomaerrortip)
    TextView ali3saomaerrortip;
    @BindView(R.id.ali3saomashangyibu)
    Button ali3saomashangyibu;
    @BindView(R.id.ali3saomawoyizhifu)
    Button ali3saomawoyizhifu;
    @BindView(R.id.ali3saomasteps)
    WebView ali3saomasteps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali3saoma;
    }

    @Override
    protected void showOrder() {
        show(ali3saomadingdanhao, ali3saomaamount, ali3saomaerweima, ali3saomaerrortip, ali3saomasteps);
    }

    @OnClick({R.id.ali3saomashangyibu, R.id.ali3saomawoyizhifu})
    public void onViewClicked(View view) {
        // A click on anything but the paid button, here the back-step button, finishes the screen.
        // The null name skips the payer name check.
        onPayClicked(view, ali3saomawoyizhifu, null);
    }
}
