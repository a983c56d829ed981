/*
 * Builds a number-picking list for one play. Each display entry in the PlaychildBean becomes a
 * group of balls numbered from its min to its max, laid out four per row. Rows are drawn by
 * getChildView, which tags each slot with its ball bean and its group and row position. A tap on a
 * slot goes through onClick to checkIsRepeat, which toggles the ball in the first checked list for
 * group 0 or the second list for any other group. It also drops the same number from the other
 * list and redraws. getCheckedList hands both selections to the caller.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GuanFangBallBean;
import com.example.admin.caipiao33.bean.GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean;
import com.example.admin.caipiao33.bean.GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean.DisplayBean;
import com.example.admin.caipiao33.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通的选择号码
 */

public class TypeGuanFangDoubleAdapter extends MyBaseGuanFangBuyAdapter implements View.OnClickListener {
    protected LayoutInflater mInflater;


    /**
     * With this constructor mInflater, playchildBean and mDataList stay null until set, and
     * getGroupCount and the view methods read them.
     */
    public TypeGuanFangDoubleAdapter() {
    }


    /**
     * Must match the four slots (layout1 to layout4) in item_touzhu_guanfang; getChildView only
     * maps indexes 0 to 3 to a slot.
     */
    private int COUNT = 4;//一行显示的个数

    /**
     * 第一组选中的号码
     */
    private List<GuanFangBallBean> mCheckedList1 = new ArrayList<>();

    /**
     * 第二组选中的号码
     */
    private List<GuanFangBallBean> mCheckedList2 = new ArrayList<>();

    protected int mType;

    /**
     * playType is not stored; the display data is built at once through updateData.
     */
    public TypeGuanFangDoubleAdapter(LayoutInflater inflater, PlaychildBean playchildBean, int type, String playType, int index) {
        this.mInflater = inflater;
        this.playchildBean = playchildBean;
        this.mType = type;
        this.index = index;
        updateData(playchildBean,index);
    }


    /**
     * Rebuilds mDataList from the given bean without touching mCheckedList1 or mCheckedList2, so
     * earlier selections stay in those lists.
     */
    public void updateData(PlaychildBean playchildBean,int index) {
        this.index = index;
        this.playchildBean = playchildBean;
        creatDataNormal();
    }

    protected int index;
    private PlaychildBean playchildBean;

    /**
     * One BeanGuanFangGroup per display entry, each holding a single header name and its balls
     * split into rows of COUNT.
     */
    List<BeanGuanFangGroup> mDataList; //选号




    /// ------初始化数据----------------

    /**
     * 生成普通的列表
     */
    private void creatDataNormal() {
         COUNT = 4; //一行的球数

        // One group is made per DisplayBean, so an empty display list gives an adapter with no
        // groups.
        int groupSize = playchildBean.getDisplay().size();

        mDataList = new ArrayList<>(groupSize);
        for (int i = 0; i < groupSize; i++) {

            final BeanGuanFangGroup beanGroup = new BeanGuanFangGroup();
            final List<GuanFangBallBean> list;
            //-----设置每组的头部分
            DisplayBean displayBean = playchildBean.getDisplay().get(i);

            List<String> groupNameList = new ArrayList<>();


            groupNameList.add(displayBean.getName());
            beanGroup.setGroupNameList(groupNameList);

            //-----添加数据
            list = new ArrayList<>();

            //----每组的球数
            int ballsize;
            // The range is inclusive, for example min 0 and max 9 give ten balls numbered 0 to 9;
            // if max is below min the result is zero or less and the loop adds no balls.
            ballsize = playchildBean.getDisplay().get(i).getMax() - playchildBean.getDisplay().get(i).getMin()+1;

            for (int b = 0; b < ballsize; b++) {
                final GuanFangBallBean guanFangBallBean = new GuanFangBallBean();
                guanFangBallBean.setName(playchildBean.getDisplay().get(i).getName());
                guanFangBallBean.setOdds(playchildBean.getDisplay().get(i).getBonus());
                // Balls are numbered from min upward and the number is kept as a string, which is
                // what checkIsRepeat compares across groups.
                int num = playchildBean.getDisplay().get(i).getMin() + b;

                guanFangBallBean.setNum("" + num);
                list.add(guanFangBallBean);
            }

            //-----设置每组的一行个数
            int childListSize;
            // This is a ceiling division, for example ten balls with COUNT 4 give 10 / 4 + 1 = 3
            // rows.
            if (list.size() % COUNT == 0)
                childListSize = list.size() / COUNT; //能整除的
            else
                childListSize = list.size() / COUNT + 1; //不能整除的 和有余数

            List<List<GuanFangBallBean>> childList = new ArrayList<>(childListSize);
            for (int j = 0; j < childListSize; j++) {
                final List<GuanFangBallBean> itemList = new ArrayList<GuanFangBallBean>(COUNT);
                for (int k = 0; k < COUNT; k++) {
                    // This local shadows the index field and is the ball's position in the flat
                    // list, for example row 2, slot 1 gives 4 * 2 + 1 = 9.
                    int index = COUNT * j + k;

                    // Stops the last, shorter row early, so ten balls give rows of 4, 4 and 2.
                    if (index >= list.size()) break;

                    GuanFangBallBean e = list.get(index);
                    e.setName(playchildBean.getDisplay().get(i).getName());
                    e.setNum(e.getNum());
                    e.setOdds(e.getOdds());

                    itemList.add(e);
                }
                childList.add(itemList);
            }
            beanGroup.setChildList(childList);

            //----------------------------------------------------------------------

            mDataList.add(beanGroup);
        }
    }


