/*
 * Shows the details of one withdrawal record. loadData sends the intent's "id" extra to
 * user/tiKuanDetail. On success it hides the loading layout and copies order number, type, amount,
 * fee, admin fee, status, time and remark into their text views. On failure it shows the layout's
 * error state and a toast with the message. The reload hook runs loadData again. onCreate makes
 * the first call.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.caipiao33.bean.TiKuanDetailBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.LoadingLayout;

import java.util.HashMap;

/**
 * 一条提款记录的详情，extra "id" 为记录的 id
 */
public class TiKuanDetailActivity extends ToolbarActivity {
    @BindView(R.id.tikuandetail_dingdanhao_tv)
    TextView tikuandetailDingdanhaoTv;
    @BindView(R.id.tikuandetail_leixing_tv)
    TextView tikuandetailLeixingTv;
    @BindView(R.id.tikuandetail_tikuanjine_tv)
    TextView tikuandetailTikuanjineTv;
    @BindView(R.id.tikuandetail_shouxvfei_tv)
    TextView tikuandetailShouxvfeiTv;
    @BindView(R.id.tikuandetail_xingzhengfei_tv)
    TextView tikuandetailXingzhengfeiTv;
    @BindView(R.id.tikuandetail_zhuangtai_tv)
    TextView tikuandetailZhuangtaiTv;
    @BindView(R.id.tikuandetail_time_tv)
    TextView tikuandetailTimeTv;
    @BindView(R.id.tikuandetail_remark_tv)
    TextView tikuandetailRemarkTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tikuandetail);
        ButterKnife.bind(this);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_tikuandetail);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // getStringExtra returns null when the extra is missing, and the HashMap stores that null
        // under "id".
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtil.requestSecond("user", "tiKuanDetail", map, TiKuanDetailBean.class, this, new MyResponseListener<TiKuanDetailBean>() {
            @Override
            public void onSuccess(TiKuanDetailBean data) {
                // The loading layout is hidden before the views are filled, so the details show as
                // soon as they arrive.
                hideLoadingLayout();
                tikuandetailDingdanhaoTv.setText(data.getOrderNo());
                tikuandetailLeixingTv.setText(data.getTypeName());
                // Every value is set as the text the server returned. Amounts and fees get no
                // formatting here.
                tikuandetailTikuanjineTv.setText(data.getAmount());
                tikuandetailShouxvfeiTv.setText(data.getFee());
                tikuandetailXingzhengfeiTv.setText(data.getAdminFee());
                tikuandetailZhuangtaiTv.setText(data.getStatusName());
                tikuandetailTimeTv.setText(data.getTime());
                tikuandetailRemarkTv.setText(data.getRemark());
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // The error state offers the reload hook, which repeats the same request.
                showLoadingLayoutError();
                ToastUtil.show(errorMsg);
            }
        }, null);
    }
}
