/*
 * Shows play methods as a vertical timeline in a RecyclerView. Each item_trace row carries the
 * method name, connector lines above and below a dot, and a grid of the method's child plays.
 * onBindViewHolder chooses which connector lines to show from the row's position, and bindHolder
 * then gives the grid a fresh MyAdapter tagged with that row's position. A tap on a child cell
 * reports the pair (row index, child position) to the OnSlideListener, so the owner can update the
 * isSelect flags and redraw; neither adapter keeps a selection of its own.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GuanFangPlayBean;
import com.example.admin.caipiao33.utils.ViewHolder;
import com.example.admin.caipiao33.views.GridView4ScrollView;

import java.util.ArrayList;
import java.util.List;

public class TraceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GuanFangPlayBean.PlayMBean.PlayMethodBean> traceList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;


    public TraceListAdapter(Context context, List<GuanFangPlayBean.PlayMBean.PlayMethodBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.traceList = list;
        this.context = context;
    }

    /**
     * Only swaps the reference; the RecyclerView shows the new list after the caller notifies the
     * adapter.
     */
    public void setTraceList(List<GuanFangPlayBean.PlayMBean.PlayMethodBean> traceList) {
        this.traceList = traceList;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MViewHolder(inflater.inflate(R.layout.item_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MViewHolder itemHolder = (MViewHolder) holder;

        // Example with three rows: row 0 hides its top line, row 1 shows both lines, and row 2
        // hides its bottom line. The line therefore runs unbroken from the first dot to the last.
        if (getItemViewType(position) == TYPE_TOP) {
            itemHolder.tvTopLine.setVisibility(View.INVISIBLE);
            itemHolder.tvNorLine.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            itemHolder.tvTopLine.setVisibility(View.VISIBLE);
            itemHolder.tvNorLine.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvTopLine.setVisibility(View.VISIBLE);
            itemHolder.tvNorLine.setVisibility(View.INVISIBLE);
        }

        itemHolder.bindHolder(traceList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_LAST = 2;

    @Override
    public int getItemViewType(int position) {
        // This test runs before the last-row test, so a one-item list gets TYPE_TOP and shows only
        // its lower line.
        if (position == 0)
            return TYPE_TOP;
        if (position == traceList.size() - 1)
            return TYPE_LAST;
        return TYPE_NORMAL;
    }

    public class MViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAcceptStation, tvTopLine, tvDot, tvNorLine, tvAcceptTime;
        private GridView4ScrollView gvAcceptStation;

        public MViewHolder(View itemView) {
            super(itemView);
            tvAcceptTime = itemView.findViewById(R.id.tvAcceptTime);
            tvTopLine = itemView.findViewById(R.id.tvTopLine);
            tvDot = itemView.findViewById(R.id.tvDot);
            tvNorLine = itemView.findViewById(R.id.tvNorLine);
            gvAcceptStation = itemView.findViewById(R.id.gvAcceptStation);
        }

        public void bindHolder(GuanFangPlayBean.PlayMBean.PlayMethodBean playMethodBean, int position) {
            // Creates a new grid adapter on every bind, because holders are recycled across rows
            // and each grid must carry the index of the row it currently shows.
            MyAdapter myAdapter = new MyAdapter();
            myAdapter.setList(playMethodBean.getPlaychild(), position);

            gvAcceptStation.setAdapter(myAdapter);
            tvAcceptTime.setText(playMethodBean.getName());
        }
    }

    class MyAdapter extends BaseAdapter {
        private List<GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean> list;

        /**
         * Position of the owning row in the outer list, passed back as the first argument of
         * onChoice.
         */
        private int index;

        public List<GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean> getList() {
            return list;
        }

        public void setList(List<GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean> list, int index) {
            this.list = list;
            this.index = index;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean bean = list.get(position);

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_guanfang_xuanzewangfa, null);
            }

            TextView tv1 = ViewHolder.get(convertView, R.id.tv1);
            // Recycled cells are repainted on every call, so both branches set the text color and
            // the background.
            if (bean.isSelect()) {
                tv1.setTextColor(0xffcf2d25);
                tv1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.guanfang_child_red_bg));
            } else {
                tv1.setTextColor(0xff999999);
                tv1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.guanfang_child_gray_bg));
            }
            tv1.setText(bean.getName());

            // The listener field is read at tap time, so a listener set after binding still
            // receives taps. Here position is the cell's index among this row's children.
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSlideListener != null) {
                        onSlideListener.onChoice(index, position);
                    }
                }
            });
            return convertView;
        }
    }

    public interface OnSlideListener {
        void onChoice(int index, int position);
    }

    /**
     * While this is null, taps on child cells do nothing.
     */
    private OnSlideListener onSlideListener;

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }
}
