/*
 * Builds and renders the grouped, multi-column selection grid for one play of a betting room, on
 * top of the parent adapter's shared state. The constructor stores the room data and the play
 * position, then updateData turns the play's id groups into rows of three or four cells, sized so
 * long names get fewer columns per row. getGroupView draws each group's header with an arrow that
 * hides while expanded. getChildView inflates a four-cell or three-cell row layout to match that
 * column count, fills one cell per bean, and styles each cell by whether mCheckedList holds its
 * bean.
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
import java.util.Arrays;
import java.util.List;

/**
 * 投注：快三部分玩法的适配器，重写了getChildView方法
 */
public class TypeQuick3Adapter extends TypeBeforeAdapter {

    /**
     * Fixed-size list of three two-character strings, built by Arrays.asList, so adding or
     * removing elements throws at runtime.
     */
    public static final List<String> QUICK3List = Arrays.asList("11", "10", "17");

    private final int GROUP_VIEW_TYPE = 1001;
    /**
     * Tag value put on each child row under R.id.buy_view_type, so getChildView can tell whether a
     * recycled convertView was built as a child row.
     */
    private final int CHILD_VIEW_TYPE = 1002;



    /**
     * Fields are assigned before updateData because the grid build reads mBuyRoomBean, index and
     * playName; calling it first would read unset values.
     */
    public TypeQuick3Adapter(LayoutInflater inflater, BuyRoomBean buyRoomBean, int type, String playType, int index,
                             String secondPlayTypeName) {
        this.mInflater = inflater;
        this.mBuyRoomBean = buyRoomBean;
        this.mType = type;
        this.playType = playType;
        this.index = index;
        playName = secondPlayTypeName;
        updateData(buyRoomBean);
    }


    /**
     * Replaces the room data and rebuilds mDataList from it at the same index, so callers must
     * refresh the list view afterwards to show the new rows.
     */
    public void updateData(BuyRoomBean buyRoomBean) {
        mBuyRoomBean = buyRoomBean;

        creatDataNormal();

    }

    /**
     * Flattens the id groups of play detail at position index into BeanGroup entries, each holding
     * one header name and the group's beans split into rows of COUNT cells.
     */
    private void creatDataNormal() {
        // COUNT starts at four columns and is lowered to three by the scan below; it also picks
        // the row layout in getChildView.
        COUNT = 4;
        // When the second play name equals this literal, each bean name lacking the character gets
        // it appended below.
        boolean isDianShu = ("点数".equals(playName));

        //根据号码名称的长度决定每行显示的个数
        for (int i = 0; i < mBuyRoomBean.getPlayDetailList().get(index).getIdList().size(); i++) {
            for (int j = 0; j < mBuyRoomBean.getPlayDetailList().get(index).getIdList().get(i).getList().size(); j++) {
                // Numeric names may use up to three characters in a four-column row, other names
                // up to two; one longer name in any group switches the whole play to three
                // columns. For example, a numeric "1000" (length 4) or a three-character text name
                // sets COUNT to 3.
                if (isNumeric(mBuyRoomBean.getPlayDetailList().get(index).getIdList().get(i).getList().get(j).getPlayName())) {
                    if (mBuyRoomBean.getPlayDetailList().get(index).getIdList().get(i).getList().get(j).getPlayName().length() > 3) {
                        COUNT = 3;
                        // The break only leaves the inner loop; later groups are still scanned,
                        // but COUNT never goes back to 4.
                        break;
                    }
                } else {
                    if (mBuyRoomBean.getPlayDetailList().get(index).getIdList().get(i).getList().get(j).getPlayName().length() > 2) {
                        COUNT = 3;
                        break;
                    }
                }
            }
        }

        //获取group的Count
        final int idSize = mBuyRoomBean.getPlayDetailList().get(index).getIdList().size();

        mDataList = new ArrayList<>(idSize);

        for (int i = 0; i < idSize; i++) {
            BeanGroup beanGroup = new BeanGroup();

            BuyRoomBean.PlayDetailListBean.IdListBean idListBean = mBuyRoomBean.getPlayDetailList().get(index).getIdList().get(i);

            List<String> groupNameList = new ArrayList<>(1);
            groupNameList.add(idListBean.getName());
            beanGroup.setGroupNameList(groupNameList);

            List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> listBeanList = idListBean.getList();

            int childCount;
            // Ceiling division of the bean count by COUNT: 10 beans with COUNT 4 give 10/4 + 1 = 3
            // rows of 4, 4 and 2 cells; an empty group gives 0 rows.
            if (listBeanList.size() % COUNT == 0) {
                childCount = listBeanList.size() / COUNT;
            } else {
                childCount = listBeanList.size() / COUNT + 1;
            }

            List<List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean>> childList = new ArrayList<>(childCount);

            for (int j = 0; j < childCount; j++) {

                List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> itemList = new ArrayList<>(COUNT);

                for (int k = 0; k < COUNT; k++) {
                    // Position of the k-th cell of row j in the flat bean list; the check below
                    // stops the last row early when it is short.
                    int index2 = j * COUNT + k;
                    if (index2 >= listBeanList.size()) {
                        break;
                    }

                    BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean = listBeanList.get(index2);
                    // Writes into the bean object itself, so the same bean instances held
                    // elsewhere also carry the group name.
                    listBean.setParentName(idListBean.getName());// 保存它的父类的名字

                    // Also mutates the bean; the contains check keeps a repeated updateData on the
                    // same beans from appending the suffix twice. The width scan above measured
                    // names before this suffix was added.
                    listBean.setPlayName(listBean.getPlayName() + (isDianShu && !listBean.getPlayName().contains("点") ? "点" : ""));
                    itemList.add(listBean);
                }

                childList.add(itemList);

            }

            beanGroup.setChildList(childList);

            mDataList.add(beanGroup);
        }

    }


