/*
 * Lists the official play groups (GuanFangPlayBean.PlayMBean) as one text row each, using the same
 * row layout and colors as the category list. A row is drawn as highlighted when its bean's
 * isSelect flag is true. Selection lives entirely in the beans, so the owner changes the flags and
 * then redraws the ListView. The list is held by reference and can be read back or replaced
 * through the getter and setter.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GuanFangPlayBean;
import com.example.admin.caipiao33.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GuanFangLeftAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * The constructor replaces this value, and it must be non-null afterwards because getCount
     * calls size on it.
     */
    private List<GuanFangPlayBean.PlayMBean> beanContents = new ArrayList<>();

    public GuanFangLeftAdapter(List<GuanFangPlayBean.PlayMBean> beanContents, LayoutInflater mInflater) {
        this.mInflater = mInflater;
        this.beanContents = beanContents;
    }

    public List<GuanFangPlayBean.PlayMBean> getBeanContents() {
        return beanContents;
    }

    /**
     * Swapping the list does not redraw anything; the caller still has to notify the adapter.
     */
    public void setBeanContents(List<GuanFangPlayBean.PlayMBean> beanContents) {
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
    public View getView(int position, View convertView, final ViewGroup parent) {
        // A recycled row keeps its previous text color and background, so the selected and
        // unselected branches below each reset both of them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_classification_left, null);
        }

        final GuanFangPlayBean.PlayMBean playListBean = beanContents.get(position);
        TextView classifition_name_tv = ViewHolder.get(convertView, R.id.classification_left_tv);
        classifition_name_tv.setText(playListBean.getName());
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
