/*
 * Feeds a ListView of play categories with one text row per BuyRoomBean.PlayListBean, and paints
 * each row as selected or unselected from the bean's own isSelect flag. The adapter keeps no
 * selection state of its own: whoever owns the list flips the flags and asks the ListView to
 * redraw, and getView then recolors every visible row. The list passed in is held by reference, so
 * edits made through getBeanContents appear on the next redraw.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassificationLeftAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The constructor replaces this value, and it must be non-null from then on because getCount
     * calls size on it.
     */
    private List<BuyRoomBean.PlayListBean> beanContents = new ArrayList<>();

    public ClassificationLeftAdapter(List<BuyRoomBean.PlayListBean> beanContents, LayoutInflater mInflater) {
        this.mInflater = mInflater;
        this.beanContents = beanContents;
    }

    public List<BuyRoomBean.PlayListBean> getBeanContents() {
        return beanContents;
    }

    /**
     * Only swaps the reference; the rows change after the caller calls notifyDataSetChanged.
     */
    public void setBeanContents(List<BuyRoomBean.PlayListBean> beanContents) {
        this.beanContents = beanContents;
    }

    @Override
    public int getCount() {
        return beanContents.size();
    }

    @Override
    public Object getItem(int position) {
        return beanContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Rows are inflated once and then recycled, so both branches below must set the color and
        // the background every time, or a reused row keeps the look of its previous position.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_classification_left, null);
        }

        final BuyRoomBean.PlayListBean playListBean = beanContents.get(position);
        TextView classifition_name_tv = ViewHolder.get(convertView, R.id.classification_left_tv);
        classifition_name_tv.setText(playListBean.getPlayName());
        LinearLayout linearLayout = ViewHolder.get(convertView, R.id.classification_left_ll);

        if (playListBean.isSelect()) {
            classifition_name_tv.setTextColor(parent.getResources().getColor(R.color.leftlv_dianji));
            linearLayout.setBackgroundDrawable(convertView.getResources().getDrawable(R.mipmap.dianji_bian));
        } else {
            classifition_name_tv.setTextColor(parent.getResources().getColor(R.color.leftlv_weidianji));
            linearLayout.setBackgroundDrawable(convertView.getResources().getDrawable(R.mipmap.weidianji_bian));
        }
        return convertView;
    }

}