    @Override
    public void clearChecked() {
        // Empties both selections and redraws every row in the unselected style.
        if (mCheckedList1.size() > 0) mCheckedList1.clear();
        if (mCheckedList2.size() > 0) mCheckedList2.clear();
        notifyDataSetChanged();
    }

    /**
     * 返回选择号码的二维数组
     */
    @Override
    public List<List<GuanFangBallBean>> getCheckedList() {
        // The outer list holds the adapter's own two lists rather than copies, so later taps
        // change what a caller already holds; index 0 is group 0's selection and index 1 is
        // everything else.
        List<List<GuanFangBallBean>> list = new ArrayList<>();
        list.add(mCheckedList1);
        list.add(mCheckedList2);
        return list;
    }


    @Override
    public int getGroupCount() {
        return mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the number of rows in the group, not the number of balls.
        return mDataList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // ViewHolder.get is used on every call, including for recycled headers.
        if (convertView == null) convertView = mInflater.inflate(R.layout.item_buy_quick_group, null);
        final TextView tv1 = ViewHolder.get(convertView, R.id.tv_1);
        final TextView tv2 = ViewHolder.get(convertView, R.id.tv_2);
        final ImageView ivArrow = ViewHolder.get(convertView, R.id.iv_arrow);

        // Both texts are cleared first because a recycled header may still show another group's
        // names.
        tv1.setText("");
        tv2.setText("");
        // The arrow is shown only while the group is collapsed.
        if (isExpanded) ivArrow.setVisibility(View.GONE);
        else ivArrow.setVisibility(View.VISIBLE);

        final BeanGuanFangGroup beanGroup = mDataList.get(groupPosition);
        final List<String> groupNameList = beanGroup.getGroupNameList();
        // Groups built by creatDataNormal always have one name, so tv2 is hidden for them.
        tv2.setVisibility(groupNameList.size() != 1 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < groupNameList.size(); i++) {
            switch (i) {
                case 0:
                    tv1.setText(groupNameList.get(i));
                    break;
                case 1:
                    tv2.setText(groupNameList.get(i));
                    break;
                default:
                    break;
            }
        }

        return convertView;
    }

