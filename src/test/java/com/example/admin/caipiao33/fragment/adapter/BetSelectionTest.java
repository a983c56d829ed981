/*
 * Exercises two bet-selection adapters directly, without an activity. Each child row is built with
 * getChildView into a throwaway FrameLayout, and its number cells are clicked by id. The first
 * test builds a play from inline JSON with two groups of numbers and checks the rules between the
 * groups. The second loads shuangmian.json and checks that a cell tapped twice ends up unselected.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.application.MyApplication;
import com.example.admin.caipiao33.bean.AllShuangMianPlaysBean;
import com.example.admin.caipiao33.bean.BuyRoomBean;
import com.example.admin.caipiao33.bean.GuanFangBallBean;
import com.example.admin.caipiao33.bean.GuanFangPlayBean.PlayMBean.PlayMethodBean.PlaychildBean;
import com.example.admin.caipiao33.utils.LocalJsonResolutionUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BetSelectionTest {

    private static String nums(List<GuanFangBallBean> balls) {
        List<String> nums = new ArrayList<>();
        // Only getNum is kept, so a list reads like "[2, 3]" when compared.
        for (GuanFangBallBean ball : balls) nums.add(ball.getNum());
        return nums.toString();
    }

    private static void tap(MyBaseGuanFangBuyAdapter adapter, int group, int layout) {
        // A new row is built for every tap at child position 0; the later asserts read the outcome
        // from getCheckedList, not from the views.
        adapter.getChildView(group, 0, false, null, new FrameLayout(MyApplication.getInstance())).findViewById(layout).performClick();
    }

    @Test
    public void bankersAreLimitedAndANumberSitsInOneGroupOnly() {
        // The unquoted names and single quotes parse because Gson's fromJson reads leniently.
        // Group 0 (胆码) and group 1 (拖码) each allow from 1 to 6 numbers.
        PlaychildBean child = new Gson().fromJson("{playId:'2-1-1',name:'三不同号胆拖',type:'ball',bonus:'34',display:["
                + "{name:'胆码',min:1,max:6,bonus:'34'},{name:'拖码',min:1,max:6,bonus:'34'}]}", PlaychildBean.class);
        TypeGuanFangBuTongHaoAdapter adapter = new TypeGuanFangBuTongHaoAdapter(LayoutInflater.from(MyApplication.getInstance()), child, 0, "k3", 0);
        // layout1, layout2 and layout3 are the numbers 1, 2 and 3 of group 0, as the asserted
        // lists show.
        tap(adapter, 0, R.id.layout1);
        tap(adapter, 0, R.id.layout2);
        tap(adapter, 0, R.id.layout3);
        // at most two bankers: the oldest gives way
        assertEquals("[2, 3]", nums(adapter.getCheckedList().get(0)));
        // Tapping 3 in group 1 must take it out of group 0, leaving [2], so a number is never in
        // both groups.
        tap(adapter, 1, R.id.layout3);
        tap(adapter, 1, R.id.layout4);
        assertEquals("[2]", nums(adapter.getCheckedList().get(0)));
        assertEquals("[3, 4]", nums(adapter.getCheckedList().get(1)));
        // After clearChecked, group 0 must be empty.
        adapter.clearChecked();
        assertEquals("[]", nums(adapter.getCheckedList().get(0)));
    }

    @Test
    public void doubleSidedNumbersToggleOnTap() throws Exception {
        String json = LocalJsonResolutionUtils.getJson(MyApplication.getInstance(), "shuangmian.json");
        AllShuangMianPlaysBean plays = new Gson().fromJson(json, AllShuangMianPlaysBean.class);
        BuyRoomBean bean = new BuyRoomBean();
        // Play set 1 of the file is used; it has two groups, and the row tapped below is in group
        // 1.
        bean.setPlayList(plays.getBonusList().get(1).getPlayList());
        bean.setPlayDetailList(plays.getBonusList().get(1).getPlayDetailList());
        TypeBeforeAdapter adapter = new TypeBeforeAdapter(LayoutInflater.from(MyApplication.getInstance()), bean, 0, "ssc", 0);
        assertEquals(2, adapter.getGroupCount());
        View row = adapter.getChildView(1, 0, false, null, new FrameLayout(MyApplication.getInstance()));
        // Cells toggle independently: layout2 tapped twice cancels itself, so only layout3's pick,
        // 第一球 单, is left.
        row.findViewById(R.id.layout2).performClick();
        row.findViewById(R.id.layout3).performClick();
        row.findViewById(R.id.layout2).performClick();
        assertEquals(1, adapter.getCheckedList().size());
        assertEquals("第一球 单", adapter.getCheckedList().get(0).getParentName() + " " + adapter.getCheckedList().get(0).getPlayName());
    }
}
