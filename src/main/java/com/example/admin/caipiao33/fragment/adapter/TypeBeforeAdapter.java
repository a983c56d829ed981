/*
 * Expandable-list adapter for one play section of a BuyRoomBean: each IdListBean becomes a group,
 * and its items are cut into rows that a child view draws as up to four tappable slots. updateData
 * builds the groups, getChildView paints each slot from its row and the checked list, and a slot
 * tap toggles that item in mCheckedList and redraws. The caller reads the picks through
 * getCheckedList and empties them with clearChecked.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注：双面玩法的适配器。每组一个标题，号码每行 COUNT 个，点击号码选中或取消
 */
public class TypeBeforeAdapter extends MyBaseBuyAdapter implements View.OnClickListener {

    /**
     * Parallel view ids for the four slots of a row: slot i uses LAYOUTS[i], NAMES[i] and ODDS[i].
     * getChildView draws only these four, so a COUNT above 4 would leave items past the fourth in
     * each row undrawn.
     */
    private static final int[] LAYOUTS = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4};
    private static final int[] NAMES = {R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4};
    private static final int[] ODDS = {R.id.tv_odds1, R.id.tv_odds2, R.id.tv_odds3, R.id.tv_odds4};

    protected LayoutInflater mInflater;
    protected BuyRoomBean mBuyRoomBean;
    protected int mType;
    protected String playType;
    protected int index;
    protected String playName;
    protected int COUNT = 4;//一行显示的个数
    protected List<BeanGroup> mDataList;
    /**
     * Selected items, matched with contains and remove, so equality follows ListBean.equals;
     * updateData leaves this list untouched.
     */
    protected List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> mCheckedList = new ArrayList<>();

    /**
     * Leaves mInflater and mDataList null, so both must be set before the adapter is drawn.
     */
    public TypeBeforeAdapter() {
    }

    public TypeBeforeAdapter(LayoutInflater inflater, BuyRoomBean buyRoomBean, int type, String playType, int index) {
        mInflater = inflater;
        mType = type;
        this.playType = playType;
        // index picks which entry of getPlayDetailList this adapter shows and must be set before
        // updateData runs.
        this.index = index;
        updateData(buyRoomBean);
    }

    /**
     * Rebuilds every group from scratch; it does not call notifyDataSetChanged, so a caller
     * replacing data on a visible list must do that itself.
     */
    public void updateData(BuyRoomBean buyRoomBean) {
        mBuyRoomBean = buyRoomBean;
        // Only the play detail at index is used; its IdListBean entries become the groups in the
        // same order.
        List<BuyRoomBean.PlayDetailListBean.IdListBean> idList = buyRoomBean.getPlayDetailList().get(index).getIdList();
        mDataList = new ArrayList<>(idList.size());
        for (BuyRoomBean.PlayDetailListBean.IdListBean idListBean : idList) {
            BeanGroup beanGroup = new BeanGroup();
            List<String> groupNameList = new ArrayList<>(1);
            groupNameList.add(idListBean.getName());
            beanGroup.setGroupNameList(groupNameList);
            List<List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean>> childList = new ArrayList<>();
            List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> row = null;
            for (BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean : idListBean.getList()) {
                // Starts a new row when none is open or the current one is full. Example: 10 items
                // with COUNT 4 give rows of 4, 4 and 2; an empty item list gives a group with no
                // rows.
                if (row == null || row.size() == COUNT) {
                    row = new ArrayList<>(COUNT);
                    childList.add(row);
                }
                listBean.setParentName(idListBean.getName());// 保存它的父类的名字
                row.add(listBean);
            }
            beanGroup.setChildList(childList);
            mDataList.add(beanGroup);
        }
    }

    protected boolean isNumeric(String str) {
        // Digits only: "12" passes, while "", "-1", "1.5" and null fail.
        return str != null && str.matches("\\d+");
    }

    @Override
    public List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> getCheckedList() {
        return mCheckedList;
    }

    @Override
    public void clearChecked() {
        mCheckedList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts rows, not items, so each child view is one row.
        return mDataList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDataList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Whole rows are not selectable; taps are handled by the per-slot listeners set in
        // getChildView.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_buy_quick_group, null);
        }
        TextView tv_1 = ViewHolder.get(convertView, R.id.tv_1);
        TextView tv_2 = ViewHolder.get(convertView, R.id.tv_2);
        ImageView imageView = ViewHolder.get(convertView, R.id.iv_arrow);
        // Only the group's first name is shown, and the second text view is hidden.
        tv_1.setText(mDataList.get(groupPosition).getGroupNameList().get(0));
        tv_2.setVisibility(View.GONE);
        // The arrow shows while the group is collapsed and hides once it is expanded.
        imageView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_touzhu_double, null);
            // Listeners are attached once at inflation; they read the item from the slot tag, so a
            // recycled row needs no new listener.
            for (int id : LAYOUTS) {
                ViewHolder.get(convertView, id).setOnClickListener(this);
            }
        }
        List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> row = mDataList.get(groupPosition).getChildList().get(childPosition);
        for (int i = 0; i < LAYOUTS.length; i++) {
            View view = ViewHolder.get(convertView, LAYOUTS[i]);
            TextView name = ViewHolder.get(convertView, NAMES[i]);
            TextView odds = ViewHolder.get(convertView, ODDS[i]);
            if (i >= row.size()) {
                // A slot past the end of a short row stays invisible so the other slots keep their
                // place, and its tag is cleared so a tap on it does nothing.
                view.setVisibility(View.INVISIBLE);
                view.setTag(R.id.buy_data, null);
                continue;
            }
            BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean = row.get(i);
            view.setVisibility(View.VISIBLE);
            view.setTag(R.id.buy_data, listBean);
            // Checked items get the filled circle and white text, others the hollow circle and the
            // unchecked colour.
            boolean checked = mCheckedList.contains(listBean);
            name.setBackgroundResource(checked ? R.drawable.touzhu_shixinyuan : R.drawable.touzhu_kongxinyuan);
            name.setTextColor(checked ? 0xffffffff : 0xffc12621);
            name.setText(listBean.getPlayName());
            odds.setText(listBean.getBonus());
        }
        return convertView;
    }

    /**
     * 点击号码：未选中的加入，已选中的取消
     */
    @Override
    public void onClick(View v) {
        BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean =
                (BuyRoomBean.PlayDetailListBean.IdListBean.ListBean) v.getTag(R.id.buy_data);
        // Empty slots carry a null tag, so their taps end here.
        if (listBean == null) {
            return;
        }
        if (mCheckedList.contains(listBean)) {
            mCheckedList.remove(listBean);
        } else {
            mCheckedList.add(listBean);
        }
        // Redraws all rows so the slot's look follows its new state.
        notifyDataSetChanged();
    }
}
