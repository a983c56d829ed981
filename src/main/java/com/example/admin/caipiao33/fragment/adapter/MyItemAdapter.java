/*
 * Binds a list of ChaKanFanDianBean into RecyclerView rows, each showing the bean's name and its
 * fd value in the two text views of dialog_customlistitem. The list is final and held by
 * reference, so the row count follows the caller's changes to it once the adapter is notified.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.ChaKanFanDianBean;

import java.util.ArrayList;

//======================================
// 查看返点列表的recyclerview使用的适配器
//======================================
class MyItemAdapter extends RecyclerView.Adapter<MyItemAdapter.ButtonVH> {
    private final ArrayList<ChaKanFanDianBean> items;

    public MyItemAdapter(ArrayList<ChaKanFanDianBean> items) {
        this.items = items;
    }

    /**
     * Caches both text views when the holder is created, so binding does not search the view tree
     * again; it also keeps a reference to its adapter.
     */
    static class ButtonVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title1;
        final TextView title2;
        final MyItemAdapter adapter;

        ButtonVH(View itemView, MyItemAdapter adapter) {
            super(itemView);
            this.title1 = itemView.findViewById(R.id.md_title1);
            this.title2 = itemView.findViewById(R.id.md_title2);
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public ButtonVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView without attaching it twice.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_customlistitem, parent, false);
        return new ButtonVH(view, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ButtonVH holder, int position) {
        holder.title1.setText(items.get(position).getName());
        holder.title2.setText(items.get(position).getFd());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
