/*
 * Backs a ListView of BeanClassification entries laid out in repeating groups of three: every
 * third position, starting at 0, uses the title layout, and the two positions after it use the
 * item_touzhu_double layout. getItemViewType picks the layout from the position alone. getView
 * inflates a new row only when the ListView has no recycled view of that type to hand back.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.BeanClassification;
import com.example.admin.caipiao33.utils.MyImageLoader;

import java.util.ArrayList;

public class ClassificationRightAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater mInflater;
    private ArrayList<BeanClassification> beanContents = new ArrayList<BeanClassification>();
    private Context mContext;

    public ClassificationRightAdapter(ArrayList<BeanClassification> beanContents, LayoutInflater mInflater, Context mContext) {
        this.mInflater = mInflater;
        this.beanContents = beanContents;
        this.mContext = mContext;
    }

    public final static int TYPE_TITLE = 0;
    public final static int TYPE_COMPANY = 1;
    /**
     * Group size, used as the modulus in getItemViewType. For example, position 4 gives 4 % 3 = 1,
     * so it is TYPE_COMPANY, while position 6 gives 0, so it is TYPE_TITLE.
     */
    private int Count = 3;

    @Override
    public int getItemViewType(int position) {
        if (position % Count == 0) {
            return TYPE_TITLE;
        } else {
            return TYPE_COMPANY;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return (0 and 1). The
        // ListView then keeps a separate recycle pool for each type and never passes a title row
        // as convertView for a company position.
        return 2;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        final BeanClassification beanContent = beanContents.get(position);
        // Reusing convertView without checking its layout works only because the recycle pools are
        // split by view type.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_touzhu_title, null);
                }
                break;
            case TYPE_COMPANY:
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_touzhu_double, null);
                }

                break;
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {

    }

    private void loadImage(ImageView iv, String url) {

        MyImageLoader.displayImageForList(url, iv, mContext);

    }

}
