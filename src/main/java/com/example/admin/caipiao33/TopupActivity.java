/*
 * Runs the top-up screen for the type given by the "code" extra. onCreate reads code and image,
 * registers this activity on the EventBus and calls loadData. loadData fetches user/topupInfo and
 * hands the bean to show. show fills the header, shows the online-pay row only when a bank list is
 * present, builds the adapter and selects the first row. Row taps go through select, which marks
 * one item. submit finds the selected id, picks the pay screen from code and page, posts
 * user/topup and opens that screen with the order. Any TopupEvent closes this screen.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.caipiao33.bean.TopupBean;
import com.example.admin.caipiao33.bean.TopupOrderBean;
import com.example.admin.caipiao33.fragment.adapter.TopupAdapter;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.topupactivity.TopupPayActivity;
import com.example.admin.caipiao33.utils.MyImageLoader;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.utils.TopupEvent;
import com.example.admin.caipiao33.views.DecimalEditText;
import com.example.admin.caipiao33.views.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * 充值页面：extra "code" 为 TopupTypeListActivity 选中的充值类型，"image" 为其图标。显示用户和余额，
 * 输入或点选金额，在列表中选一家银行（在线充值）或一个收款方式，提交后打开对应的支付页面。
 */
public class TopupActivity extends ToolbarActivity {
    @BindView(R.id.topup_username_tv)
    TextView topupUsernameTv;
    @BindView(R.id.topup_yue_tv)
    TextView topupYueTv;
    @BindView(R.id.topup_money_et)
    DecimalEditText topupMoneyEt;
    @BindView(R.id.topup_clear_tv)
    TextView topupClearTv;
    @BindView(R.id.topup_100_tv)
    TextView topup100Tv;
    @BindView(R.id.topup_500_tv)
    TextView topup500Tv;
    @BindView(R.id.topup_1000_tv)
    TextView topup1000Tv;
    @BindView(R.id.topup_5000_tv)
    TextView topup5000Tv;
    @BindView(R.id.topup_10000_tv)
    TextView topup10000Tv;
    @BindView(R.id.topup_50000_tv)
    TextView topup50000Tv;
    @BindView(R.id.topup_subtitle_tv)
    TextView topupSubtitleTv;
    @BindView(R.id.topup_lv)
    ListView topup_lv;
    @BindView(R.id.topup_btn)
    Button topup_btn;
    @BindView(R.id.onlinepay_rl)
    RelativeLayout onlinepay_rl;
    @BindView(R.id.onlinepay_icon)
    ImageView onlinepay_icon;
    @BindView(R.id.onlinepay_name)
    TextView onlinepay_name;
    @BindView(R.id.onlinepay_sub)
    TextView onlinepay_sub;

