/*
 * Turns a play's display entries into tappable number balls for a two-part bet and tracks which
 * balls are picked. creatDataNormal makes one group per display entry, filling it with the numbers
 * from min to max and splitting them into rows of four for an expandable list. getGroupView and
 * getChildView draw those rows, and each cell's click comes back to onClick through a view tag.
 * checkIsRepeat then keeps the picks in two lists: group 0 goes to the first list and every other
 * group to the second. A number is never kept in both lists at once, and getCheckedList hands both
 * lists to the caller.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GuanFangBallBean;
import com.example.admin.caipiao33.bean.GuanFangPlayBean;
import com.example.admin.caipiao33.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方不同号
 */

public class TypeGuanFangBuTongHaoAdapter extends MyBaseGuanFangBuyAdapter implements View.OnClickListener {
    /**
     * One entry per display entry of the current play. It is rebuilt whole on each updateData and
     * read by every count and view method.
     */
    List<BeanGuanFangGroup> mDataList;
    protected int mType;
    protected int index;
    protected LayoutInflater mInflater;
    /**
     * Cells per row. It must match the four layout slots that getChildView fills.
     */
    private int COUNT = 4;//每一行显示4个
    /**
     * Cap on picks in the group-0 list. It is set once in the constructor from the play id and is
     * not recomputed by updateData.
     */
    private int danmaP =1;//胆码最多个数
    private int tuomaP =1;
    /**
     * Picks from group 0. When the cap is reached, the oldest pick is dropped first.
     */
    private List<GuanFangBallBean> mCheckedList1 = new ArrayList<>();//胆码
    private List<GuanFangBallBean> mCheckedList2 = new ArrayList<>();//拖码
    private GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean playchildBean;





    public TypeGuanFangBuTongHaoAdapter() {
    }

    /**
     * @param inflater
     * @param playchildBean 玩法数据
     * @param type          类型
     * @param playType      玩法类型
     * @param index         下标
     */
    public TypeGuanFangBuTongHaoAdapter(LayoutInflater inflater,GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean playchildBean , int type, String playType, int index) {
        mInflater = inflater;
        this.playchildBean = playchildBean;
        mType = type;
        this.index = index;

        // Only "2-1-1" raises the cap to 2. Every other id keeps the field's starting value of 1.
        switch (playchildBean.getPlayId()){

            case "2-1-1":
                danmaP=2;
                break;
            case "3-1-1":
                danmaP=1;
                break;

            default:
                break;
        }
        // Runs after danmaP is set, so the rows are built only once the cap is known.
        updateData(playchildBean, index);
    }

    /**
     * Swaps in a new play and rebuilds the groups. Both selection lists are left as they are.
     */
    public void updateData(GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean playchildBean, int index) {
        this.index = index;
        this.playchildBean = playchildBean;
        creatDataNormal();
    }


    /**
     * 封装数据，转化为备选球对象BallBean，并按COUNT行分组
     */
    private void creatDataNormal() {
        // Resets the row width before the rows are split.
        COUNT = 4;
        int groupCount = playchildBean.getDisplay().size();//获取显示总个数
        mDataList = new ArrayList<>(groupCount);
        for (int i = 0; i < groupCount; i++) {
            BeanGuanFangGroup beanGroup =new BeanGuanFangGroup();
            GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean.DisplayBean  displayBean=  playchildBean.getDisplay().get(i);
            List<String> groupNameList =new ArrayList<>();
            groupNameList.add(displayBean.getName());
            beanGroup.setGroupNameList(groupNameList);
            List<GuanFangBallBean> list = new ArrayList<>();
            // For example, min 1 and max 6 give 6 balls. If max is below min the result is zero or
            // less, the loop does not run, and the group gets no rows.
            int ballSize= playchildBean.getDisplay().get(i).getMax()-playchildBean.getDisplay().get(i).getMin()+1;
            for (int b=0; b<ballSize;b++){
                GuanFangBallBean guanFangBallBean = new GuanFangBallBean();
                guanFangBallBean.setName(playchildBean.getDisplay().get(i).getName());
                guanFangBallBean.setOdds(playchildBean.getDisplay().get(i).getBonus());
                int temp=playchildBean.getDisplay().get(i).getMin()+b;
                guanFangBallBean.setNum(temp+"");
                list.add(guanFangBallBean);
            }
            // Rounds up to whole rows. Six balls give 6 % 4 = 2, so 6 / 4 + 1 = 2 rows, [1,2,3,4]
            // and [5,6]. An empty list gives 0 rows.
            int row = list.size() % COUNT == 0 ? list.size() / COUNT : (list.size() / COUNT + 1);
            List<List<GuanFangBallBean>> childList = new ArrayList<>(row);
            for (int j = 0; j < row; j++) {
                List<GuanFangBallBean> item = new ArrayList<>(COUNT);
                for (int k = 0; k < COUNT; k++) {
                    // Stops the last, partly filled row early, so no row holds more than COUNT
                    // balls.
                    if ((j * COUNT + k) < list.size()) {
                        GuanFangBallBean e = list.get(COUNT * j + k);
                        e.setName( playchildBean.getDisplay().get(i).getName() );
                        e.setNum( e.getNum());
                        e.setOdds( e.getOdds());
                        item.add(e);
                    } else {
                        break;
                    }
                }
                childList.add(item);
            }
            beanGroup.setChildList(childList);
            mDataList.add(beanGroup);
        }
    }

