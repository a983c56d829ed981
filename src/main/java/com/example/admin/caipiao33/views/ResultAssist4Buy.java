/*
 * Renders a draw result into a LinearLayout, either as a waiting text or as one item per drawn
 * number. Both constructors store the inflater, target layout and room bean, then pass the first
 * data to updateData, which is also the method to call for each later draw. updateData splits the
 * comma-separated draw string and picks an ImageView or a text item for each number from the
 * bean's type string. It styles each item by type and appends it, adding separator items for the
 * lhc and pcdd types. Number items are cached by position across calls, and the last draw string
 * is kept so that an identical update does nothing.
 */
package com.example.admin.caipiao33.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.utils.CaiZhongUtils;
import com.example.admin.caipiao33.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultAssist4Buy {
    /**
     * Used by every inflate call; clear sets it to null, after which updateData can no longer
     * build views.
     */
    private LayoutInflater mInflater;
    /**
     * Target row; each non-empty new draw removes all of its children and rebuilds them in order,
     * so views other code adds here do not survive a redraw.
     */
    private LinearLayout layoutResult;
    /**
     * Wait text view, inflated once and re-added each time an empty draw follows a shown one.
     */
    private TextView tvWait;
    /**
     * Text-style number items indexed by their position in the draw string; entry i is reused for
     * number i on later updates instead of being inflated again. Separator items are never stored
     * here.
     */
    private List<View> recyclerList = new ArrayList<>();
    /**
     * Same positional cache for the types drawn as images.
     */
    private List<ImageView> recyclerIvList = new ArrayList<>();
    /**
     * Draw string last applied; the next call compares against it to skip redundant redraws.
     */
    private String mLastOpen;
    private String lastLhc;
    /**
     * Only its type string is read, once per non-empty updateData call, to choose the item kind
     * and styling for every number.
     */
    private BuyRoomBean mBuyRoomBean;

    /**
     * Used to resolve the white text colour for separators and for pk10/xyft numbers.
     */
    private Context context;

    /**
     * Leaves any existing children of layoutResult in place, so if the first draw is empty the
     * wait text is added only when the layout is already empty.
     */
    public ResultAssist4Buy(Context context, LayoutInflater inflater, LinearLayout layoutResult, BuyRoomBean buyRoomBean, String newData, String lastLhc) {
        mInflater = inflater;
        this.layoutResult = layoutResult;
        this.mBuyRoomBean = buyRoomBean;
        this.context = context;
        // First render; with mLastOpen still null, an empty draw shows the wait text and a
        // non-empty one builds the number items.
        updateData(newData, lastLhc);
    }

    /**
     * Same as the other constructor, with an option to empty the layout before the first update.
     */
    public ResultAssist4Buy(Context context, LayoutInflater inflater, LinearLayout layoutResult, BuyRoomBean buyRoomBean, String newData, boolean isList, String lastLhc) {
        mInflater = inflater;
        this.layoutResult = layoutResult;
        this.context = context;
        // Clearing first matters for the empty-draw path, which adds the wait text only when
        // childCount is zero.
        if (isList){
            layoutResult.removeAllViews();
        }
        this.mBuyRoomBean = buyRoomBean;
        // mBuyRoomBean is assigned before this call because updateData reads its type for any
        // non-empty draw.
        updateData(newData, lastLhc);
    }

    /**
     * @param newOpen 标准开奖号码
     * @param lastLhc lhc的生肖记录
     */
    public void updateData(String newOpen, String lastLhc) {
        // Zodiac labels for lhc, one per drawn number; a seven-entry string gives arrLhc[0] to
        // arrLhc[6]. Stays null when lastLhc is empty.
        String[] arrLhc = null;
        if (!StringUtils.isEmpty2(lastLhc)) {
            arrLhc = lastLhc.split(",");
        }
        // Empty draw: show the wait text instead of numbers.
        if (StringUtils.isEmpty(newOpen)) {
            // Nothing shown before: add the wait text only into an empty layout and return without
            // changing mLastOpen. For example, a second empty call finds the wait text as the only
            // child and adds nothing.
            if (StringUtils.isEmpty(mLastOpen)) {
                if (layoutResult.getChildCount() == 0) {
                    tvWait = (TextView) mInflater.inflate(R.layout.item_wait_text, layoutResult, false);
                    layoutResult.addView(tvWait);
                }
                return;
            } else {
                // Numbers were shown before: remove them and show the wait text, inflating it only
                // the first time. mLastOpen then becomes this empty value, so the next empty call
                // takes the branch above and, finding the wait text already present, leaves the
                // layout as it is.
                layoutResult.removeAllViews();
                if (tvWait == null) {
                    tvWait = (TextView) mInflater.inflate(R.layout.item_wait_text, layoutResult, false);
                }
                layoutResult.addView(tvWait);
            }
        } else {
            // Same draw as last time: keep the current items and skip all work.
            if (newOpen.equals(mLastOpen)) {
                return;
            }
            // Every child is removed, including old separators and the wait text; cached number
            // items are re-added below in draw order.
            layoutResult.removeAllViews();
            // For example, "03,07,12" gives three entries, and each is rendered at its position i.
            String[] arr = newOpen.split(",");
            View view = null;
            ImageView iv = null;
            // Read once; every type branch below compares against this value.
            String type = mBuyRoomBean.getType();
            for (int i = 0; i < arr.length; i++) {
                String numTemp = arr[i];
                String strLhc = "";
                // A label is used only when exactly seven labels came in; otherwise the zodiac
                // text stays blank.
                if (arrLhc != null && arrLhc.length == 7) {
                    strLhc = arrLhc[i];
                }
                // Stays null for the image types, which style iv instead; every text-based branch
                // below assigns it before the styling code reads it.
                TextView index = null;
                // 这些彩种用图片显示号码，其余用文字
                if (type.equals("k3") || type.contains("ssc") || type.equals("pl3") || type.equals("e11x5") || type.equals("fc3d") || type.equals("shssl") || type.contains("klsf")) {
                    // Reuse the cached ImageView at this position if there is one; otherwise
                    // inflate and cache it, so the cache grows to the longest draw seen.
                    if (i < recyclerIvList.size()) {
                        iv = recyclerIvList.get(i);
                    } else {
                        iv = (ImageView) mInflater.inflate(R.layout.item_result_kaijiang_iv, layoutResult, false);
                        recyclerIvList.add(iv);
                    }
                } else {
                    // lhc items show the zodiac label beside the number.
                    if (type.contains("lhc")) {
                        if (i < recyclerList.size()) {
                            view = recyclerList.get(i);
                        } else {
                            view = mInflater.inflate(R.layout.item_result_kaijiang, layoutResult, false);
                            recyclerList.add(view);
                        }
                        // tv_index is the number text inside the reused item; the colour logic
                        // below styles this same view.
                        index = view.findViewById(R.id.tv_index);
                        TextView shengxiao = view.findViewById(R.id.tv_shengxiao);
                        // The label is made visible and filled for every lhc number, and is blank
                        // when no seven-entry label list was given.
                        shengxiao.setVisibility(View.VISIBLE);
                        shengxiao.setText(strLhc);
                        index.setText(numTemp);
                    } else {
                        // Other text types set only the number text.
                        if (i < recyclerList.size()) {
                            view = recyclerList.get(i);
                        } else {
                            view = mInflater.inflate(R.layout.item_result_kaijiang, layoutResult, false);
                            recyclerList.add(view);
                        }
                        index = view.findViewById(R.id.tv_index);
                        index.setText(numTemp);
                    }
                }

                // Background by membership in the red, green and blue number sets, checked in that
                // order; a number in none of them has its background removed.
                if (type.contains("lhc")) {
                    if (CaiZhongUtils.NUMBER_RED.contains(numTemp)) {
                        index.setBackgroundResource(R.mipmap.lhc_red);
                    } else if (CaiZhongUtils.NUMBER_GREEN.contains(numTemp)) {
                        index.setBackgroundResource(R.mipmap.lhc_green);
                    } else if (CaiZhongUtils.NUMBER_BLUE.contains(numTemp)) {
                        index.setBackgroundResource(R.mipmap.lhc_blue);
                    } else {
                        index.setBackgroundDrawable(null);
                    }
                    // At the seventh number a plus item is added. It is appended before this
                    // number's own item at the end of the loop, so the row reads n1 to n6, then +,
                    // then n7. It is inflated fresh each time rather than cached, and its label is
                    // set visible and empty.
                    if (i == 6) {
                        View childAt = mInflater.inflate(R.layout.item_result_kaijiang, layoutResult, false);
                        TextView shengxiao = childAt.findViewById(R.id.tv_shengxiao);
                        shengxiao.setText("");
                        shengxiao.setVisibility(View.VISIBLE);
                        TextView index1 = childAt.findViewById(R.id.tv_index);
                        index1.setText(" + ");
                        // Separator text is white on a transparent background.
                        index1.setTextColor(context.getResources().getColor(R.color.white));
                        index1.setBackgroundResource(R.color.transparent);
                        layoutResult.addView(childAt);
                    }
                } else if (type.equals("pcdd")) {
                    if (i < 3) {
                        index.setBackgroundResource(R.mipmap.lhc_red);
                        if (i > 0) {
                            View childAt = mInflater.inflate(R.layout.item_result_kaijiang, layoutResult, false);
                            TextView index1 = childAt.findViewById(R.id.tv_index);
                            index1.setText(" + ");
                            index1.setTextColor(context.getResources().getColor(R.color.white));
                            index1.setBackgroundResource(R.color.transparent);
                            layoutResult.addView(childAt);
                        }
                    } else {
                        // From the fourth number on, each number gets an equals item before it and
                        // a colour from the pcdd sets, checked red, green, blue, then gray; a
                        // value in none of the four sets has its background removed.
                        View childAt = mInflater.inflate(R.layout.item_result_kaijiang, layoutResult, false);
                        TextView index1 = childAt.findViewById(R.id.tv_index);
                        index1.setText(" = ");
                        index1.setTextColor(context.getResources().getColor(R.color.white));
                        index1.setBackgroundResource(R.color.transparent);
                        layoutResult.addView(childAt);

                        if (CaiZhongUtils.PCDDNUMBER_RED.contains(numTemp)) {
                            index.setBackgroundResource(R.mipmap.lhc_red);
                        } else if (CaiZhongUtils.PCDDNUMBER_GREEN.contains(numTemp)) {
                            index.setBackgroundResource(R.mipmap.lhc_green);
                        } else if (CaiZhongUtils.PCDDNUMBER_BLUE.contains(numTemp)) {
                            index.setBackgroundResource(R.mipmap.lhc_blue);
                        } else if (CaiZhongUtils.PCDDNUMBER_GRAY.contains(numTemp)) {
                            index.setBackgroundResource(R.mipmap.lhc_gray);
                        } else {
                            index.setBackgroundDrawable(null);
                        }
                    }
                } else if (type.equals("pk10") || type.equals("xyft")) {
                    index.setTextColor(context.getResources().getColor(R.color.white));
                    int rectIndex = -1;
                    switch (numTemp) {
                        case "01":
                            rectIndex = 0;
                            break;
                        case "02":
                            rectIndex = 1;
                            break;
                        case "03":
                            rectIndex = 2;
                            break;
                        case "04":
                            rectIndex = 3;
                            break;
                        case "05":
                            rectIndex = 4;
                            break;
                        case "06":
                            rectIndex = 5;
                            break;
                        case "07":
                            rectIndex = 6;
                            break;
                        case "08":
                            rectIndex = 7;
                            break;
                        case "09":
                            rectIndex = 8;
                            break;
                        case "10":
                            rectIndex = 9;
                            break;
                        default:
                            rectIndex = -1;
                            break;
                    }
                    // Second step: turn the index into one of ten rectangle drawables.
                    switch (rectIndex) {
                        case -1:
                            break;
                        case 0:
                            index.setBackgroundResource(R.drawable.shape_rectangle_1);
                            break;
                        case 1:
                            index.setBackgroundResource(R.drawable.shape_rectangle_2);
                            break;
                        case 2:
                            index.setBackgroundResource(R.drawable.shape_rectangle_3);
                            break;
                        case 3:
                            index.setBackgroundResource(R.drawable.shape_rectangle_4);
                            break;
                        case 4:
                            index.setBackgroundResource(R.drawable.shape_rectangle_5);
                            break;
                        case 5:
                            index.setBackgroundResource(R.drawable.shape_rectangle_6);
                            break;
                        case 6:
                            index.setBackgroundResource(R.drawable.shape_rectangle_7);
                            break;
                        case 7:
                            index.setBackgroundResource(R.drawable.shape_rectangle_8);
                            break;
                        case 8:
                            index.setBackgroundResource(R.drawable.shape_rectangle_9);
                            break;
                        case 9:
                            index.setBackgroundResource(R.drawable.shape_rectangle_10);
                            break;
                    }
                } else if (type.equals("k3")) {
                    int index1 = -1;
                    switch (numTemp) {
                        case "1":
                            index1 = 0;
                            break;
                        case "2":
                            index1 = 1;
                            break;
                        case "3":
                            index1 = 2;
                            break;
                        case "4":
                            index1 = 3;
                            break;
                        case "5":
                            index1 = 4;
                            break;
                        case "6":
                            index1 = 5;
                            break;
                    }
                    switch (index1) {
                        case 0:
                            iv.setImageResource(R.mipmap.shaizi1);
                            break;
                        case 1:
                            iv.setImageResource(R.mipmap.shaizi2);
                            break;
                        case 2:
                            iv.setImageResource(R.mipmap.shaizi3);
                            break;
                        case 3:
                            iv.setImageResource(R.mipmap.shaizi4);
                            break;
                        case 4:
                            iv.setImageResource(R.mipmap.shaizi5);
                            break;
                        case 5:
                            iv.setImageResource(R.mipmap.shaizi6);
                            break;
                    }
                } else if (type.contains("ssc") || type.equals("pl3") || type.equals("e11x5") || type.equals("fc3d") || type.equals("shssl")) {
                    int index1 = -1;
                    switch (numTemp) {
                        case "0":
                            index1 = 0;
                            break;
                        case "1":
                            index1 = 1;
                            break;
                        case "2":
                            index1 = 2;
                            break;
                        case "3":
                            index1 = 3;
                            break;
                        case "4":
                            index1 = 4;
                            break;
                        case "5":
                            index1 = 5;
                            break;
                        case "6":
                            index1 = 6;
                            break;
                        case "7":
                            index1 = 7;
                            break;
                        case "8":
                            index1 = 8;
                            break;
                        case "9":
                            index1 = 9;
                            break;
                        case "01":
                            index1 = 10;
                            break;
                        case "02":
                            index1 = 11;
                            break;
                        case "03":
                            index1 = 12;
                            break;
                        case "04":
                            index1 = 13;
                            break;
                        case "05":
                            index1 = 14;
                            break;
                        case "06":
                            index1 = 15;
                            break;
                        case "07":
                            index1 = 16;
                            break;
                        case "08":
                            index1 = 17;
                            break;
                        case "09":
                            index1 = 18;
                            break;
                        case "10":
                            index1 = 19;
                            break;
                        case "11":
                            index1 = 20;
                            break;
                    }
                    switch (index1) {
                        case 0:
                            iv.setImageResource(R.mipmap.ssc_0);
                            break;
                        case 1:
                            iv.setImageResource(R.mipmap.ssc_1);
                            break;
                        case 2:
                            iv.setImageResource(R.mipmap.ssc_2);
                            break;
                        case 3:
                            iv.setImageResource(R.mipmap.ssc_3);
                            break;
                        case 4:
                            iv.setImageResource(R.mipmap.ssc_4);
                            break;
                        case 5:
                            iv.setImageResource(R.mipmap.ssc_5);
                            break;
                        case 6:
                            iv.setImageResource(R.mipmap.ssc_6);
                            break;
                        case 7:
                            iv.setImageResource(R.mipmap.ssc_7);
                            break;
                        case 8:
                            iv.setImageResource(R.mipmap.ssc_8);
                            break;
                        case 9:
                            iv.setImageResource(R.mipmap.ssc_9);
                            break;
                        // Indices 10 to 18 reuse ssc_1 to ssc_9 for the zero-padded forms.
                        case 10:
                            iv.setImageResource(R.mipmap.ssc_1);
                            break;
                        case 11:
                            iv.setImageResource(R.mipmap.ssc_2);
                            break;
                        case 12:
                            iv.setImageResource(R.mipmap.ssc_3);
                            break;
                        case 13:
                            iv.setImageResource(R.mipmap.ssc_4);
                            break;
                        case 14:
                            iv.setImageResource(R.mipmap.ssc_5);
                            break;
                        case 15:
                            iv.setImageResource(R.mipmap.ssc_6);
                            break;
                        case 16:
                            iv.setImageResource(R.mipmap.ssc_7);
                            break;
                        case 17:
                            iv.setImageResource(R.mipmap.ssc_8);
                            break;
                        case 18:
                            iv.setImageResource(R.mipmap.ssc_9);
                            break;
                        case 19:
                            iv.setImageResource(R.mipmap.ssc_10);
                            break;
                        case 20:
                            iv.setImageResource(R.mipmap.ssc_11);
                            break;
                    }
                } else if (type.contains("klsf")) {
                    int index1 = -1;
                    switch (numTemp) {
                        case "01":
                            index1 = 0;
                            break;
                        case "02":
                            index1 = 1;
                            break;
                        case "03":
                            index1 = 2;
                            break;
                        case "04":
                            index1 = 3;
                            break;
                        case "05":
                            index1 = 4;
                            break;
                        case "06":
                            index1 = 5;
                            break;
                        case "07":
                            index1 = 6;
                            break;
                        case "08":
                            index1 = 7;
                            break;
                        case "09":
                            index1 = 8;
                            break;
                        case "10":
                            index1 = 9;
                            break;
                        case "11":
                            index1 = 10;
                            break;
                        case "12":
                            index1 = 11;
                            break;
                        case "13":
                            index1 = 12;
                            break;
                        case "14":
                            index1 = 13;
                            break;
                        case "15":
                            index1 = 14;
                            break;
                        case "16":
                            index1 = 15;
                            break;
                        case "17":
                            index1 = 16;
                            break;
                        case "18":
                            index1 = 17;
                            break;
                        case "19":
                            index1 = 18;
                            break;
                        case "20":
                            index1 = 19;
                            break;
                    }
                    switch (index1) {
                        case -1:
                            break;
                        case 0:
                            iv.setImageResource(R.mipmap.xync_01);
                            break;
                        case 1:
                            iv.setImageResource(R.mipmap.xync_02);
                            break;
                        case 2:
                            iv.setImageResource(R.mipmap.xync_03);
                            break;
                        case 3:
                            iv.setImageResource(R.mipmap.xync_04);
                            break;
                        case 4:
                            iv.setImageResource(R.mipmap.xync_05);
                            break;
                        case 5:
                            iv.setImageResource(R.mipmap.xync_06);
                            break;
                        case 6:
                            iv.setImageResource(R.mipmap.xync_07);
                            break;
                        case 7:
                            iv.setImageResource(R.mipmap.xync_08);
                            break;
                        case 8:
                            iv.setImageResource(R.mipmap.xync_09);
                            break;
                        case 9:
                            iv.setImageResource(R.mipmap.xync_10);
                            break;
                        case 10:
                            iv.setImageResource(R.mipmap.xync_11);
                            break;
                        case 11:
                            iv.setImageResource(R.mipmap.xync_12);
                            break;
                        case 12:
                            iv.setImageResource(R.mipmap.xync_13);
                            break;
                        case 13:
                            iv.setImageResource(R.mipmap.xync_14);
                            break;
                        case 14:
                            iv.setImageResource(R.mipmap.xync_15);
                            break;
                        case 15:
                            iv.setImageResource(R.mipmap.xync_16);
                            break;
                        case 16:
                            iv.setImageResource(R.mipmap.xync_17);
                            break;
                        case 17:
                            iv.setImageResource(R.mipmap.xync_18);
                            break;
                        case 18:
                            iv.setImageResource(R.mipmap.xync_19);
                            break;
                        case 19:
                            iv.setImageResource(R.mipmap.xync_20);
                            break;
                    }
                }

                // Append this position's item last, after any separator added above for it, so
                // each separator sits before the number it precedes.
                if (type.equals("k3") || type.contains("ssc") || type.equals("pl3") || type.equals("e11x5") || type.equals("fc3d") || type.equals("shssl") || type.contains("klsf")) {
                    layoutResult.addView(iv);
                } else {
                    // Text-based types append the whole item layout, not just its tv_index child.
                    layoutResult.addView(view);
                }
            }
        }
        // Recorded on every path that does not return early, including the empty-draw path that
        // replaced numbers with the wait text.
        mLastOpen = newOpen;
    }

    /**
     * Drops the caches and the inflater; updateData reads both, so this should be the last call on
     * the instance. The layout's current children stay attached.
     */
    public void clear() {
        // Both lists are created together at construction, so checking one covers the other.
        if (recyclerList != null) {
            recyclerList.clear();
            recyclerList = null;
            recyclerIvList.clear();
            recyclerIvList = null;
        }
        if (mInflater != null) {
            mInflater = null;
        }
        if (tvWait != null) {
            tvWait = null;
        }
    }
}
