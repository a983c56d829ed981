/*
 * Shows the payment types delivered by the presenter in a pull-to-refresh list, and opens
 * TopupActivity for the tapped type with its code and image address. onCreate registers on the
 * default EventBus, builds the views, then creates the presenter and requests the list. The
 * initial request, pull-to-refresh and the loading layout's reload all call getTopupList, and the
 * results come back through updata. mList is shared between updata, which replaces it, and the
 * adapter, which reads it on every bind and click. Any TopupEvent posted on the bus closes this
 * screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.caipiao33.bean.PayTypeBean;
import com.example.admin.caipiao33.contract.ITopupTypeListContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.presenter.TopupTypeListPresenter;
import com.example.admin.caipiao33.utils.MyImageLoader;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.TopupEvent;
import com.example.admin.caipiao33.views.LoadingLayout;
import com.example.admin.caipiao33.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值类型选择界面
 */
public class TopupTypeListActivity extends ToolbarActivity implements Toolbar.OnMenuItemClickListener, ITopupTypeListContract.View {
    private SwipeRefreshLayout mNotifySwipe;
    private View mNotifyNullLayout;
    private MyAdapter mAdapter;
    private ITopupTypeListContract.Presenter mPresenter;
    /**
     * Replaced wholesale by updata and possibly set to null there, which is why getItemCount
     * checks for null.
     */
    private List<PayTypeBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topuptypelist);
        // The registration lets onMoonEvent receive TopupEvent posts until onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // The presenter is given the swipe layout, so initView must run first for mNotifySwipe to
        // be non-null.
        mPresenter = new TopupTypeListPresenter(this, mNotifySwipe);
        mPresenter.getTopupList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(TopupEvent messageEvent) {
        finish();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        toolbar.setTitle(R.string.s_topuptypelist);
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(this);
        //显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false leaves menu item clicks unconsumed.
        return false;
    }

    private void initView() {
        mNotifySwipe = findViewById(R.id.notify_swipe);
        mNotifySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getTopupList();
            }
        });
        RecyclerView mNotifyRecycler = findViewById(R.id.notify_recycler);
        mNotifyRecycler.setLayoutManager(new LinearLayoutManager(this));
        mNotifyRecycler.addItemDecoration(new SpaceItemDecoration(8));
        mAdapter = new MyAdapter();
        mNotifyRecycler.setAdapter(mAdapter);
        // Assigned to an inherited field, so the parent class can also use this loading layout.
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getTopupList();
            }
        });
        mNotifyNullLayout = findViewById(R.id.notify_null_layout);
    }

    @Override
    public void updata(ArrayList<PayTypeBean> result) {
        // The refresh spinner is stopped first, whatever the result turns out to be.
        mNotifySwipe.setRefreshing(false);
        mList = result;
        // A null or empty result hides the list, pull-to-refresh gesture included, and shows the
        // empty-state layout instead.
        if (mList == null || mList.size() == 0) {
            mNotifySwipe.setVisibility(View.GONE);
            mNotifyNullLayout.setVisibility(View.VISIBLE);
        } else {
            mNotifySwipe.setVisibility(View.VISIBLE);
            mNotifyNullLayout.setVisibility(View.GONE);
        }
        // The adapter reads mList directly, so this notification is what makes the replacement
        // list visible.
        mAdapter.notifyDataSetChanged();
    }

    private class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        public MyAdapter() {
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.item_topuptypelist, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final PayTypeBean itemsBean = mList.get(position);
            if (!StringUtils.isEmpty2(itemsBean.getImage())) {
                // 相对路径补全为完整地址
                if (!itemsBean.getImage().startsWith("http")) {
                    itemsBean.setImage(HttpUtil.mNewUrl + "/" + itemsBean.getImage());
                }
                MyImageLoader.displayImage(itemsBean.getImage(), holder.item_topuplist_iv, getBaseActivity());
            } else {
                // No image: the recycled row's earlier load and picture are cleared.
                Glide.clear(holder.item_topuplist_iv);
            }
            holder.item_topuplist_tv.setText(itemsBean.getName());
            holder.item_topuplist_tv1.setText(itemsBean.getDesc());
            // A new listener is set on each bind. At click time it reads the bean at the bound
            // position from whatever list mList holds then.
            holder.notify_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(TopupTypeListActivity.this, TopupActivity.class);
                    intent.putExtra("code", mList.get(position).getCode());
                    intent.putExtra("image", mList.get(position).getImage());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is reported as zero rows.
            return (mList == null) ? 0 : mList.size();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView item_topuplist_iv;
        public TextView item_topuplist_tv;
        public TextView item_topuplist_tv1;
        public LinearLayout notify_parent;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_topuplist_iv = itemView.findViewById(R.id.item_topuplist_iv);
            item_topuplist_tv = itemView.findViewById(R.id.item_topuplist_tv);
            item_topuplist_tv1 = itemView.findViewById(R.id.item_topuplist_tv1);
            notify_parent = itemView.findViewById(R.id.notify_parent);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