    /**
     * 重置所有选中的
     */
    @Override
    public void clearChecked() {
        // Empties both picks, then notifies so every cell is redrawn as not selected.
        if(mCheckedList1.size()>0){
            mCheckedList1.clear();
        }
        if(mCheckedList2.size()>0){
            mCheckedList2.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 获取投注
     */
    @Override
    public List<List<GuanFangBallBean>> getCheckedList() {
        // Returns the adapter's own list objects, so later picks show up in what the caller holds.
        // Index 0 holds the group-0 picks and index 1 holds the rest.
        List<List<GuanFangBallBean>> parms =new ArrayList<>();
        parms.add(mCheckedList1);
        parms.add(mCheckedList2);
        return parms;
    }

    /**
     * 获取组个数
     */
    @Override
    public int getGroupCount() {
        return mDataList.size();
    }

    /**
     * 获取子个数
     * 须重写
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts rows of four, not balls.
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

    /**
     * 获取组ID
     * 组ID唯一，需重写
     */
    @Override
    public long getGroupId(int groupPosition) {
        // IDs come from positions, so they are only valid while the data stays the same. This is
        // why hasStableIds returns false.
        return groupPosition;
    }

    /**
     * 获取子ID
     * 子ID唯一，由组位置和子位置组合而成
     * 需重写
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    /**
     * 数据变化时ID是否稳定
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取组View
     * 须重写
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled view when one is given, so every field below is written again each
        // time.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_buy_quick_group, null);
        }
        TextView tv_1 = ViewHolder.get(convertView, R.id.tv_1);
        TextView tv_2 = ViewHolder.get(convertView, R.id.tv_2);
        ImageView iv_arrow = ViewHolder.get(convertView, R.id.iv_arrow);
        // Clears text left over from a recycled view before the names are set.
        tv_1.setText("");
        tv_2.setText("");
        // The arrow shows only while the group is collapsed.
        if (isExpanded) {
            iv_arrow.setVisibility(View.GONE);
        } else {
            iv_arrow.setVisibility(View.VISIBLE);
        }
        BeanGuanFangGroup beanGroup = mDataList.get(groupPosition);
        List<String> groupNameList = beanGroup.getGroupNameList();
        // creatDataNormal puts exactly one name in each group, so here the second label is hidden.
        tv_2.setVisibility(groupNameList.size() == 1 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < groupNameList.size(); i++) {
            switch (i) {
                case 0:
                    tv_1.setText(groupNameList.get(i));
                    break;

                case 1:
                    tv_2.setText(groupNameList.get(i));
                    break;

                default:
                    break;
            }
        }
        return convertView;
    }

    /**
     * 获取子View
     * 须重写
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Click listeners are attached only when the row is first inflated. Recycled rows keep
        // theirs, and the adapter itself handles every click.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_touzhu_guanfang, null);
            ViewHolder.get(convertView, R.id.layout1).setOnClickListener(this);
            ViewHolder.get(convertView, R.id.layout2).setOnClickListener(this);
            ViewHolder.get(convertView, R.id.layout3).setOnClickListener(this);
            ViewHolder.get(convertView, R.id.layout4).setOnClickListener(this);
        }
        View layout1 = ViewHolder.get(convertView, R.id.layout1);
        TextView tvName1 = ViewHolder.get(convertView, R.id.tv_name1);
        View layout2 = ViewHolder.get(convertView, R.id.layout2);
        TextView tvName2 = ViewHolder.get(convertView, R.id.tv_name2);
        View layout3 = ViewHolder.get(convertView, R.id.layout3);
        TextView tvName3 = ViewHolder.get(convertView, R.id.tv_name3);
        View layout4 = ViewHolder.get(convertView, R.id.layout4);
        TextView tvName4 = ViewHolder.get(convertView, R.id.tv_name4);
        // Hides all four cells and clears their tags first, so a short last row leaves its spare
        // cells blank. A tap on one of them finds no tag and is ignored in onClick.
        layout1.setVisibility(View.INVISIBLE);
        layout1.setTag(R.id.buy_data, null);
        layout2.setVisibility(View.INVISIBLE);
        layout2.setTag(R.id.buy_data, null);
        layout3.setVisibility(View.INVISIBLE);
        layout3.setTag(R.id.buy_data, null);
        layout4.setVisibility(View.INVISIBLE);
        layout4.setTag(R.id.buy_data, null);
        // A row holds at most COUNT (4) balls, so i stays within the four cases of the switch
        // below.
        List<GuanFangBallBean> listBeen = mDataList.get(groupPosition).getChildList().get(childPosition);
        for (int i = 0; i < listBeen.size(); i++) {
            GuanFangBallBean listBean = listBeen.get(i);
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
                    break;

                case 3:
                    layout = layout4;
                    tvName = tvName4;
                    break;

                default:
                    break;
            }
            // Shows the cell for this ball and tags it with the ball, so onClick can find the ball
            // again.
            layout.setVisibility(View.VISIBLE);
            // The group position saved on the ball is what checkIsRepeat uses to pick the list to
            // change.
            listBean.setGroupp(groupPosition);
            listBean.setChildp(childPosition);
            layout.setTag(R.id.buy_data, listBean);
            String name = listBean.getNum();
            // Group 0 is checked against the first list and every other group against the second.
            // Selected balls get the solid background with white text, and the rest get the hollow
            // background with colored text.
            if (groupPosition == 0) {
                if (mCheckedList1.contains(listBean)) {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_shixinyuan);
                        tvName.setTextColor(0xffffffff);
                        tvName.setText(name);
                    }
                } else {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_kongxinyuan);
                        tvName.setTextColor(0xffc12621);
                        tvName.setText(name);
                    }
                }
            } else {
                if (mCheckedList2.contains(listBean)) {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_shixinyuan);
                        tvName.setTextColor(0xffffffff);
                        tvName.setText(name);
                    }
                } else {
                    if (tvName != null) {
                        tvName.setBackgroundResource(R.drawable.touzhu_kongxinyuan);
                        tvName.setTextColor(0xffc12621);
                        tvName.setText(name);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Whether the child at the specified position is selectable.
     * 子View是否可以点击
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable; picks are made through the per-cell click listeners instead.
        return false;
    }

    @Override
    public void onClick(View v) {
        TextView tvName;
        switch (v.getId()) {
            case R.id.layout1:
                tvName = v.findViewById(R.id.tv_name1);
                break;

            case R.id.layout2:
                tvName = v.findViewById(R.id.tv_name2);
                break;

            case R.id.layout3:
                tvName = v.findViewById(R.id.tv_name3);
                break;

            case R.id.layout4:
                tvName = v.findViewById(R.id.tv_name4);
                break;

            default:
                tvName = null;
                break;
        }
        // The tag is null for cells that are hidden in this row.
        GuanFangBallBean listBean = (GuanFangBallBean) v.getTag(R.id.buy_data);
        if (listBean == null) {
            return;
        }
        // Toggles the ball, then redraws through notifyDataSetChanged.
        checkIsRepeat(listBean);

    }

    /**
     * 切换选中状态，胆码和拖码不能选相同的号码
     */
    private void checkIsRepeat(GuanFangBallBean ballBean) {
        int  position= ballBean.getGroupp();
        if (position == 0) {
            // Tapping a picked group-0 ball removes it, and tapping again adds it back.
            if (mCheckedList1.contains(ballBean)) {
                mCheckedList1.remove(ballBean);
            } else {
                // Evicts the oldest pick when the cap is reached. With a cap of 2 and picks [3,5],
                // tapping 6 removes 3 and leaves [5,6].
                if (mCheckedList1.size() >= danmaP) {//胆码
                    mCheckedList1.remove(0);
                }
                mCheckedList1.add(ballBean);
            }
            // Takes the same number out of the second list by comparing number text, so one number
            // is never in both lists. This step also runs when the tap removed the ball.
            for (int i = 0; i < mCheckedList2.size(); i++) {
                if (mCheckedList2.get(i).getNum().equals(ballBean.getNum())) {
                    mCheckedList2.remove(i);
                }
            }
        } else {
            // For the other groups there is no cap. A repeated tap only removes the ball and does
            // not touch the first list.
            if (mCheckedList2.contains(ballBean)) {
                mCheckedList2.remove(ballBean);
            } else {
                // A newly added number is then removed from the first list if it is there.
                mCheckedList2.add(ballBean);
                for (int i = 0; i < mCheckedList1.size(); i++) {
                    if (mCheckedList1.get(i).getNum().equals(ballBean.getNum())) {
                        mCheckedList1.remove(i);
                    }
                }
            }
        }
        // Redraws all cells so both groups show the updated picks.
        notifyDataSetChanged();


    }


}
