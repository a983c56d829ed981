/*
 * Scan-to-pay screen for code "2" with page "saoma". Like the other scan screens, it passes its
 * views to the base show and its buttons to onPayClicked. It also registers the QR image as a
 * third click target.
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
 * 微信扫码支付：显示订单号、金额和二维码，点击二维码重新加载
 */
public class WeiXin3SaoMaActivity extends TopupPayActivity {
    @BindView(R.id.weixin3saomadingdanhao)
    TextView weixin3saomadingdanhao;
    @BindView(R.id.weixin3saomaamount)
    TextView weixin3saomaamount;
    /**
     * Also a click target: tapping it runs showQr again with the same order URL.
     */
    @BindView(R.id.weixin3saomaerweima)
    ImageView weixin3saomaerweima;
    @BindView(R.id.weixin3saomaerrortip)
    TextView weixin3saomaerrortip;
    @BindView(R.id.weixin3saomashangyibu)
    Button weixin3saomashangyibu;
    @BindView(R.id.weixin3saomawoyizhifu)
    Button weixin3saomawoyizhifu;
    @BindView(R.id.weixin3saomasteps)
    WebView weixin3saomasteps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weixin3saoma;
    }

    @Override
    protected void showOrder() {
        show(weixin3saomadingdanhao, weixin3saomaamount, weixin3saomaerweima, weixin3saomaerrortip, weixin3saomasteps);
    }

    @OnClick({R.id.weixin3saomashangyibu, R.id.weixin3saomawoyizhifu, R.id.weixin3saomaerweima})
    public void onViewClicked(View view) {
        // 点击二维码重新加载
        if (view == weixin3saomaerweima) {
            // Returns before onPayClicked, which would otherwise treat this non-paid view as the
            // back-step button and finish the screen.
            showQr(weixin3saomaerweima);
            return;
        }
        onPayClicked(view, weixin3saomawoyizhifu, null);
    }
}
