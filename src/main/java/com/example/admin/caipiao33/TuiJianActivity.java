/*
 * Loads the user's referral data when the screen is created and again each time the loading
 * layout's reload fires, and fills every text view and the member grid from one reply. The link
 * from the last successful reply is kept in url, and the link view's click handler copies it to
 * the clipboard. A failed load puts the loading layout into its error state and toasts the
 * message. That error state's reload listener calls the same loadData, so retrying goes down the
 * same path.
 */
package com.example.admin.caipiao33;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.caipiao33.bean.TuiJianBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.GridView4ScrollView;
import com.example.admin.caipiao33.views.LoadingLayout;

/**
 * 推荐有奖: the user's referral id and link (a tap copies the link), the earnings, the rules and
 * the referred members in a grid.
 */
public class TuiJianActivity extends ToolbarActivity {
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_tuijian_id)
    TextView tvTuijianId;
    @BindView(R.id.tv_tuijian_url)
    TextView tvTuijianUrl;
    @BindView(R.id.tv_tuijian_shouyi)
    TextView tvTuijianShouyi;
    @BindView(R.id.tv_tuijian_shuoming)
    TextView tvTuijianShuoming;
    @BindView(R.id.tv_tuijian_huiyuannum)
    TextView tvTuijianHuiYuannum;
    @BindView(R.id.gv_tuijian_huiyuan)
    GridView4ScrollView gvTuijianHuiyuan;
    /**
     * Holds the link from the latest successful load. It is overwritten on each success and left
     * unchanged on failure, so a copy after a failed reload still gives the previous link.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuijian);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind: until then loadingLayout is null. The base class's
        // hideLoadingLayout and showLoadingLayoutError are called against mLoadingLayout in the
        // callbacks below.
        mLoadingLayout = loadingLayout;
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
        // The first load runs straight away. Later loads only come from the reload listener, and
        // each one refills every view.
        loadData();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_tuijian);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadData() {
        HttpUtil.requestSecond("user", "tuiJian", null, TuiJianBean.class, this, new MyResponseListener<TuiJianBean>() {
            @Override
            public void onSuccess(TuiJianBean result) {
                hideLoadingLayout();
                // url is stored before the views are filled, so the copy handler and the displayed
                // link both take the same value from this reply.
                url = result.getUrl();
                tvTuijianId.setText(getString(R.string.s_tuijian_id, result.getId()));
                tvTuijianUrl.setText(getString(R.string.s_tuijian_url, url));
                tvTuijianShouyi.setText(getString(R.string.s_tuijian_shouyi, result.getShouyi()));
                tvTuijianShuoming.setText(result.getShuoming());
                tvTuijianHuiYuannum.setText(getString(R.string.s_tuijian_huiyuannum, result.getNum()));
                // ArrayAdapter with just a layout id needs item_tuijian_huiyuan to be a TextView.
                // It shows each member by its toString(). A new adapter per success replaces the
                // old grid contents instead of appending to them.
                gvTuijianHuiyuan.setAdapter(new ArrayAdapter<>(TuiJianActivity.this, R.layout.item_tuijian_huiyuan, result.getMembers()));
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only the loading layout changes here. The text views keep whatever an earlier
                // success put in them.
                showLoadingLayoutError();
                ToastUtil.show(msg);
            }
        }, null);
    }

    @OnClick(R.id.tv_tuijian_url)
    public void onViewClicked(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the stored url under the label "url". The toast confirms the copy even when url
        // still holds its initial value.
        cm.setPrimaryClip(ClipData.newPlainText("url", url));
        ToastUtil.show(R.string.s_tuijian_copied);
    }
}
