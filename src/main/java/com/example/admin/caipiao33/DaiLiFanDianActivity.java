/*
 * Fetches the rebate table from the "agentApp" / "fdTable" request and flattens its per-family
 * lists into one list in a fixed order. Each entry is shown as one row with its name, point and
 * bonus. A failed request shows the loading layout's error state and the server's message, and the
 * layout's reload runs the same request again.
 */
package com.example.admin.caipiao33;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.caipiao33.bean.FanDianTableBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.DividerItemDecoration;
import com.example.admin.caipiao33.views.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 返点赔率表: for each lottery family, the bonus that each rebate point up to the agent's own
 * leaves, as the server computes it.
 */
public class DaiLiFanDianActivity extends ToolbarActivity {

    /**
     * Final, and only ever cleared and refilled, so the adapter always reads this same list
     * object.
     */
    private final List<FanDianTableBean.FandBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailifandian);
        RecyclerView recyclerView = findViewById(R.id.fandian_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder caches no views, so each bind looks its text views up by id.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_dailifandian, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Locale.US keeps a dot as the decimal separator on any device. For example, a
                // point of 7.0 shows as 返点7.0 and a bonus of 1.95 as 赔率1.950.
                FanDianTableBean.FandBean bean = mList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.item_dailifandian_name_tv)).setText(bean.getName());
                // The floats are rounded for display, as the bean asks.
                ((TextView) holder.itemView.findViewById(R.id.item_dailifandian_point_tv)).setText(String.format(Locale.US, "返点%.1f", bean.getPoint()));
                ((TextView) holder.itemView.findViewById(R.id.item_dailifandian_bonus_tv)).setText(String.format(Locale.US, "赔率%.3f", bean.getBonus()));
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        toolbar.setTitle("返点赔率表");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadData() {
        HttpUtil.requestSecond("agentApp", "fdTable", null, FanDianTableBean.class, this, new MyResponseListener<FanDianTableBean>() {
            @Override
            public void onSuccess(FanDianTableBean result) {
                // Clearing first makes a reload replace the rows instead of adding to them.
                mList.clear();
                // A family that the response leaves out is null and is skipped.
                for (List<FanDianTableBean.FandBean> family : new List[]{result.getK3(), result.getE11x5(), result.getPk10(),
                        result.getSsc(), result.getFc3d(), result.getPcdd(), result.getKlsf(), result.getLhc()}) {
                    // Families are appended in the array's order, so rows come grouped by family,
                    // from k3 first to lhc last.
                    if (family != null) mList.addAll(family);
                }
                mAdapter.notifyDataSetChanged();
                // The loading layout is hidden only after the rows are in place.
                hideLoadingLayout();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the old rows stay in the list, but the error state is shown over
                // them.
                showLoadingLayoutError();
                ToastUtil.show(msg);
            }
        }, null);
    }
}
