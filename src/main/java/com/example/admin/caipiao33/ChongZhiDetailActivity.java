/*
 * Shows one deposit record. onCreate reads the record id from the intent and asks the presenter
 * for it, and updata copies each field of the returned bean into its own text view. The loading
 * layout's reload asks again with the same id.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.admin.caipiao33.bean.ChongZhiDetailBean;
import com.example.admin.caipiao33.contract.IChongZhiDetailContract;
import com.example.admin.caipiao33.presenter.ChongZhiDetailPresenter;
import com.example.admin.caipiao33.views.LoadingLayout;

/**
 * 一条充值记录的详情，extra "id" 为记录的 id
 */
public class ChongZhiDetailActivity extends ToolbarActivity implements IChongZhiDetailContract.View {
    @BindView(R.id.chongzhidetail_dingdanhao_tv)
    TextView chongzhidetailDingdanhaoTv;
    @BindView(R.id.chongzhidetail_leixing_tv)
    TextView chongzhidetailLeixingTv;
    @BindView(R.id.chongzhidetail_cunkuanjine_tv)
    TextView chongzhidetailCunkuanjineTv;
    @BindView(R.id.chongzhidetail_youhuijine_tv)
    TextView chongzhidetailYouhuijineTv;
    @BindView(R.id.chongzhidetail_zengsongjine_tv)
    TextView chongzhidetailZengsongjineTv;
    @BindView(R.id.chongzhidetail_zuizhongcunru_tv)
    TextView chongzhidetailZuizhongcunruTv;
    @BindView(R.id.chongzhidetail_zhuangtai_tv)
    TextView chongzhidetailZhuangtaiTv;
    @BindView(R.id.chongzhidetail_time_tv)
    TextView chongzhidetailTimeTv;
    @BindView(R.id.chongzhidetail_remark_tv)
    TextView chongzhidetailRemarkTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhidetail);
        ButterKnife.bind(this);
        // Captured as final by the reload listener, so a retry asks for the same record. A missing
        // extra is passed on as null.
        final String id = getIntent().getStringExtra("id");
        // The presenter is held only by this local and by the listener that captures it.
        final IChongZhiDetailContract.Presenter presenter = new ChongZhiDetailPresenter(this);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                presenter.getChongZhiDetail(id);
            }
        });
        presenter.getChongZhiDetail(id);
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_chongzhidetail);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void updata(ChongZhiDetailBean data) {
        // Each value is shown exactly as the bean gives it. The amounts are set as text, so no
        // formatting or rounding happens here.
        chongzhidetailDingdanhaoTv.setText(data.getOrderNo());
        chongzhidetailLeixingTv.setText(data.getTypeName());
        chongzhidetailCunkuanjineTv.setText(data.getAmount());
        chongzhidetailYouhuijineTv.setText(data.getDiscount());
        chongzhidetailZengsongjineTv.setText(data.getGift());
        chongzhidetailZuizhongcunruTv.setText(data.getFinalAmount());
        chongzhidetailZhuangtaiTv.setText(data.getStatusName());
        chongzhidetailTimeTv.setText(data.getTime());
        chongzhidetailRemarkTv.setText(data.getRemark());
    }
}
