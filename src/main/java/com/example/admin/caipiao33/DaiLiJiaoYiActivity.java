/*
 * Queries the team's trade records for one day, trade type and member account, a page at a time.
 * Each new query goes through reload, which starts again at page 1 and ends in update, which
 * replaces the list. Scrolling past the end asks for the next page with the same filters, and that
 * reply ends in updataLoadMore, which appends. Both replies pass through showList, which shows the
 * list or the empty layout and then ends or re-arms paging. The toolbar title shows the chosen day
 * and opens the day picker; picking a day or tapping a type tab also runs reload. A failed request
 * is reported through netError.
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
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.admin.caipiao33.bean.DaiLiJiaoYiMingXiBean;
import com.example.admin.caipiao33.contract.IDaiLiJiaoYiContract;
import com.example.admin.caipiao33.presenter.DaiLiJiaoYiMingXiPresenter;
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
 * 交易明细: the team's balance changes on one day (picked from the toolbar title), by trade type
 * (the tabs) and member account (the search box), a page at a time. Works as DaiLiTouZhuActivity
 * does, on the same layout.
 */
public class DaiLiJiaoYiActivity extends BaseActivity implements IDaiLiJiaoYiContract.View {
    private TextView toolbarTitle;
    private SwipeRefreshLayout notifySwipe;
    private View notifyNullLayout;
    private EditText dailibaobiao_et;
    /**
     * Parallel to typenums: typenames[i] is the tab title and typenums[i] is the type sent for
     * that tab, so both arrays need matching entries.
     */
    private String[] typenames;
    private String[] typenums;
    /**
     * Sent as the trade type. It stays empty until a tab is tapped, so the first request goes out
     * with an empty type.
     */
    private String type = "";
    /**
     * The day being queried, in getTime's format. The same string is also the toolbar title.
     */
    private String mday;
    /**
     * Refreshed from the search box on every reload, so typing alone changes nothing until a new
     * query runs.
     */
    private String memberid = "";
    /**
     * The last page received, taken from the server's pageNo. Load-more asks for the page after
     * it.
     */
    private int currPage = 1;
    /**
     * The total page count from the last reply, compared with currPage to decide whether paging
     * may continue.
     */
    private int total;
    private List<DaiLiJiaoYiMingXiBean.ItemsBean> mList = new ArrayList<>();
    /**
     * The tabs have no pager behind them, so each tab click drives this helper by hand to move the
     * indicator.
     */
    private final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private TimePickerView pvCustomLunar;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private LoadMoreHelper helper;
    private IDaiLiJiaoYiContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailitouzhu_url);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("交易明细");
        toolbarTitle = findViewById(R.id.toolbar_title);
        notifySwipe = findViewById(R.id.notify_swipe);
        notifyNullLayout = findViewById(R.id.notify_null_layout);
        dailibaobiao_et = findViewById(R.id.dailibaobiao_et);
        // Both arrays must be loaded before initMagicIndicator, whose adapter reads typenames for
        // the tab count and titles.
        typenames = getResources().getStringArray(R.array.s_array_dailijiaoyi_type);
        typenums = getResources().getStringArray(R.array.s_array_dailijiaoyi_num);
        // The picker is built before initView, because the title click set up there shows it.
        initLunarPicker();
        initMagicIndicator();
        initView();
        // Created after initView. The listeners set there use the presenter only when they fire,
        // which is later.
        mPresenter = new DaiLiJiaoYiMingXiPresenter(this);
        // The first query is today, page 1, with empty type and member, and runs without the
        // refresh spinner that reload would show.
        mday = getTime(new Date());
        toolbarTitle.setText(mday);
        mPresenter.loadData(type, "" + currPage, mday, memberid);
    }

    /**
     * Every new query (search, tab, day, refresh, reload) starts again at page 1 with the text in
     * the search box.
     */
    private void reload() {
        memberid = dailibaobiao_et.getText().toString().trim();
        currPage = 1;
        // The spinner is stopped again by update, updataLoadMore or netError.
        notifySwipe.setRefreshing(true);
        mPresenter.loadData(type, "" + currPage, mday, memberid);
    }

    private void initView() {
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves two views: the toolbar title opens the day picker, and the
                // search icon runs a new query.
                if (v.getId() == R.id.toolbar_title) {
                    pvCustomLunar.show();
                } else {
                    reload();
                }
            }
        };
        toolbarTitle.setOnClickListener(clicks);
        findViewById(R.id.dailibaobiao_iv).setOnClickListener(clicks);
        notifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        RecyclerView notifyRecycler = findViewById(R.id.notify_recycler);
        notifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        notifyRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_dailijiaoyimingxi, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DaiLiJiaoYiMingXiBean.ItemsBean bean = mList.get(position);
                View v = holder.itemView;
                ((TextView) v.findViewById(R.id.item_dailijiaoyimingxi_name_tv)).setText(bean.getUserName());
                TextView jine = v.findViewById(R.id.item_dailijiaoyimingxi_jine_tv);
                // The sign test reads the amount string as sent. Any amount starting with a minus
                // sign is red; everything else, zero included, is green.
                jine.setText(bean.getAmount() + "元");
                // Money in is green, money out red.
                jine.setTextColor(getResources().getColor(bean.getAmount().startsWith("-") ? R.color.red : R.color.green));
                ((TextView) v.findViewById(R.id.item_dailijiaoyimingxi_time_tv)).setText(bean.getAddTime());
                ((TextView) v.findViewById(R.id.item_dailijiaoyimingxi_type_tv)).setText(bean.getTypeName());
                ((TextView) v.findViewById(R.id.item_dailijiaoyimingxi_remark_tv)).setText(bean.getRemark());
                ((TextView) v.findViewById(R.id.item_dailijiaoyimingxi_yue_tv)).setText("余额" + bean.getBalance());
            }

            @Override
            public int getItemCount() {
                // mList is never set to null here, since update swaps a missing item list for an
                // empty one.
                return mList == null ? 0 : mList.size();
            }
        };
        notifyRecycler.setAdapter(mAdapter);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
        helper = new LoadMoreHelper(this);
        helper.setLoadMoreListener(new LoadMoreHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Keeps every filter and asks for the next page. currPage moves only when the
                // reply reaches updataLoadMore.
                mPresenter.getMoreJiLu(type, "" + (currPage + 1), mday, memberid);
            }
        });
        helper.setBindingRecyclerView(notifyRecycler, mAdapter);
    }

    private void initLunarPicker() {
        // The picker allows days from a fixed start day up to today and opens on today. Its
        // setType flags keep only the year, month and day wheels.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 23);
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a day updates the title and runs a new query from page 1.
                mday = getTime(date);
                toolbarTitle.setText(mday);
                reload();
            }
        })
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, Calendar.getInstance())
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current day to onTimeSelect, which
                                // runs the query. The cancel button only dismisses the picker.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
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
        // The pattern gives a four-digit year, a two-digit month and a two-digit day joined by
        // hyphens. This one string is both the title and the day sent to the server.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows typenames, so typenums must have at least as many entries
                // for the click below.
                return typenames.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(typenames[index]);
                clipPagerTitleView.setTextColor(Color.BLACK);
                clipPagerTitleView.setClipColor(Color.BLACK);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the indicator, switches type to the matching code and runs a
                        // new query.
                        mFragmentContainerHelper.handlePageSelected(index);
                        type = typenums[index];
                        reload();
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(Color.RED);
                return indicator;
            }
        });
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator1);
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Highlights the first tab at start without animation. The type still stays empty until a
        // tab is actually tapped.
        mFragmentContainerHelper.handlePageSelected(0, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The item is then also passed on to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void update(DaiLiJiaoYiMingXiBean beans) {
        notifySwipe.setRefreshing(false);
        // Replaces the whole list with the reply's items, or with an empty list when there are
        // none. The reply's own list object is kept and appended to by later pages.
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        mList = beans.getItems() == null ? new ArrayList<DaiLiJiaoYiMingXiBean.ItemsBean>() : beans.getItems();
        showList();
    }

    @Override
    public void updataLoadMore(DaiLiJiaoYiMingXiBean beans) {
        notifySwipe.setRefreshing(false);
        currPage = beans.getPageNo();
        total = beans.getTotalPage();
        if (beans.getItems() != null) {
            // A page with no items adds nothing, but currPage and total are still updated from it.
            mList.addAll(beans.getItems());
        }
        showList();
    }

    private void showList() {
        // An empty result hides the swipe layout and shows the empty layout; a non-empty one does
        // the reverse.
        boolean empty = mList == null || mList.size() == 0;
        notifySwipe.setVisibility(empty ? View.GONE : View.VISIBLE);
        notifyNullLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
        // For example, pageNo 2 of totalPage 5 re-arms paging, so the next scroll asks for page 3,
        // while pageNo 5 of 5 ends it. A reply with totalPage 0 also ends paging.
        if (currPage >= total) {
            helper.loadMoreEnd();
        } else {
            helper.loadMoreComplete();
        }
    }

    @Override
    public void netError() {
        // Stops the spinner whether the failed request was a new query or a further page.
        notifySwipe.setRefreshing(false);
        // A failed page leaves currPage as it was, and paging is allowed again to retry it.
        helper.loadMoreFail();
    }
}