    /**
     * 底层按钮
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Listeners are set once, when the row is inflated, because this adapter is the listener
        // for every slot and the slot's tag says which ball was hit.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_touzhu_guanfang, null);

            final View layout1 = ViewHolder.get(convertView, R.id.layout1);
            layout1.setOnClickListener(this);
            final View layout2 = ViewHolder.get(convertView, R.id.layout2);
            layout2.setOnClickListener(this);
            final View layout3 = ViewHolder.get(convertView, R.id.layout3);
            layout3.setOnClickListener(this);
            final View layout4 = ViewHolder.get(convertView, R.id.layout4);
            layout4.setOnClickListener(this);

        }

        final View layout1 = ViewHolder.get(convertView, R.id.layout1);
        final TextView tvName1 = ViewHolder.get(convertView, R.id.tv_name1);
        final View layout2 = ViewHolder.get(convertView, R.id.layout2);
        final TextView tvName2 = ViewHolder.get(convertView, R.id.tv_name2);
        final View layout3 = ViewHolder.get(convertView, R.id.layout3);
        final TextView tvName3 = ViewHolder.get(convertView, R.id.tv_name3);
        final View layout4 = ViewHolder.get(convertView, R.id.layout4);
        final TextView tvName4 = ViewHolder.get(convertView, R.id.tv_name4);


        // A recycled row may still hold another row's balls, so every slot is hidden and untagged
        // first; slots left over in a short last row stay invisible and a tap on them is ignored
        // by onClick.
        layout1.setVisibility(View.INVISIBLE);
        layout1.setTag(R.id.buy_data, null);
        layout2.setVisibility(View.INVISIBLE);
        layout2.setTag(R.id.buy_data, null);
        layout3.setVisibility(View.INVISIBLE);
        layout3.setTag(R.id.buy_data, null);
        layout4.setVisibility(View.INVISIBLE);
        layout4.setTag(R.id.buy_data, null);


        // One row of up to COUNT balls, as built in creatDataNormal.
        List<GuanFangBallBean> listBeen = mDataList.get(groupPosition).getChildList().get(childPosition);

        for (int i = 0; i < listBeen.size(); i++) {
            GuanFangBallBean listBean =  listBeen.get(i);
            View layout = null;
            TextView tvName = null;
            switch (i) {
                case 0:
                    layout = layout1;
                    tvName = tvName1;
                    break;
                case 1:
                    layout = layout2;
                    tvName = tvName2;
                    break;
                case 2:
                    layout = layout3;
                    tvName = tvName3;
                    break;case 3:
                    layout = layout4;
                    tvName = tvName4;
                    break;

            }

            layout.setVisibility(View.VISIBLE);

            // Stores the position on the bean itself so that checkIsRepeat can tell from the tag
            // alone which checked list the ball belongs to.
            listBean.setGroupp(groupPosition);
            listBean.setChildp(childPosition);

            // The tag carries the bean to onClick; an untagged slot reads back null there.
            layout.setTag(R.id.buy_data, listBean);
            String num = listBean.getNum();
            // Group 0 is checked against mCheckedList1 and any other group against mCheckedList2,
            // the same split checkIsRepeat uses.
            if (groupPosition == 0) {
                // Selected balls use the touzhu_shixinyuan background with white text; others use
                // touzhu_kongxinyuan with the fixed colour 0xFFC12621, and both show the ball
                // number.
                if (mCheckedList1.contains(listBean)) {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_shixinyuan);
                        tvName.setTextColor(Color.WHITE);
                        tvName.setText(num);
                    }
                } else {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_kongxinyuan);
                        tvName.setTextColor(0xFFC12621);
                        tvName.setText(num);
                    }
                }
            } else {
                if (mCheckedList2.contains(listBean)) {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_shixinyuan);
                        tvName.setTextColor(Color.WHITE);
                        tvName.setText(num);
                    }
                } else {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_kongxinyuan);
                        tvName.setTextColor(0xFFC12621);
                        tvName.setText(num);
                    }
                }
            }
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false leaves tap handling to the slot layouts' own listeners.
        return false;
    }

    @Override
    public void onClick(View v) {
        final TextView textView;
        switch (v.getId()) {
            case R.id.layout1:
                textView = v.findViewById(R.id.tv_name1); //拿到TextView；

                break;
            case R.id.layout2:
                textView = v.findViewById(R.id.tv_name2); //拿到TextView；
                break;
            case R.id.layout3:
                textView = v.findViewById(R.id.tv_name3); //拿到TextView；
                break;

        }

        /// 显示选择和取消选择
        final GuanFangBallBean listBean = (GuanFangBallBean) v.getTag(R.id.buy_data);
        // Untagged slots, which getChildView leaves in a short row, end here with no change.
        if (listBean == null) return;

        // The bean's stored group position decides which selection changes.
        checkIsRepeat(listBean);
    }

    /***
     * 点击其中一个 是否重复，是否加入集合
     *
     * @param ballBean
     */
    private void checkIsRepeat(GuanFangBallBean ballBean) {
        int groupp = ballBean.getGroupp();
        // A number may be chosen in only one list: picking it in group 0 removes equal numbers
        // from the second list, and adding it in another group removes equal numbers from the
        // first.
        if(groupp ==0){

            // contains and remove use the bean's equals, so a second tap on the same ball
            // deselects it.
            if (mCheckedList1.contains(ballBean)) {
                mCheckedList1.remove(ballBean);
            } else {
                mCheckedList1.add(ballBean);
            }
            //移除选号2里面相同的
            for (int i = 0; i < mCheckedList2.size(); i++) {
                // Numbers are compared as strings, so "3" in group 0 matches "3" in group 1.
                if(mCheckedList2.get(i).getNum().equals(ballBean.getNum())){
                    mCheckedList2.remove(i);
                }
            }

        }else{


            // A tap on a ball already chosen here only deselects it, and the first list is left
            // unchanged.
            if (mCheckedList2.contains(ballBean)) {
                mCheckedList2.remove(ballBean);
            } else {
                mCheckedList2.add(ballBean);

                //移除选号1里面相同的
                for (int i = 0; i < mCheckedList1.size(); i++) {
                    if(mCheckedList1.get(i).getNum().equals(ballBean.getNum())){
                        mCheckedList1.remove(i);
                    }
                }
            }

        }
        // Redraws all rows so the styles in both groups match the changed lists.
        notifyDataSetChanged();
    }

}
