package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.caipiao33.QianDaoJiLuActivity.AccountItemHolder;
import com.example.admin.caipiao33.bean.GeRenXiaoXiBean;
import com.example.admin.caipiao33.contract.IGeRenXiaoXiContract;
import com.example.admin.caipiao33.presenter.GeRenXiaoXiPresenter;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人消息: the user's messages, newest first, each marked read or unread; a tap opens it in
 * GeRenMsgActivity, which the server counts as read.
 */
public class GeRenXiaoXiActivity extends ToolbarActivity implements IGeRenXiaoXiContract.View {
    private SwipeRefreshLayout notifySwipe;
    private View notifyNullLayout;
    private MyAdapter mAdapter;
    private LoadMoreHelper helper;
    private IGeRenXiaoXiContract.Presenter mPresenter;
    private int currPage = 1;
    private List<GeRenXiaoXiBean.ItemsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        initView();
        mPresenter = new GeRenXiaoXiPresenter(this);
        mPresenter.getGeRenXiaoXi();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_gerenxiaoxi);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        notifySwipe = (SwipeRefreshLayout) findViewById(R.id.notify_swipe);
        notifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGeRenXiaoXi();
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
                mPresenter.getGeRenXiaoXi();
            }
        });
        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreXiaoXi(currPage + 1);
            }
        });
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
    }

    @Override
    public void updata(GeRenXiaoXiBean data) {
        mList.clear();
        loadmore(data);
    }

    @Override
    public void loadmore(GeRenXiaoXiBean data) {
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
            final GeRenXiaoXiBean.ItemsBean item = mList.get(position);
            boolean read = "1".equals(item.getIsRead());
            holder.tv1.setText(item.getTitle());
            holder.tv2.setText(item.getTime());
            holder.tv3.setText(read ? R.string.s_msg_read : R.string.s_msg_unread);
            holder.tv3.setTextColor(ContextCompat.getColor(GeRenXiaoXiActivity.this, read ? R.color.account_read : R.color.colorPrimary));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setIsRead("1");
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(GeRenXiaoXiActivity.this, GeRenMsgActivity.class);
                    intent.putExtra("extra_msg_id", item.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
