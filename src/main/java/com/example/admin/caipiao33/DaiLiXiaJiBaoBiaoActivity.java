/*
 * Shows a paged list of report rows for a chosen time range, and lets the user switch the range,
 * pull to refresh or scroll for more. onCreate binds the views, reads the paired label and code
 * arrays, picks the first range and asks the presenter for page 1. The presenter answers through
 * update for a fresh page or through updataLoadMore for an appended page, while netError stops
 * the spinner and lets paging retry. currPage, daytype and mList are shared by the listeners, these callbacks and
 * MyAdapter, so every reload sets currPage before it calls the presenter.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.bean.DaiLiXiaJiBaoBiaoBean;
import com.example.admin.caipiao33.contract.IDaiLiXiaJiBaoBiaoContract;
import com.example.admin.caipiao33.presenter.DaiLiXiaJiBaoBiaoPresenter;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.List;

public class DaiLiXiaJiBaoBiaoActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, IDaiLiXiaJiBaoBiaoContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notify_recycler)
    RecyclerView notifyRecycler;
    @BindView(R.id.notify_swipe)
    SwipeRefreshLayout notifySwipe;
    @BindView(R.id.notify_null_layout)
    LinearLayout notifyNullLayout;


    private MyAdapter mAdapter;
    private IDaiLiXiaJiBaoBiaoContract.Presenter mPresenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * typenames and typenums are parallel arrays from resources: the label at index i goes into
     * the title, and the code at the same index is sent to the presenter as the range.
     */
    private String[] typenames;
    private String[] typenums;
    /**
     * Range code sent with every request; it starts as typenums[0] and changes only through the
     * options dialog.
     */
    private String daytype;
    private LoadMoreHelper helper;
    private String memberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailixiajibaobiao_url);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("下级报表");
        setResult(RESULT_CANCELED);
        typenames = getResources().getStringArray(R.array.s_array_dailibaobiao_type);
        typenums = getResources().getStringArray(R.array.s_array_dailibaobiao_num);
        // Both arrays must be non-empty, because index 0 is read here without a check.
        daytype = typenums[0];
        toolbarTitle.setText(typenames[0]);
        initView();
        mPresenter = new DaiLiXiaJiBaoBiaoPresenter(this);
        // currPage still holds its initial value 1 here, so the first request is for page "1".
        mPresenter.loadData(daytype,currPage+"");
    }



    private void initView() {
        notifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1, and update then replaces the whole list
                // instead of appending to it.
                currPage = 1;
                mPresenter.loadData(daytype,currPage+"");
            }
        });
        notifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        notifyRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new MyAdapter();
        notifyRecycler.setAdapter(mAdapter);
        // mLoadingLayout is not declared in this class, so it comes from BaseActivity; its reload
        // button repeats the first request.
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                // The reload button resets paging and filter state before it asks again for page 1
                // of the current range.
                currPage = 1;
                type = -1;
                memberId = "";
                mPresenter.loadData(daytype,currPage+"");
            }
        });

        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is asked for, and updataLoadMore then sets currPage to the
                // server's pageNo, so the local count follows what the server returned.
                mPresenter.getMoreJiLu(daytype,(currPage + 1)+"");
            }
        });
        // Links load-more to this recycler and adapter; loadMoreEnd and loadMoreComplete in the
        // callbacks tell the helper whether more pages remain.
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
    }


    @OnClick({R.id.toolbar_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_title) {
            showOptionsDialog();
        }
    }

    private void showOptionsDialog() {
        // Returns early when the arrays have not been filled yet.
        if (typenames == null || typenums == null) {
            return;
        }
        new MaterialDialog.Builder(this)
                .title("时间选择")
                .items(typenames)
                .positiveText(R.string.dialog_ok)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which != -1) {
                            daytype = typenums[which];
                            toolbarTitle.setText(typenames[which]);
                            // The spinner is turned on by hand because no swipe started this load;
                            // update or netError turns it off again.
                            notifySwipe.setRefreshing(true);
                            // a new time range starts again from the first page
                            currPage = 1;
                            mPresenter.loadData(daytype,currPage+"");
                        }
                        return true;
                    }
                }).show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves every menu item click unhandled here.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 1-based page index, brought back in line with the server's pageNo after every response.
     */
    private int currPage = 1;
    /**
     * Page count from the last response; compared with currPage to decide whether more pages can
     * load.
     */
    private int total ;
    private int type = -1;

    /**
     * Rows shown by MyAdapter. update swaps in the server's list object, and updataLoadMore
     * appends to it.
     */
    private List<DaiLiXiaJiBaoBiaoBean.ItemsBean> mList = new ArrayList<>();
    @Override
    public void update(DaiLiXiaJiBaoBiaoBean beans) {
        notifySwipe.setRefreshing(false);
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        // The adapter's data is replaced outright; a null list from the server is stored as an
        // empty one and falls into the empty branch.
        this.mList = beans.getItems() == null ? new ArrayList<DaiLiXiaJiBaoBiaoBean.ItemsBean>() : beans.getItems();

        if (mList == null || mList.size() == 0) {
            notifySwipe.setVisibility(View.GONE);
            notifyNullLayout.setVisibility(View.VISIBLE);

        } else {
            notifySwipe.setVisibility(View.VISIBLE);
            notifyNullLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        // For example, pageNo 3 with totalPage 3 ends load-more, while pageNo 1 of 3 re-arms it
        // for page 2.
        if (currPage == total) {
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }

    @Override
    public void updataLoadMore(DaiLiXiaJiBaoBiaoBean beans) {
        notifySwipe.setRefreshing(false);
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        List<DaiLiXiaJiBaoBiaoBean.ItemsBean> content = beans.getItems();


        // Adds the new page after the rows already shown, so the list grows across load-more
        // calls; a null items field adds none.
        if (content != null) {
            mList.addAll(content);
        }
        if (mList == null || mList.size() == 0) {
            notifySwipe.setVisibility(View.GONE);
            notifyNullLayout.setVisibility(View.VISIBLE);

        } else {
            notifySwipe.setVisibility(View.VISIBLE);
            notifyNullLayout.setVisibility(View.GONE);
        }

        mAdapter.notifyDataSetChanged();

        if (currPage == total) {
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }


    @Override
    public void netError() {
        notifySwipe.setRefreshing(false);
        // A failed page leaves currPage as it was, and paging is allowed again to retry it.
        helper.loadMoreFail();
    }

    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {


        public MyAdapter() {
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_dailixiajibaobiao, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            DaiLiXiaJiBaoBiaoBean.ItemsBean itemsBean = mList.get(position);

            holder.item_dailixiajibaobiao_zhanghao_tv.setText(itemsBean.getCode());
            String type = "";
            // A type of 1 is labelled 代理 and any other value 玩家; with inviteLevel 2 and type 1 the
            // cell reads 2级代理.
            if(itemsBean.getType()==1){
                type = "代理";
            }else{
                type="玩家";
            }
            holder.item_dailixiajibaobiao_leixing_tv.setText(itemsBean.getInviteLevel()+"级"+type);
            holder.item_dailixiajibaobiao_num_tv.setText(itemsBean.getReportNum());
            holder.item_dailixiajibaobiao_yingli_tv.setText(itemsBean.getWinAmount());

            holder.item_dailixiajibaobiao_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

        @Override
        public int getItemCount() {
            // Guards against the null list that update may store.
            return mList == null ? 0 : mList.size();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView item_dailixiajibaobiao_zhanghao_tv;
        TextView item_dailixiajibaobiao_leixing_tv;
        TextView item_dailixiajibaobiao_num_tv;
        TextView item_dailixiajibaobiao_yingli_tv;
        LinearLayout item_dailixiajibaobiao_ll;
        public MyViewHolder(View itemView) {
            super(itemView);

            item_dailixiajibaobiao_zhanghao_tv = itemView.findViewById(R.id.item_dailixiajibaobiao_zhanghao_tv);
            item_dailixiajibaobiao_leixing_tv = itemView.findViewById(R.id.item_dailixiajibaobiao_leixing_tv);
            item_dailixiajibaobiao_num_tv = itemView.findViewById(R.id.item_dailixiajibaobiao_num_tv);
            item_dailixiajibaobiao_yingli_tv = itemView.findViewById(R.id.item_dailixiajibaobiao_yingli_tv);
            item_dailixiajibaobiao_ll = itemView.findViewById(R.id.item_dailixiajibaobiao_ll);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
