/*
 * Runs the daily sign-in screen through a presenter. onCreate asks the presenter for the current
 * state, and the presenter answers through updata, which fills the balance, up to three history
 * lines, the day and total counts and the gift, and picks the button label from getIsSign. A tap
 * on the button calls submitQianDao. The presenter answers through submit, which shows its message
 * and asks for the state again so the screen shows the new sign-in. The loading layout's reload
 * hook repeats the same getQianDao request after a failed load.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.caipiao33.bean.QianDaoBean;
import com.example.admin.caipiao33.contract.IQianDaoContract;
import com.example.admin.caipiao33.presenter.QianDaoPresenter;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.LoadingLayout;

import java.util.List;

/**
 * 每日签到: shows the balance, the days signed in a row, the gift and the last three sign-ins;
 * the button signs in and the state is loaded again.
 */
public class QianDaoActivity extends ToolbarActivity implements IQianDaoContract.View {
    @BindView(R.id.tv_qiandao_yue)
    TextView tvQiandaoYue;
    @BindView(R.id.tv_qiandao_jilu1)
    TextView tvQiandaoJilu1;
    @BindView(R.id.tv_qiandao_jilu2)
    TextView tvQiandaoJilu2;
    @BindView(R.id.tv_qiandao_jilu3)
    TextView tvQiandaoJilu3;
    @BindView(R.id.tv_qiandao_zongji)
    TextView tvQiandaoZongji;
    @BindView(R.id.tv_qiandao_hongbao)
    TextView tvQiandaoHongbao;
    @BindView(R.id.btn_qiandao_ok)
    Button btnQiandaoOk;
    @BindView(R.id.tv_qiandao_zengsong_ll)
    LinearLayout tv_qiandao_zengsong_ll;
    private IQianDaoContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiandao);
        ButterKnife.bind(this);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        // The listener reads mPresenter only when a reload fires. By then the presenter has been
        // assigned below, so setting the listener first is harmless.
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getQianDao();
            }
        });
        mPresenter = new QianDaoPresenter(this);
        mPresenter.getQianDao();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_qiandao);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btn_qiandao_ok)
    public void onViewClicked(View view) {
        mPresenter.submitQianDao();
    }

    @Override
    public void updata(QianDaoBean data) {
        tvQiandaoYue.setText(getString(R.string.s_qiandao_yue, data.getYue()));
        List<String> jilu = data.getJilu();
        // Each of the three lines takes the matching history entry or is blanked. With a list of
        // two, the third view gets "". A null list blanks all three, so no text from an earlier
        // load stays behind.
        TextView[] views = {tvQiandaoJilu1, tvQiandaoJilu2, tvQiandaoJilu3};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(jilu != null && i < jilu.size() ? jilu.get(i) : "");
        }
        tvQiandaoZongji.setText(getString(R.string.s_qiandao_zongji, data.getDays(), data.getZongji()));
        tvQiandaoHongbao.setText(getString(R.string.s_qiandao_hongbao, data.getHongbao()));
        // The gift on offer is shown until today is signed.
        tv_qiandao_zengsong_ll.setVisibility(data.getIsSign() == 1 ? View.GONE : View.VISIBLE);
        // An isSign of 1 gives the done label, and any other value gives the sign-in label. The
        // button keeps its click handler in both cases.
        btnQiandaoOk.setText(data.getIsSign() == 1 ? R.string.s_qiandao_done : R.string.s_qiandao_ok);
    }

    @Override
    public void submit(String message) {
        ToastUtil.show(message);
        // The state is fetched again after every submit answer, so the balance, counts and label
        // follow the server.
        mPresenter.getQianDao();
    }
}
