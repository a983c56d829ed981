/*
 * Shows either deposit or withdrawal records, chosen by the "type" extra, one server page at a
 * time in a RecyclerView. A full load (first load, pull-to-refresh or reload) ends in updata,
 * which starts a new list. Each further page ends in loadmore, which appends to it. Both paths
 * then decide whether paging may continue by comparing the reply's pageNo with its totalPage.
 * Tapping a row opens the matching detail screen with the record's id.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.caipiao33.bean.ChongZhiJiLuBean;
import com.example.admin.caipiao33.contract.IChongZhiJiLuContract;
import com.example.admin.caipiao33.presenter.ChongZhiJiLuPresenter;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录（extra "type" 为 TYPE_CHONGZHI）或提款记录（TYPE_TIKUAN），分页加载，点击一条打开
 * ChongZhiDetailActivity 或 TiKuanDetailActivity。
 */
public class ChongZhiJiLuActivity extends ToolbarActivity implements IChongZhiJiLuContract.View {
    /**
     * Values of the "type" extra. Any value other than TYPE_TIKUAN gets the deposit title and
     * detail screen, while the raw value is still what the presenter receives.
     */
    public static final String TYPE_CHONGZHI = "1";
    public static final String TYPE_TIKUAN = "2";

    private String type;
    /**
     * The last page shown, always taken from the server's pageNo. Load-more asks for the page
     * after it.
     */
    private int currPage = 1;
    private SwipeRefreshLayout mNotifySwipe;
    private View mNotifyNullLayout;
    private MyAdapter mAdapter;
    private LoadMoreHelper helper;
    private IChongZhiJiLuContract.Presenter mPresenter;
    /**
     * Replaced by a new list on each full load. The adapter reads this field on every call, so
     * replacing it is enough to change what is shown.
     */
    private List<ChongZhiJiLuBean.ItemsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before anything else because onCreateCustomToolBar picks the title from type.
        type = getIntent().getStringExtra("type");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhijilu);
        initView();
        mPresenter = new ChongZhiJiLuPresenter(this);
        // The first load, pull-to-refresh and the loading layout's reload all call the same
        // method, so all three end in updata.
        mPresenter.getChongZhiJiLu(type);
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(TYPE_TIKUAN.equals(type) ? R.string.s_tikuanjilu : R.string.s_chongzhijilu);
        setSupportActionBar(toolbar);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        mNotifySwipe = findViewById(R.id.notify_swipe);
        mNotifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getChongZhiJiLu(type);
            }
        });
        RecyclerView notifyRecycler = findViewById(R.id.notify_recycler);
        notifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        notifyRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new MyAdapter();
        notifyRecycler.setAdapter(mAdapter);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getChongZhiJiLu(type);
            }
        });
        mNotifyNullLayout = findViewById(R.id.notify_null_layout);
        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreJiLu(type, currPage + 1);
            }
        });
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
    }

    @Override
    public void updata(ChongZhiJiLuBean data) {
        // A full load starts an empty list and reuses loadmore to fill it, so refresh and paging
        // share one path.
        mList = new ArrayList<>();
        loadmore(data);
    }

    /**
     * 追加一页；到最后一页后不再加载更多
     */
    @Override
    public void loadmore(ChongZhiJiLuBean data) {
        mNotifySwipe.setRefreshing(false);
        // currPage follows the page the server says it returned, not the page that was asked for.
        currPage = data.getPageNo();
        if (data.getItems() != null) {
            mList.addAll(data.getItems());
        }
        // An empty result hides the list and shows the empty layout; a non-empty one does the
        // reverse.
        mNotifySwipe.setVisibility(mList.size() == 0 ? View.GONE : View.VISIBLE);
        mNotifyNullLayout.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        // For example, pageNo 3 of totalPage 3 ends paging, while pageNo 1 of 3 re-arms it so the
        // next scroll asks for page 2.
        if (currPage >= data.getTotalPage()) {
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(getLayoutInflater().inflate(R.layout.item_chongzhijilu, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final ChongZhiJiLuBean.ItemsBean item = mList.get(position);
            holder.typeTv.setText(item.getTypeName());
            holder.amountTv.setText(item.getAmount());
            holder.statusTv.setText(item.getStatusName());
            holder.timeTv.setText(item.getTime());
            // The listener is set again on every bind, so a recycled row opens the record it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChongZhiJiLuActivity.this,
                            TYPE_TIKUAN.equals(type) ? TiKuanDetailActivity.class : ChongZhiDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    private static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView typeTv;
        TextView amountTv;
        TextView statusTv;
        TextView timeTv;

        MyViewHolder(View itemView) {
            super(itemView);
            typeTv = itemView.findViewById(R.id.item_chongzhijilu_type);
            amountTv = itemView.findViewById(R.id.item_chongzhijilu_amount);
            statusTv = itemView.findViewById(R.id.item_chongzhijilu_status);
            timeTv = itemView.findViewById(R.id.item_chongzhijilu_time);
        }
    }
}