    private String code;
    private String image;
    private TopupAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup);
        ButterKnife.bind(this);
        // Registration is undone in onDestroy, so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        code = getIntent().getStringExtra("code");
        image = getIntent().getStringExtra("image");
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
        topup_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
            }
        });
        loadData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TopupEvent messageEvent) {
        // Any TopupEvent closes the screen, whatever it carries.
        finish();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_topup);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // The code extra selects which top-up type's information and lists the server returns.
        map.put("code", code);
        HttpUtil.requestSecond("user", "topupInfo", map, TopupBean.class, this, new MyResponseListener<TopupBean>() {
            @Override
            public void onSuccess(TopupBean result) {
                hideLoadingLayout();
                show(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                showLoadingLayoutError();
                ToastUtil.show(errorMsg);
            }
        }, null);
    }

    private void show(TopupBean bean) {
        topupUsernameTv.setText(bean.getUserName());
        topupYueTv.setText(bean.getBalance());
        // The subtitle starts as the description. In the bank-list case below it is replaced by
        // the choose-bank text.
        topupSubtitleTv.setText(bean.getDesc());
        // 在线充值显示充值类型一行，其下为可选的银行
        if (bean.getBankList() != null) {
            onlinepay_rl.setVisibility(View.VISIBLE);
            onlinepay_name.setText(bean.getName());
            onlinepay_sub.setText(bean.getDesc());
            topupSubtitleTv.setText(R.string.s_topup_choose_bank);
            // The icon is loaded only when the image extra is non-empty. Otherwise the view keeps
            // whatever it had.
            if (!StringUtils.isEmpty2(image)) {
                MyImageLoader.displayImage(image, onlinepay_icon, this);
            }
        } else {
            onlinepay_rl.setVisibility(View.GONE);
        }
        // Each successful load builds a new adapter, so a reload replaces the list and its
        // selection.
        mAdapter = new TopupAdapter(bean, getLayoutInflater(), this, code, image);
        topup_lv.setAdapter(mAdapter);
        // The first row is selected at once so submit has a choice. An empty list leaves nothing
        // selected, and submit then shows the no-type hint.
        if (mAdapter.getCount() > 0) {
            select(0);
        }
    }

    /**
     * 只选中一行
     */
    private void select(int position) {
        // Walks indexes 0 to getCount()-1 of whichever list is present and sets each item's flag
        // to whether it is the tapped row. For position 2 of 4 rows, items 0, 1 and 3 become false
        // and item 2 true.
        TopupBean bean = mAdapter.getBeanContents();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // A non-null bank list decides which list is used, the same test show and submit
            // apply.
            if (bean.getBankList() != null) {
                bean.getBankList().get(i).setSelect(i == position);
            } else {
                bean.getTypeList().get(i).setSelect(i == position);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.topup_clear_tv, R.id.topup_100_tv, R.id.topup_500_tv, R.id.topup_1000_tv, R.id.topup_5000_tv, R.id.topup_10000_tv, R.id.topup_50000_tv, R.id.topup_btn})
    public void onViewClicked(View view) {
        // Views are compared by identity with the bound fields. Every other bound view is a
        // quick-amount label.
        if (view == topup_btn) {
            submit();
        } else if (view == topupClearTv) {
            topupMoneyEt.setText("");
        } else {
            // 快捷金额：按钮上的数字
            topupMoneyEt.setText(((TextView) view).getText());
            // Moves the cursor to the end of the inserted amount.
            topupMoneyEt.setSelection(topupMoneyEt.length());
        }
    }

    private void submit() {
        String amount = topupMoneyEt.getText().toString().trim();
        if (StringUtils.isEmpty2(amount)) {
            ToastUtil.show(R.string.s_topup_amount_empty);
            return;
        }
        // The adapter is null until a load has succeeded, and submit does nothing before then.
        if (mAdapter == null) {
            return;
        }
        TopupBean bean = mAdapter.getBeanContents();
        String id = null;
        // Bank rows keep the default page. Only type-list rows supply their own page value.
        String page = "saoma";
        // If several rows were marked, the last one wins. select keeps exactly one marked.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (bean.getBankList() != null && bean.getBankList().get(i).isSelect()) {
                id = bean.getBankList().get(i).getId();
            } else if (bean.getBankList() == null && bean.getTypeList().get(i).isSelect()) {
                id = bean.getTypeList().get(i).getId();
                page = bean.getTypeList().get(i).getPage();
            }
        }
        if (id == null) {
            ToastUtil.show(R.string.s_topup_type_empty);
            return;
        }
        // The pay screen is chosen before the request from code and page. It is final so the
        // callback can use it.
        final Class<?> screen = TopupPayActivity.screenFor(code, page);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("id", id);
        map.put("amount", amount);
        showLoadingDialog(true);
        HttpUtil.requestSecond("user", "topup", map, TopupOrderBean.class, this, new MyResponseListener<TopupOrderBean>() {
            @Override
            public void onSuccess(TopupOrderBean result) {
                Intent intent = new Intent(TopupActivity.this, screen);
                // The order bean travels as an extra, so TopupOrderBean must be Serializable or
                // Parcelable for this putExtra to compile.
                intent.putExtra("order", result);
                // This screen stays open behind the pay screen until a TopupEvent closes it.
                startActivity(intent);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened before the request.
                hideLoadingDialog();
            }
        }, null);
    }
}
