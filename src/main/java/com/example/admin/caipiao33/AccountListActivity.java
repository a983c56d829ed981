/*
 * Base screen for paged account lists: a subclass gives the toolbar title, fetches a page in
 * load(page) and fills a row in bind, and its results come back through show. Pull-to-refresh and
 * the LoadingLayout's reload both ask for page 1, while LoadMoreHelper asks for currPage + 1 when
 * the list is scrolled to its end. show keeps mList, the adapter, the empty layout and the
 * load-more state in step, and currPage follows the last page shown.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.caipiao33.bean.PageBean;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of the account screens: page one through load(1) on start, reload and
 * pull-to-refresh, the next page on scrolling to the end; rows of three texts filled by bind.
 */
public abstract class AccountListActivity<T> extends ToolbarActivity {
    private SwipeRefreshLayout notifySwipe;
    private View notifyNullLayout;
    private LoadMoreHelper helper;
    /**
     * Number of the last page shown; starts at 1 and is overwritten by every show call.
     */
    private int currPage = 1;
    protected final List<T> mList = new ArrayList<>();
    /**
     * Reads rows straight from mList, so any change to mList must be followed by a notify call.
     */
    protected final RecyclerView.Adapter<ItemHolder> mAdapter = new RecyclerView.Adapter<ItemHolder>() {
        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(getLayoutInflater().inflate(R.layout.item_account_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            bind(holder, mList.get(position));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    };

    abstract int titleRes();

    abstract void load(int page);

    abstract void bind(ItemHolder holder, T item);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        notifySwipe = findViewById(R.id.notify_swipe);
        notifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(1);
            }
        });
        notifyNullLayout = findViewById(R.id.notify_null_layout);
        RecyclerView notifyRecycler = findViewById(R.id.notify_recycler);
        notifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        notifyRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        notifyRecycler.setAdapter(mAdapter);
        // Assigns the inherited field, so the showLoadingLayout methods of BaseActivity act on
        // this screen's layout.
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                load(1);
            }
        });
        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the page number the server reported last, so after page 2 the next request
                // is for page 3.
                load(currPage + 1);
            }
        });
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
        load(1);
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(titleRes());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows the page: page one replaces the rows, a later page is appended.
     */
    void show(PageBean<T> data, boolean first) {
        notifySwipe.setRefreshing(false);
        if (first) {
            mList.clear();
        }
        // Taken from the response rather than counted locally.
        currPage = data.getPageNo();
        mList.addAll(data.getItems());
        // With no rows, the swipe layout and its list are hidden and notify_null_layout is shown
        // instead.
        notifySwipe.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        notifyNullLayout.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        // For example, pageNo 2 of totalPage 3 leaves load-more on, while pageNo 3 of 3 ends it; a
        // totalPage of 0 also ends it.
        if (currPage >= data.getTotalPage()) {
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }

    /**
     * A row of item_account_list: three texts side by side.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per row view, so bind only has to set text.
         */
        final TextView tv1;
        final TextView tv2;
        final TextView tv3;

        ItemHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.item_account_tv1);
            tv2 = itemView.findViewById(R.id.item_account_tv2);
            tv3 = itemView.findViewById(R.id.item_account_tv3);
        }
    }
}
