/*
 * Add-friend transfer screen for code "1" with page "haoyou". It writes title, subtitle and
 * account from the order and loads the QR. It never calls the base show, so no error view is
 * captured and no button is routed to onPayClicked.
 */
package com.example.admin.caipiao33.topupactivity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.admin.caipiao33.R;

/**
 * 支付宝加好友转账：显示收款人账号和二维码
 */
public class AliHaoYouActivity extends TopupPayActivity {
    @BindView(R.id.alihaoyou_title)
    TextView alihaoyouTitle;
    @BindView(R.id.alihaoyou_subtitle)
    TextView alihaoyou_Subtitle;
    @BindView(R.id.alihaoyou_name)
    TextView alihaoyouName;
    @BindView(R.id.alihaoyou_erweima)
    ImageView alihaoyouErweima;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alihaoyou;
    }

    @Override
    protected void showOrder() {
        // The base onCreate reads the order before calling showOrder, so it is set here.
        alihaoyouTitle.setText(order.getTitle());
        alihaoyou_Subtitle.setText(order.getSubtitle());
        alihaoyouName.setText(order.getAccount());
        showQr(alihaoyouErweima);
    }
}
