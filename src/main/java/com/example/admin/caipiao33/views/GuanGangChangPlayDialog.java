/*
 * Shows a list of play methods in a RecyclerView inside a MaterialDialog. The constructor inflates
 * the layout, fills its own list by cloning each given item and attaches a TraceListAdapter with
 * the slide listener. updateUI refills that same list and redraws the whole adapter. The dialog
 * exists only after show, which dismiss and the cancel button rely on.
 */
package com.example.admin.caipiao33.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GuanFangPlayBean;
import com.example.admin.caipiao33.fragment.adapter.TraceListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuanGangChangPlayDialog implements View.OnClickListener {
    private final View view;
    private final Context mContext;
    private final RecyclerView rvTrace;
    private MaterialDialog dialog;
    private TraceListAdapter adapter;
    /**
     * The dialog keeps this list instance for its whole life; the constructor and updateUI clear
     * it and refill it rather than replace it.
     */
    private List<GuanFangPlayBean.PlayMBean.PlayMethodBean> traceList = new ArrayList<>();

    /**
     * gridCount is passed on to setGridNumColumns, which changes nothing here.
     */
    public GuanGangChangPlayDialog(Context context, List<GuanFangPlayBean.PlayMBean.PlayMethodBean> checked, int gridCount, final TraceListAdapter.OnSlideListener callBack) {
        mContext = context;
        traceList.clear();
        for (GuanFangPlayBean.PlayMBean.PlayMethodBean traceItem:checked){
            traceList.add(traceItem.clone());
        }

        view = LayoutInflater.from(context).inflate(R.layout.item_guanfang_changeplay, null);
        rvTrace = view.findViewById(R.id.rvTrace);
        view.findViewById(R.id.btn_qvxiao).setOnClickListener(this);

        adapter = new TraceListAdapter(mContext, traceList);

        adapter.setOnSlideListener(callBack);

        rvTrace.setLayoutManager(new LinearLayoutManager(mContext));
        rvTrace.setAdapter(adapter);
        setGridNumColumns(gridCount);
    }
    /**
     * Refills the list from clones of the new items, then points the adapter at it and redraws
     * everything. The listener is set again so that the latest callback handles slides.
     */
    public void updateUI(List<GuanFangPlayBean.PlayMBean.PlayMethodBean> checked, int gridCount, final TraceListAdapter.OnSlideListener callBack) {
        traceList.clear();
        for (GuanFangPlayBean.PlayMBean.PlayMethodBean traceItem:checked){
            traceList.add(traceItem.clone());
        }
        // 不使用局部刷新，直接全局刷新
        if(adapter == null){
            adapter = new TraceListAdapter(mContext, traceList);
            rvTrace.setLayoutManager(new LinearLayoutManager(mContext));
            rvTrace.setAdapter(adapter);
        }else{
            adapter.setTraceList(traceList);
        }
        adapter.setOnSlideListener(callBack);
        adapter.notifyDataSetChanged();
    }
    public void show(String title) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                .title(title)
                .titleColor(Color.BLACK)
                .customView(view, false);
        dialog = builder.build();
        dialog.show();
    }

    /**
     * Throws if show has not run, since dialog is only built there.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void setGridNumColumns(int columns) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qvxiao:
                dialog.dismiss();
                break;
        }
    }

}
