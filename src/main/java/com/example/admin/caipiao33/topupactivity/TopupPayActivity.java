/*
 * Base of the payment screens. onCreate reads the order, sets the subclass layout, binds views and
 * only then calls showOrder, since subclasses need both the order and their bound views. screenFor
 * is the static routing from payment code and page to a concrete screen. The state shared with
 * subclasses is the order, plus the error view captured by show. onPayClicked checks an optional
 * payer name, posts "topupConfirm", and on success posts a TopupEvent on the default EventBus
 * before finishing.
 */
package com.example.admin.caipiao33.topupactivity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.ToolbarActivity;
import com.example.admin.caipiao33.bean.TopupOrderBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.MyImageLoader;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.utils.TopupEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 支付页面的共同部分：TopupActivity 以 extra "order" 传入服务器生成的订单，子类给出布局并把订单
 * 显示到各自的控件上；"我已支付" 把付款通知交给服务器，成功后发出 TopupEvent 关闭充值流程，"上一步"
 * 离开本页面。
 */
public abstract class TopupPayActivity extends ToolbarActivity {
    /**
     * Read by subclasses in showOrder and by the toolbar title, so the "order" extra must be
     * present.
     */
    protected TopupOrderBean order;
    /**
     * Captured by show. Screens that never call show, the add-friend ones, leave it null.
     */
    private TextView errorTip;

    /**
     * 由 TopupActivity 按充值方式（code）和收款方式（page）选出支付页面
     */
    public static Class<?> screenFor(String code, String page) {
        // Trace: code "2" with page "haoyou" gives WeiXinHaoYouActivity. Code "3" with page
        // "saoma" gives QqPay3SaoMaActivity, and code "9" with page "saoma" gives
        // Other3SaoMaActivity. A null code or page matches none of the literal equals checks.
        boolean saoma = "saoma".equals(page);
        boolean haoyou = "haoyou".equals(page);
        if ("1".equals(code)) {
            return saoma ? Ali3SaoMaActivity.class : haoyou ? AliHaoYouActivity.class : AliPingTaiActivity.class;
        } else if ("2".equals(code)) {
            return saoma ? WeiXin3SaoMaActivity.class : haoyou ? WeiXinHaoYouActivity.class : WeiXinPingTaiActivity.class;
        } else if ("3".equals(code) && saoma) {
            return QqPay3SaoMaActivity.class;
        }
        // Default for codes that match none of the above, including null. It has no add-friend
        // screen, so "haoyou" lands on OtherPingTaiActivity.
        return saoma ? Other3SaoMaActivity.class : OtherPingTaiActivity.class;
    }

    protected abstract int getLayoutId();

    protected abstract void showOrder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView, so showOrder, run last, finds it set.
        order = (TopupOrderBean) getIntent().getSerializableExtra("order");
        setContentView(getLayoutId());
        // Binding must come before showOrder, as subclasses write into their @BindView fields
        // there.
        ButterKnife.bind(this);
        showOrder();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(order.getTitle());
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 显示订单号、金额、二维码和步骤；errortip 留给付款通知的错误
     */
    protected void show(TextView dingdanhao, TextView amount, ImageView erweima, TextView errortip, WebView steps) {
        dingdanhao.setText(order.getOrderNo());
        amount.setText(order.getAmount());
        showQr(erweima);
        // Kept for showError, which onPayClicked uses both for the empty-name check and for server
        // failures.
        errorTip = errortip;
        // The steps are HTML text from the order, loaded with about:blank as the base URL and no
        // history URL.
        steps.loadDataWithBaseURL("about:blank", order.getSteps(), "text/html", "utf-8", null);
    }

    protected void showQr(ImageView erweima) {
        MyImageLoader.displayImage(order.getQrUrl(), erweima, this);
    }

    /**
     * "我已支付" 提交付款通知（需要付款人姓名时 name 不为 null），其余按钮为 "上一步"
     */
    protected void onPayClicked(View view, View woyizhifu, EditText name) {
        // Any view other than the paid button counts as back-step. WeiXin3SaoMaActivity filters
        // out its QR view before calling this.
        if (view != woyizhifu) {
            finish();
            return;
        }
        // Trimmed, so "  abc  " is sent as "abc". Without a name field, payName is "".
        String payName = name == null ? "" : name.getText().toString().trim();
        // isEmpty2 also rejects a name typed as "null" in any case, e.g. " NULL ", not only blank
        // text.
        if (name != null && StringUtils.isEmpty2(payName)) {
            showError(getString(R.string.s_topup_payname_empty));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderNo", order.getOrderNo());
        map.put("payName", payName);
        // The dialog goes up only after validation, so a rejected name never shows it.
        showLoadingDialog(true);
        HttpUtil.requestSecond("user", "topupConfirm", map, String.class, this, new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.show(result);
                // Posted before finish, carrying the server's reply text that was also toasted.
                EventBus.getDefault().post(new TopupEvent(result));
                finish();
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // A failure keeps the screen open and shows the message in the error view rather
                // than a toast.
                showError(errorMsg);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        }, null);
    }

    private void showError(String msg) {
        // Made visible here; nothing in this class hides it again when a later attempt is sent.
        errorTip.setVisibility(View.VISIBLE);
        errorTip.setText(msg);
    }
}
