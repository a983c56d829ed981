/*
 * Shows a paged list of invited members from a presenter, with pull-to-refresh, load-more, and a
 * per-row menu to open a member's lower or upper level or to view rebate entries. Full loads go
 * through loadData and come back in update, which replaces the list; load-more goes through
 * getMoreJiLu and comes back in updataLoadMore, which appends to it. The fields type, currPage and
 * memberId are the query state sent with every request, and currPage is reset from the server's
 * pageNo on each response. MyAdapter reads mList directly, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.example.admin.caipiao33;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.bean.ChaKanFanDianBean;
import com.example.admin.caipiao33.bean.DaiLiHuiYuanGuanLiBean;
import com.example.admin.caipiao33.contract.IDaiLiHuiYuanGuanLiContract;
import com.example.admin.caipiao33.presenter.DaiLiHuiYuanGuanLiPresenter;
import com.example.admin.caipiao33.utils.DateUtils;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can push results back; the presenter is built
 * with this activity as its view.
 */
public class DaiLiHuiYuanGuanLiActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, IDaiLiHuiYuanGuanLiContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notify_recycler)
    RecyclerView notifyRecycler;
    @BindView(R.id.notify_swipe)
    SwipeRefreshLayout notifySwipe;
    @BindView(R.id.notify_null_layout)
    LinearLayout notifyNullLayout;
    private MyAdapter mAdapter;
    private LoadMoreHelper helper;
    private IDaiLiHuiYuanGuanLiContract.Presenter mPresenter;

    /**
     * An empty string means no member is selected; a row's menu sets it and the reload listener
     * clears it.
     */
    private String memberId = "";
    /**
     * The 1-based page last shown, taken from the server's reply rather than counted locally.
     */
    private int currPage = 1;
    /**
     * Sent as a string: -1 for the default list and for the lower level, 1 for the upper level.
     */
    private int type = -1;
    /**
     * The server's page count; when currPage equals it, no further page is offered.
     */
    private int total;
    private List<DaiLiHuiYuanGuanLiBean.ItemsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailihuiyuanguanli_url);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("会员管理");
        // No shown code sets another result, so a caller that started this screen for a result
        // gets RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        initView();
        // The presenter must exist before the first load; the listeners set up in initView read it
        // only when they fire later.
        mPresenter = new DaiLiHuiYuanGuanLiPresenter(this);
        mPresenter.loadData("" + type, "" + currPage, memberId);
    }

    private void initView() {
        notifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 but keeps type and memberId, so a level the
                // user has opened is reloaded rather than left.
                currPage = 1;
                mPresenter.loadData("" + type, "" + currPage, memberId);
            }
        });
        notifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        notifyRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new MyAdapter();
        notifyRecycler.setAdapter(mAdapter);
        // mLoadingLayout is not declared in this class, so it is an inherited field.
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                // Reload resets all three query fields to their defaults, which returns to the
                // top-level list.
                currPage = 1;
                type = -1;
                memberId = "";
                mPresenter.loadData("" + type, "" + currPage, memberId);
            }
        });
        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is asked for; currPage takes the server's page number only when
                // results arrive.
                mPresenter.getMoreJiLu("" + type, "" + (currPage + 1), memberId);
            }
        });
        // The helper has to know both the list and its adapter so it can trigger onLoadMore and
        // show its loading state.
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }


    @Override
    public void update(DaiLiHuiYuanGuanLiBean beans) {
        notifySwipe.setRefreshing(false);
        // For example, a reply with pageNo 3 and totalPage 5 calls loadMoreComplete, so more pages
        // stay available; pageNo 5 of 5 calls loadMoreEnd.
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        // The list is replaced by the response's own list; a null items field stores an empty
        // list, so a later load-more can append to it.
        mList = beans.getItems() == null ? new ArrayList<DaiLiHuiYuanGuanLiBean.ItemsBean>() : beans.getItems();
        // An empty result hides the swipe layout and shows the empty layout instead.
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
    public void updataLoadMore(DaiLiHuiYuanGuanLiBean beans) {
        notifySwipe.setRefreshing(false);
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        List<DaiLiHuiYuanGuanLiBean.ItemsBean> content = beans.getItems();
        // Items are appended onto the list the last full update installed; a null items field adds
        // none.
        if (content != null) {
            mList.addAll(content);
        }
        // The same empty check as in update, run after appending.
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
    public void update4find(ArrayList<ChaKanFanDianBean> kanFanDianBeans) {
        // Opens a dialog that lists each entry's name beside its rebate value; its one button only
        // closes it.
        MyItemAdapter adapter = new MyItemAdapter(kanFanDianBeans);
        new MaterialDialog.Builder(DaiLiHuiYuanGuanLiActivity.this)
                .title("查看返点")
                .positiveText("取消")
                .adapter(adapter, null)
                .show();
    }

    @Override
    public void netError() {
        // The list and currPage are left as they were, and paging is allowed again to retry.
        notifySwipe.setRefreshing(false);
        helper.loadMoreFail();
    }


    /**
     * Binds rows from the activity's current mList, so pointing the field at a new list in update
     * is picked up by notifyDataSetChanged alone.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_dailihuiyuanguanli, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final DaiLiHuiYuanGuanLiBean.ItemsBean itemsBean = mList.get(position);
            holder.item_dailihuiyuanguanli_zhanghao_tv.setText(itemsBean.getCode());
            // This local hides the activity's type field, which is why the menu code below writes
            // DaiLiHuiYuanGuanLiActivity.this.type.
            String type;
            // A type of 1 gives the agent label; any other value gives the player label.
            if (itemsBean.getType() == 1) {
                type = "代理";
            } else {
                type = "玩家";
            }
            // For example, inviteLevel "2" with type 1 shows "2级代理".
            holder.item_dailihuiyuanguanli_leixing_tv.setText(itemsBean.getInviteLevel() + "级" + type);
            holder.item_dailihuiyuanguanli_time_tv.setText(DateUtils.converTime2(itemsBean.getLogTime()));
            // The status number is shown as it is.
            holder.item_dailihuiyuanguanli_xiaji_tv.setText("" + itemsBean.getStatus());
            holder.item_dailihuiyuanguanli_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] arr_name;
                    // One of four menu arrays is chosen from two tests: whether inviteLevel is
                    // "1", and whether status is 0 or not.
                    if (itemsBean.getInviteLevel().equals("1")) {
                        if (itemsBean.getStatus() == 0) {
                            arr_name = getResources().getStringArray(R.array.dailihuiyuan3);
                        } else {
                            arr_name = getResources().getStringArray(R.array.dailihuiyuan1);
                        }
                    } else {
                        if (itemsBean.getStatus() == 0) {
                            arr_name = getResources().getStringArray(R.array.dailihuiyuan2);
                        } else {
                            arr_name = getResources().getStringArray(R.array.dailihuiyuan4);
                        }
                    }
                    new MaterialDialog.Builder(DaiLiHuiYuanGuanLiActivity.this)
                            .items(arr_name)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                    // The selected item is matched by its text, so the
                                    // string-array entries must equal these labels exactly; any
                                    // other entry does nothing.
                                    switch (text.toString()) {
                                        case "查看下一级":
                                            notifySwipe.setRefreshing(true);
                                            // The clicked member's id stays in memberId, so later
                                            // refreshes and load-more requests also query that
                                            // member.
                                            memberId = itemsBean.getId();
                                            currPage = 1;
                                            DaiLiHuiYuanGuanLiActivity.this.type = -1;
                                            // The literal "-1" matches the type field just set, so
                                            // load-more continues the same query.
                                            mPresenter.loadData("-1", "" + currPage, memberId);
                                            break;
                                        case "查看上一级":
                                            notifySwipe.setRefreshing(true);
                                            memberId = itemsBean.getId();
                                            currPage = 1;
                                            DaiLiHuiYuanGuanLiActivity.this.type = 1;
                                            // The type field is set to 1 first so that refresh and
                                            // load-more keep asking for the upper level.
                                            mPresenter.loadData("1", "" + currPage, memberId);
                                            break;
                                        case "查看返点":
                                            // The rebate entries come back in update4find, which
                                            // shows them in a dialog.
                                            mPresenter.getInviteCodeView(itemsBean.getInviteId());
                                            break;
                                    }
                                }
                            })

                            .show();
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mList == null ? 0 : mList.size();
        }
    }




    /**
     * Holds each row's four text views and its clickable layout; row clicks are handled by the
     * listener that onBindViewHolder sets on that layout, not by this class's onClick.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView item_dailihuiyuanguanli_zhanghao_tv, item_dailihuiyuanguanli_leixing_tv, item_dailihuiyuanguanli_time_tv, item_dailihuiyuanguanli_xiaji_tv;
        public LinearLayout item_dailihuiyuanguanli_ll;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_dailihuiyuanguanli_zhanghao_tv = itemView.findViewById(R.id.item_dailihuiyuanguanli_zhanghao_tv);
            item_dailihuiyuanguanli_leixing_tv = itemView.findViewById(R.id.item_dailihuiyuanguanli_leixing_tv);
            item_dailihuiyuanguanli_time_tv = itemView.findViewById(R.id.item_dailihuiyuanguanli_time_tv);
            item_dailihuiyuanguanli_xiaji_tv = itemView.findViewById(R.id.item_dailihuiyuanguanli_xiaji_tv);
            item_dailihuiyuanguanli_ll = itemView.findViewById(R.id.item_dailihuiyuanguanli_ll);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Backs the rebate dialog; it keeps the list it was given and shows one row for each entry.
     */
    class MyItemAdapter extends RecyclerView.Adapter<MyItemAdapter.ButtonVH> {

        private final ArrayList<ChaKanFanDianBean> items;

        public MyItemAdapter(ArrayList<ChaKanFanDianBean> items) {
            this.items = items;
        }

        @Override
        public ButtonVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_customlistitem, parent, false);
            return new ButtonVH(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final ButtonVH holder, final int position) {
            holder.title1.setText(items.get(position).getName());
            holder.title2.setText(items.get(position).getFd());
        }

        @Override
        public int getItemCount() {
            // Assumes the list passed to the constructor is not null.
            return items.size();
        }

        /**
         * Holds the name and rebate text views of one dialog row.
         */
        class ButtonVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            final TextView title1;
            final TextView title2;

            ButtonVH(View itemView) {
                super(itemView);
                title1 = itemView.findViewById(R.id.md_title1);
                title2 = itemView.findViewById(R.id.md_title2);
            }

            @Override
            public void onClick(View view) {
            }
        }
    }
}
