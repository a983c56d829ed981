package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.caipiao33.bean.QianDaoJiLuBean;
import com.example.admin.caipiao33.contract.IQianDaoJiLuContract;
import com.example.admin.caipiao33.presenter.QianDaoJiLuPresenter;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到记录: the user's sign-ins, newest first, with pull-to-refresh and the next page on
 * scrolling to the end.
 */
public class QianDaoJiLuActivity extends ToolbarActivity implements IQianDaoJiLuContract.View {
    private SwipeRefreshLayout notifySwipe;
    private View notifyNullLayout;
    private MyAdapter mAdapter;
    private LoadMoreHelper helper;
    private IQianDaoJiLuContract.Presenter mPresenter;
    private int currPage = 1;
    private List<QianDaoJiLuBean.ItemsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        initView();
        mPresenter = new QianDaoJiLuPresenter(this);
        mPresenter.getQianDaoJiLu();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_qiandaojilu);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        notifySwipe = (SwipeRefreshLayout) findViewById(R.id.notify_swipe);
        notifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getQianDaoJiLu();
            }
        });
        notifyNullLayout = findViewById(R.id.notify_null_layout);
        RecyclerView notifyRecycler = (RecyclerView) findViewById(R.id.notify_recycler);
        notifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        notifyRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new MyAdapter();
        notifyRecycler.setAdapter(mAdapter);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getQianDaoJiLu();
            }
        });
        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreJiLu(currPage + 1);
            }
        });
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
    }

    @Override
    public void updata(QianDaoJiLuBean data) {
        mList.clear();
        loadmore(data);
    }

    @Override
    public void loadmore(QianDaoJiLuBean data) {
        notifySwipe.setRefreshing(false);
        currPage = data.getPageNo();
        mList.addAll(data.getItems());
        notifySwipe.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        notifyNullLayout.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        if (currPage >= data.getTotalPage()) {
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<AccountItemHolder> {
        @Override
        public AccountItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AccountItemHolder(getLayoutInflater().inflate(R.layout.item_account_list, parent, false));
        }

        @Override
        public void onBindViewHolder(AccountItemHolder holder, int position) {
            QianDaoJiLuBean.ItemsBean item = mList.get(position);
            holder.tv1.setText(item.getDate());
            holder.tv2.setText(getString(R.string.s_qiandaojilu_days, item.getDays()));
            holder.tv3.setText("+" + item.getAmount());
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * A row of item_account_list: three texts side by side.
     */
    static class AccountItemHolder extends RecyclerView.ViewHolder {
        final TextView tv1;
        final TextView tv2;
        final TextView tv3;

        AccountItemHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.item_account_tv1);
            tv2 = (TextView) itemView.findViewById(R.id.item_account_tv2);
            tv3 = (TextView) itemView.findViewById(R.id.item_account_tv3);
        }
    }
}
