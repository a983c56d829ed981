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
 * 其他方式（含在线支付）的扫码支付，与 QQ 扫码共用布局
 */
public class Other3SaoMaActivity extends TopupPayActivity {
    @BindView(R.id.qq3saomadingdanhao)
    TextView qq3saomadingdanhao;
    @BindView(R.id.qq3saomaamount)
    TextView qq3saomaamount;
    @BindView(R.id.qq3saomaerweima)
    ImageView qq3saomaerweima;
    @BindView(R.id.qq3saomaerrortip)
    TextView qq3saomaerrortip;
    @BindView(R.id.qq3saomashangyibu)
    Button qq3saomashangyibu;
    @BindView(R.id.qq3saomawoyizhifu)
    Button qq3saomawoyizhifu;
    @BindView(R.id.qq3saomasteps)
    WebView qq3saomasteps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq3saoma;
    }

    @Override
    protected void showOrder() {
        show(qq3saomadingdanhao, qq3saomaamount, qq3saomaerweima, qq3saomaerrortip, qq3saomasteps);
    }

    @OnClick({R.id.qq3saomashangyibu, R.id.qq3saomawoyizhifu})
    public void onViewClicked(View view) {
        onPayClicked(view, qq3saomawoyizhifu, null);
    }
}
