/*
 * Shows one day's bet detail records as a paged, pull-to-refresh list, filtered by a state tab and
 * by the member text typed into the search box. onCreate loads the tab labels and values, builds
 * the date picker, tab strip, list and presenter, and then asks for page 1 of today. Every new
 * query (tab tap, search icon, picked date, pull-to-refresh, reload) resets currPage to 1, reads
 * memberid again from the text box and calls loadData. Scrolling to the end calls getMoreJiLu for
 * the next page. The presenter answers through update (replaces the rows), updataLoadMore (appends
 * them) or netError. The fields statetype, mday, memberid, currPage, total and mList are shared by
 * these callbacks and the adapter.
 */
package com.example.admin.caipiao33;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.admin.caipiao33.bean.DaiLiTouZhuMingXiBean;
import com.example.admin.caipiao33.contract.IDaiLiTouZhuContract;
import com.example.admin.caipiao33.presenter.DaiLiTouZhuMingXiPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.loadmore.LoadMoreHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 代理报表-具体投注
 */

public class DaiLiTouZhuActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, IDaiLiTouZhuContract.View {
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.magic_indicator1)
    MagicIndicator magic_indicator1;
    @BindView(R.id.notify_swipe)
    SwipeRefreshLayout notifySwipe;
    @BindView(R.id.notify_recycler)
    RecyclerView notifyRecycler;
    @BindView(R.id.dailibaobiao_et)
    EditText dailibaobiao_et;
    @BindView(R.id.dailibaobiao_iv)
    ImageView dailibaobiao_iv;
    private String[] typenames;
    private String[] typenums;
    /**
     * Tab labels. statenums is read at the same index to get the filter value sent for that tab,
     * so both arrays must be the same length; the tab count comes from statenames.length.
     */
    private String[] statenames;
    private String[] statenums;
    /**
     * Stays empty until a tab is tapped, so the first load sends an empty state. The first tab is
     * only highlighted at startup, and that does not change this value.
     */
    private String statetype = "";
    /**
     * Keeps the indicator's selected tab in step; it is attached to magic_indicator1 in
     * initMagicIndicator1.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    private MyAdapter mAdapter;
    /**
     * The day sent with every query and shown in the toolbar title. At startup it is built without
     * zero padding (the 5th of March gives "-3-5"). After a pick, getTime pads it ("-03-05").
     */
    private String mday;
    /**
     * Member filter, copied from dailibaobiao_et just before each query. Load-more reuses the copy
     * from the last query, not the current box text.
     */
    private String memberid = "";
    /**
     * Built once in initLunarPicker and shown each time the toolbar title is tapped.
     */
    private TimePickerView pvCustomLunar;
    private IDaiLiTouZhuContract.Presenter mPresenter;

    /**
     * 1-based page of the rows on screen. It is overwritten by the server's page number in update
     * and updataLoadMore.
     */
    private int currPage = 1;
    /**
     * Total page count from the last response; once currPage equals it, load-more is ended.
     */
    private int total;
    /**
     * Rows read by MyAdapter. update replaces this reference and updataLoadMore appends to it.
     */
    private List<DaiLiTouZhuMingXiBean.ItemsBean> mList = new ArrayList<>();
    private LoadMoreHelper helper;
    @BindView(R.id.notify_null_layout)
    LinearLayout notifyNullLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailitouzhu_url);
        // Binding must come after setContentView, or the @BindView lookups find no views.
        ButterKnife.bind(this);
        setResult(RESULT_CANCELED);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("投注明细");
        // The arrays are loaded before initMagicIndicator1, because the navigator adapter reads
        // statenames and statenums.
        typenames = getResources().getStringArray(R.array.s_array_dailibaobiao_type);
        typenums = getResources().getStringArray(R.array.s_array_dailibaobiao_num);
        statenames = getResources().getStringArray(R.array.s_array_dailitouzhumingxi_type);
        statenums = getResources().getStringArray(R.array.s_array_dailitouzhumingxi_num);
        initLunarPicker();
        initMagicIndicator1();
        // Highlights the first tab without a smooth scroll.
        mFragmentContainerHelper.handlePageSelected(0, false);

        // The listeners registered here use mPresenter, which is set on the next line. They only
        // fire after onCreate returns, so they always see it set.
        initView();
        mPresenter = new DaiLiTouZhuMingXiPresenter(this);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        mday = String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day);
        toolbarTitle.setText(mday);
        // The initial query: page "1", an empty state, today and an empty member filter.
        mPresenter.loadData(this.statetype, "" + currPage, mday, memberid);
    }

    private void initView() {
        notifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts at page 1 with the current search text, and the response then
                // replaces the list.
                currPage = 1;
                memberid = dailibaobiao_et.getText().toString();
                mPresenter.loadData(statetype, "" + currPage, mday, memberid);
            }
        });

        notifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        notifyRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new MyAdapter();
        notifyRecycler.setAdapter(mAdapter);

        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                // The retry from the loading layout runs the same fresh page-1 query as
                // pull-to-refresh.
                currPage = 1;
                memberid = dailibaobiao_et.getText().toString();
                mPresenter.loadData(statetype, "" + currPage, mday, memberid);

            }
        });

        // Paging is driven by this helper once it is bound to the recycler below. update,
        // updataLoadMore and netError report back to it through loadMoreEnd, loadMoreComplete or
        // loadMoreFail.
        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is asked for, with the member filter that the shown rows were
                // searched with; the response's page number then replaces currPage in
                // updataLoadMore.
                mPresenter.getMoreJiLu(statetype, "" + (currPage + 1), mday, memberid);
            }
        });
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
    }

    @OnClick({R.id.dailibaobiao_iv, R.id.toolbar_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.dailibaobiao_iv:
                /**
                 * 收起键盘
                 */
                    if (!StringUtils.isEmpty2(dailibaobiao_et.getText().toString())) {
                        hintKeyboard();
                    }

                memberid = dailibaobiao_et.getText().toString();
                currPage = 1;
                // The spinner is shown by hand because this load was not started by a pull; the
                // response callbacks turn it off.
                notifySwipe.setRefreshing(true);
                mPresenter.loadData(statetype, "" + currPage, mday, memberid);
                break;
            case R.id.toolbar_title:
                showOptionsDialog();
                break;
        }
    }

    private void initLunarPicker() {
        //时间选择器

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based here, so the 1 is the second month. This is the earliest
        // day the picker allows.
        startDate.set(2017, 1, 23);
        // The range ends at the current moment, so future days cannot be picked.
        Calendar endDate = Calendar.getInstance();
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date becomes the new query day and title, and the list reloads from
                // page 1 with the current tab and search text.
                mday = getTime(date);
                toolbarTitle.setText(mday);
                memberid = dailibaobiao_et.getText().toString();
                currPage = 1;
                notifySwipe.setRefreshing(true);
                mPresenter.loadData(statetype, "" + currPage, mday, memberid);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel controls. Finish
                        // hands the wheel's date to the OnTimeSelectListener above through
                        // returnData before closing. Cancel closes the picker without a query.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();

    }

    private String getTime(Date date) {
        // The pattern zero-pads month and day, unlike the string built in onCreate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showOptionsDialog() {
        pvCustomLunar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemid = item.getItemId();
        // The toolbar's up arrow closes this screen; the event is still passed on to the
        // superclass.
        if (itemid == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns false, so menu item clicks are not consumed here.
        return false;
    }

    /**
     * 收起键盘
     */
    private void hintKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initMagicIndicator1() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return statenames.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(statenames[index]);
                clipPagerTitleView.setTextColor(Color.BLACK);
                clipPagerTitleView.setClipColor(Color.BLACK);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab tap moves the highlight, switches statetype to that tab's value
                        // from statenums, and reloads page 1 with the current search text.
                        mFragmentContainerHelper.handlePageSelected(index);
                        statetype = statenums[index];
                        memberid = dailibaobiao_et.getText().toString();
                        currPage = 1;
                        notifySwipe.setRefreshing(true);
                        mPresenter.loadData(statetype, "" + currPage, mday, memberid);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the red underline span the whole width of the selected
                // title.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(Color.RED);
                return indicator;
            }
        });
        magic_indicator1.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magic_indicator1);
    }


    @Override
    public void update(DaiLiTouZhuMingXiBean beans) {
        // Called for any fresh page-1 query. Load-more results come to updataLoadMore instead.
        notifySwipe.setRefreshing(false);
        // The server's page number overwrites the local counter, so it stays in step with the page
        // actually returned.
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        // This swaps in the list object from the response instead of copying it (an empty one when
        // the response has none). The adapter reads the mList field on every call, so it sees the
        // new reference without being rebuilt.
        mList = beans.getItems() == null ? new ArrayList<DaiLiTouZhuMingXiBean.ItemsBean>() : beans.getItems();
        // With no items, the whole swipe list is hidden and notifyNullLayout is shown in its
        // place.
        if (mList == null || mList.size() == 0) {
            notifySwipe.setVisibility(View.GONE);
            this.notifyNullLayout.setVisibility(View.VISIBLE);
        } else {
            notifySwipe.setVisibility(View.VISIBLE);
            this.notifyNullLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        // Example: pageNo 3 with totalPage 3 ends load-more; pageNo 1 with totalPage 3 lets it
        // fire again.
        if (currPage == total) {
            //加载更多完成
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }

    @Override
    public void updataLoadMore(DaiLiTouZhuMingXiBean beans) {
        notifySwipe.setRefreshing(false);
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        List<DaiLiTouZhuMingXiBean.ItemsBean> content = beans.getItems();
        // The new page's items, if any, join the end of whatever rows are already shown.
        if (content != null) {
            mList.addAll(content);
        }
        // Same empty check as update, applied to the list after the append.
        if (mList == null || mList.size() == 0) {
            notifySwipe.setVisibility(View.GONE);
            this.notifyNullLayout.setVisibility(View.VISIBLE);
        } else {
            notifySwipe.setVisibility(View.VISIBLE);
            this.notifyNullLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
        // Same end test as update. Example: after appending page 2 of 2, load-more is ended.
        if (currPage == total) {
            //加载更多完成
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }


    /**
     * On a network error the refresh spinner is stopped. The list and the page counter are left as
     * they were, and paging is allowed again to retry.
     */
    @Override
    public void netError() {
        notifySwipe.setRefreshing(false);
        helper.loadMoreFail();
    }

    /**
     * Draws each entry of mList. No rows are copied into it, so every call reads whatever list the
     * field points to at that moment.
     */
    private class MyAdapter extends RecyclerView.Adapter<DaiLiTouZhuActivity.MyViewHolder> {

        public MyAdapter() {
        }

        @Override
        public DaiLiTouZhuActivity.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_dailitouzhumingxi, parent, false);
            return new DaiLiTouZhuActivity.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DaiLiTouZhuActivity.MyViewHolder holder, int position) {
            final DaiLiTouZhuMingXiBean.ItemsBean itemsBean = mList.get(position);
            // The first line is the type name followed by the period in the form "第<period>期", and
            // the amount is followed by "元".
            holder.item_dailitouzhumingxi_order_tv.setText(itemsBean.getTypeName() + " 第" + itemsBean.getPeriod() + "期");
            holder.item_dailitouzhumingxi_jine_tv.setText(itemsBean.getAmount() + "元");
            holder.item_dailitouzhumingxi_time_tv.setText(itemsBean.getAddTime());
            // The isWin string picks both the amount's colour and the status text: "-1" is red
            // with "未中奖", "0" is light orange with "等待开奖", and "1" is green with "已中奖". Any other
            // value sets neither the colour nor the status text.
            switch (itemsBean.getIsWin()) {
                case "-1":
                    holder.item_dailitouzhumingxi_jine_tv.setTextColor(DaiLiTouZhuActivity.this.getResources().getColor(R.color.red));
                    holder.item_dailitouzhumingxi_status_tv.setText("未中奖");
                    break;
                case "0":
                    holder.item_dailitouzhumingxi_jine_tv.setTextColor(DaiLiTouZhuActivity.this.getResources().getColor(R.color.light_orange));
                    holder.item_dailitouzhumingxi_status_tv.setText("等待开奖");
                    break;
                case "1":
                    holder.item_dailitouzhumingxi_jine_tv.setTextColor(DaiLiTouZhuActivity.this.getResources().getColor(R.color.green));
                    holder.item_dailitouzhumingxi_status_tv.setText("已中奖");
                    break;
            }
            holder.item_dailitouzhumingxi_wanfa_tv.setText(itemsBean.getPlayName());
            holder.item_dailitouzhumingxi_touzhu_tv.setText(itemsBean.getContent());
            holder.item_dailitouzhumingxi_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


        @Override
        public int getItemCount() {
            // A null list is counted as zero rows.
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets text and
     * colour.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView item_dailitouzhumingxi_order_tv;
        TextView item_dailitouzhumingxi_jine_tv;
        TextView item_dailitouzhumingxi_time_tv;
        TextView item_dailitouzhumingxi_status_tv;
        TextView item_dailitouzhumingxi_wanfa_tv;
        TextView item_dailitouzhumingxi_touzhu_tv;
        LinearLayout item_dailitouzhumingxi_ll;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_dailitouzhumingxi_order_tv = itemView.findViewById(R.id.item_dailitouzhumingxi_order_tv);
            item_dailitouzhumingxi_jine_tv = itemView.findViewById(R.id.item_dailitouzhumingxi_jine_tv);
            item_dailitouzhumingxi_time_tv = itemView.findViewById(R.id.item_dailitouzhumingxi_time_tv);
            item_dailitouzhumingxi_status_tv = itemView.findViewById(R.id.item_dailitouzhumingxi_status_tv);
            item_dailitouzhumingxi_wanfa_tv = itemView.findViewById(R.id.item_dailitouzhumingxi_wanfa_tv);
            item_dailitouzhumingxi_touzhu_tv = itemView.findViewById(R.id.item_dailitouzhumingxi_touzhu_tv);
            item_dailitouzhumingxi_ll = itemView.findViewById(R.id.item_dailitouzhumingxi_ll);

        }

        @Override
        public void onClick(View v) {

        }

    }
}