    /**
     * Reuses any convertView without checking its view type tag; the header layout must contain
     * tv_1, tv_2 and iv_arrow.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_buy_quick_group, null);
        }

        TextView tv_1 = ViewHolder.get(convertView, R.id.tv_1);
        TextView tv_2 = ViewHolder.get(convertView, R.id.tv_2);

        final ImageView imageView = ViewHolder.get(convertView, R.id.iv_arrow);

        //每次设置前记得清空
        tv_1.setText("");
        // Both texts are cleared first because a recycled header may still show another group's
        // names.
        tv_2.setText("");

        // The arrow shows only while the group is collapsed.
        if (isExpanded) {
            //展开状态隐藏，箭头
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        BeanGroup beanGroup = mDataList.get(groupPosition);

        List<String> groupList = beanGroup.getGroupNameList();

        // Groups built here always carry exactly one name, so tv_2 stays hidden; the two-name path
        // serves lists with a second header name.
        if (groupList.size() == 1) {
            tv_2.setVisibility(View.GONE);
        } else {
            tv_2.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < groupList.size(); i++) {
            switch (i) {
                case 0:
                    tv_1.setText(groupList.get(i));
                    break;
                case 1:
                    tv_2.setText(groupList.get(i));
                    break;
            }
        }

        return convertView;
    }

    /**
     * Returns one row of up to COUNT cells for the given group and row index, reusing convertView
     * only when it was tagged as a child row.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Both branches follow the same steps and differ only in the layout, in four versus three
        // cells, and in round versus square background drawables.
        if (COUNT == 4) {

            if (convertView == null) {
                // The adapter itself is the click listener of each cell; listeners are set only on
                // fresh inflation, since a reused child row already has them.
                convertView = mInflater.inflate(R.layout.item_touzhu_double, null);

                View view1 = ViewHolder.get(convertView, R.id.layout1);
                view1.setOnClickListener(this);
                View view2 = ViewHolder.get(convertView, R.id.layout2);
                view2.setOnClickListener(this);
                View view3 = ViewHolder.get(convertView, R.id.layout3);
                view3.setOnClickListener(this);
                View view4 = ViewHolder.get(convertView, R.id.layout4);
                view4.setOnClickListener(this);
            } else {
                Object tag = convertView.getTag(R.id.buy_view_type);
                // A recycled view without the child tag, such as a group header, has the wrong
                // layout, so a new row is inflated in its place.
                if (tag != null && (int) tag == CHILD_VIEW_TYPE) {

                } else {
                    convertView = mInflater.inflate(R.layout.item_touzhu_double, null);

                    View view1 = ViewHolder.get(convertView, R.id.layout1);
                    view1.setOnClickListener(this);
                    View view2 = ViewHolder.get(convertView, R.id.layout2);
                    view2.setOnClickListener(this);
                    View view3 = ViewHolder.get(convertView, R.id.layout3);
                    view3.setOnClickListener(this);
                    View view4 = ViewHolder.get(convertView, R.id.layout4);
                    view4.setOnClickListener(this);
                }
            }
            View view1 = ViewHolder.get(convertView, R.id.layout1);
            TextView textView1 = ViewHolder.get(convertView, R.id.tv_name1);
            TextView textView1_2 = ViewHolder.get(convertView, R.id.tv_odds1);
            View view2 = ViewHolder.get(convertView, R.id.layout2);
            TextView textView2 = ViewHolder.get(convertView, R.id.tv_name2);
            TextView textView2_2 = ViewHolder.get(convertView, R.id.tv_odds2);
            View view3 = ViewHolder.get(convertView, R.id.layout3);
            TextView textView3 = ViewHolder.get(convertView, R.id.tv_name3);
            TextView textView3_2 = ViewHolder.get(convertView, R.id.tv_odds3);
            View view4 = ViewHolder.get(convertView, R.id.layout4);
            TextView textView4 = ViewHolder.get(convertView, R.id.tv_name4);
            TextView textView4_2 = ViewHolder.get(convertView, R.id.tv_odds4);

            // Every cell is first hidden and stripped of its bean, so in a short last row, such as
            // 2 beans with COUNT 4, cells 3 and 4 stay invisible and carry no stale bean from a
            // recycled row.
            view1.setVisibility(View.INVISIBLE);
            view1.setTag(R.id.buy_data, null);

            view2.setVisibility(View.INVISIBLE);
            view2.setTag(R.id.buy_data, null);

            view3.setVisibility(View.INVISIBLE);
            view3.setTag(R.id.buy_data, null);

            view4.setVisibility(View.INVISIBLE);
            view4.setTag(R.id.buy_data, null);

            // Indexes follow the row split from creatDataNormal; a row holds at most COUNT beans,
            // which matches the cells in the switch.
            List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> listBeanList = mDataList.get(groupPosition).getChildList().get(childPosition);

            //当前这一行的每个号码
            for (int i = 0; i < listBeanList.size(); i++) {
                BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean = listBeanList.get(i);

                View view = null;
                TextView textView = null;
                TextView textView_2 = null;
                switch (i) {
                    case 0:
                        view = view1;
                        textView = textView1;
                        textView_2 = textView1_2;
                        break;
                    case 1:
                        view = view2;
                        textView = textView2;
                        textView_2 = textView2_2;
                        break;
                    case 2:
                        view = view3;
                        textView = textView3;
                        textView_2 = textView3_2;
                        break;
                    case 3:
                        view = view4;
                        textView = textView4;
                        textView_2 = textView4_2;
                        break;
                }

                view.setVisibility(View.VISIBLE);
                // The bean stored on the cell under R.id.buy_data is what ties the cell to its
                // selection data; trailing cells keep null.
                view.setTag(R.id.buy_data, listBean);//保存该号码的数据
                String name = listBean.getPlayName();

                // Selection is looked up by bean identity or equality in the parent's
                // mCheckedList, so the filled or hollow style follows the checked list rather than
                // earlier states of a recycled view.
                if (mCheckedList.contains(listBean)) {
                    if (textView != null) {
                        textView.setBackgroundResource(R.drawable.touzhu_shixinyuan);//更改数字的背景
                        textView.setTextColor(0xffffffff);//改变文字颜色
                        textView.setText(name);
                    }

                    if (textView_2 != null) {
                        textView_2.setText(listBean.getBonus());//获得彩金
                    }
                } else {
                    if (textView != null) {
                        textView.setBackgroundResource(R.drawable.touzhu_kongxinyuan);
                        // Unselected cells use the red text colour on the hollow circle; selected
                        // cells above use white on the filled circle.
                        textView.setTextColor(0xffc12621);
                        textView.setText(name);
                    }

                    if (textView_2 != null) {
                        textView_2.setText(listBean.getBonus());//获得彩金
                    }
                }
            }
        } else {

            // Three-column path for plays with long names, using square cell backgrounds instead
            // of circles.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_touzhu_third, null);

                View view1 = ViewHolder.get(convertView, R.id.layout1);
                view1.setOnClickListener(this);
                View view2 = ViewHolder.get(convertView, R.id.layout2);
                view2.setOnClickListener(this);
                View view3 = ViewHolder.get(convertView, R.id.layout3);
                view3.setOnClickListener(this);
            } else {
                Object tag = convertView.getTag(R.id.buy_view_type);
                if (tag != null && (int) tag == CHILD_VIEW_TYPE) {

                } else {
                    // As in the four-column branch, a view without the child tag is discarded and
                    // a three-cell row is inflated with fresh listeners.
                    convertView = mInflater.inflate(R.layout.item_touzhu_third, null);

                    View view1 = ViewHolder.get(convertView, R.id.layout1);
                    view1.setOnClickListener(this);
                    View view2 = ViewHolder.get(convertView, R.id.layout2);
                    view2.setOnClickListener(this);
                    View view3 = ViewHolder.get(convertView, R.id.layout3);
                    view3.setOnClickListener(this);
                }
            }

            View view1 = ViewHolder.get(convertView, R.id.layout1);
            TextView textView1 = ViewHolder.get(convertView, R.id.tv_name1);
            TextView textView1_2 = ViewHolder.get(convertView, R.id.tv_odds1);
            View view2 = ViewHolder.get(convertView, R.id.layout2);
            TextView textView2 = ViewHolder.get(convertView, R.id.tv_name2);
            TextView textView2_2 = ViewHolder.get(convertView, R.id.tv_odds2);
            View view3 = ViewHolder.get(convertView, R.id.layout3);
            TextView textView3 = ViewHolder.get(convertView, R.id.tv_name3);
            TextView textView3_2 = ViewHolder.get(convertView, R.id.tv_odds3);

            // Hides all three cells and clears their beans so a short final row leaves the unused
            // cells blank.
            view1.setVisibility(View.INVISIBLE);
            view1.setTag(R.id.buy_data, null);

            view2.setVisibility(View.INVISIBLE);
            view2.setTag(R.id.buy_data, null);

            view3.setVisibility(View.INVISIBLE);
            view3.setTag(R.id.buy_data, null);


            List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> listBeanList = mDataList.get(groupPosition).getChildList().get(childPosition);

            //当前这一行的每个号码
            for (int i = 0; i < listBeanList.size(); i++) {
                BuyRoomBean.PlayDetailListBean.IdListBean.ListBean listBean = listBeanList.get(i);

                View view = null;
                TextView textView = null;
                TextView textView_2 = null;
                switch (i) {
                    case 0:
                        view = view1;
                        textView = textView1;
                        textView_2 = textView1_2;
                        break;
                    case 1:
                        view = view2;
                        textView = textView2;
                        textView_2 = textView2_2;
                        break;
                    case 2:
                        view = view3;
                        textView = textView3;
                        textView_2 = textView3_2;
                        break;
                }

                view.setVisibility(View.VISIBLE);
                view.setTag(R.id.buy_data, listBean);
                String name = listBean.getPlayName();

                // Selected beans get the filled square and white text; the bonus text is the same
                // in both states.
                if (mCheckedList.contains(listBean)) {
                    if (textView != null) {
                        textView.setBackgroundResource(R.drawable.buy_touzhu_fangxing_shixin);//更改数字的背景
                        textView.setTextColor(0xffffffff);//改变文字颜色
                        textView.setText(name);
                    }

                    if (textView_2 != null) {
                        textView_2.setText(listBean.getBonus());//获得彩金
                    }
                } else {
                    if (textView != null) {
                        textView.setBackgroundResource(R.drawable.buy_touzhu_fangxing_kongxin);
                        textView.setTextColor(0xffc12621);
                        textView.setText(name);
                    }

                    if (textView_2 != null) {
                        textView_2.setText(listBean.getBonus());//获得彩金
                    }
                }
            }
        }

        // Tagging every returned row marks it as a child row, which lets later getChildView calls
        // reuse it instead of inflating again.
        convertView.setTag(R.id.buy_view_type, CHILD_VIEW_TYPE);

        return convertView;
    }

}
