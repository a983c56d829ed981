/*
 * Lists the user's bet records through an IBuyRecordContract presenter: loadData fetches the first
 * page on start, pull-to-refresh calls refreshData, and reaching the end of the list calls
 * loadMore, each with mType. The presenter answers with updateHomePage to replace the rows,
 * updateMoreData to append a page and hideRefreshing to stop the spinner, and both page methods
 * set the load-more state from the page counts. Tapping a row opens BuyDetailActivity with that
 * record's ids.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.caipiao33.bean.BuyRecordBean;
import com.example.admin.caipiao33.contract.IBuyRecordContract;
import com.example.admin.caipiao33.presenter.BuyRecordPresenter;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注记录（extra_type "0"）或中奖记录（"1"）；下拉刷新，滑到底加载下一页，点击进入订单详情
 */
public class BuyRecordActivity extends BaseActivity implements IBuyRecordContract.View {
    /**
     * "1" selects winning records, and anything else, including the default "0", the full record
     * list; here only the title reads it, and it is passed on to the presenter.
     */
    private String mType;
    private IBuyRecordContract.Presenter mPresenter;
    private SwipeRefreshLayout mSwipe;
    private TextView tvEmpty;
    private LoadMoreHelper mLoadMoreHelper;
    /**
     * Rows shown by RecordAdapter; replaced by updateHomePage and extended by updateMoreData.
     */
    private final List<BuyRecordBean.ItemsBean> mList = new ArrayList<>();
    private final RecordAdapter mAdapter = new RecordAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_record);
        mType = getIntent().getStringExtra("extra_type");
        if (mType == null) {
            mType = "0";
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.toolbar_title)).setText("1".equals(mType) ? R.string.s_buy_record_win : R.string.s_buy_record_all);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvEmpty = findViewById(R.id.buy_record_empty_tv);
        mSwipe = findViewById(R.id.buy_record_swipe);
        RecyclerView recyclerView = findViewById(R.id.buy_record_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mPresenter = new BuyRecordPresenter(this);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refreshData(mType, "");
            }
        });
        mLoadMoreHelper = new LoadMoreHelper(this);
        mLoadMoreHelper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadMore(mType, "");
            }
        });
        mLoadMoreHelper.setBindingRecyclerView(recyclerView, mAdapter);
        // Runs last, so every view a presenter callback touches already exists.
        mPresenter.loadData(mType, "");
    }

    @Override
    public void updateHomePage(BuyRecordBean data) {
        mList.clear();
        // Replaces every row, dropping the pages appended by updateMoreData.
        mList.addAll(data.getItems());
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        pageLoaded(data);
    }

    @Override
    public void hideRefreshing() {
        mSwipe.setRefreshing(false);
    }

    @Override
    public void updateMoreData(BuyRecordBean data) {
        mList.addAll(data.getItems());
        mAdapter.notifyDataSetChanged();
        pageLoaded(data);
    }

    private void pageLoaded(BuyRecordBean data) {
        // For example, page 2 of 3 keeps load-more active, while page 3 of 3, or a totalPage of 0,
        // ends it.
        if (data.getPage() >= data.getTotalPage()) {
            mLoadMoreHelper.loadMoreEnd();
        } else {
            mLoadMoreHelper.loadMoreComplete();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row; its
            // views are looked up again on each bind.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_buy_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final BuyRecordBean.ItemsBean item = mList.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.item_record_name)).setText(item.getGameName() + " " + item.getPlayName());
            ((TextView) view.findViewById(R.id.item_record_period)).setText(getString(R.string.s_buy_period, item.getPeriod()) + " " + item.getTime());
            ((TextView) view.findViewById(R.id.item_record_amount)).setText(getString(R.string.s_buy_record_amount, item.getAmount(), item.getContent()));
            String[] status = getResources().getStringArray(R.array.buy_record_status);
            TextView tvStatus = view.findViewById(R.id.item_record_status);
            // status must be a decimal index into buy_record_status: "1" shows status[1] followed
            // by the win amount, and "2", for example, shows status[2]; a non-number throws
            // NumberFormatException, and a value past the array's end throws
            // ArrayIndexOutOfBoundsException.
            tvStatus.setText("1".equals(item.getStatus()) ? status[1] + " " + item.getWin() : status[Integer.parseInt(item.getStatus())]);
            // A new listener per bind captures this row's final item, so a recycled view opens the
            // record it now shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BuyRecordActivity.this, BuyDetailActivity.class);
                    intent.putExtra("extra_buy_record_id", item.getId());
                    intent.putExtra("extra_buy_game_id", item.getGid());
                    // The game name is passed under the extra_play_name key.
                    intent.putExtra("extra_play_name", item.getGameName());
                    intent.putExtra("extra_buy_game_code", item.getCode());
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
