/*
 * Add-friend transfer screen for code "2" with page "haoyou". It writes title, subtitle and
 * account from the order and loads the QR. It skips the base show, so no error view is captured
 * and no button is handled.
 */
package com.example.admin.caipiao33.topupactivity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.admin.caipiao33.R;

/**
 * 微信加好友转账：显示收款人微信号和二维码
 */
public class WeiXinHaoYouActivity extends TopupPayActivity {
    @BindView(R.id.tianjiahaoyou_title)
    TextView tianjiahaoyouTitle;
    @BindView(R.id.tianjiahaoyou_subtitle)
    TextView tianjiahaoyou_Subtitle;
    @BindView(R.id.tianjiahaoyou_name)
    TextView tianjiahaoyouName;
    @BindView(R.id.tianjiahaoyou_erweima)
    ImageView tianjiahaoyouErweima;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weixinhaoyou;
    }

    @Override
    protected void showOrder() {
        tianjiahaoyouTitle.setText(order.getTitle());
        tianjiahaoyou_Subtitle.setText(order.getSubtitle());
        tianjiahaoyouName.setText(order.getAccount());
        // Same QR source as the scan screens: the order's QR URL, loaded through MyImageLoader.
        showQr(tianjiahaoyouErweima);
    }
}
