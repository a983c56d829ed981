package com.example.admin.caipiao33.utils;

import com.example.admin.caipiao33.bean.GuanFangBallBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GuanFangCountUtilsTest {

    private static List<List<GuanFangBallBean>> rows(String... rows) {
        List<List<GuanFangBallBean>> checked = new ArrayList<>();
        for (String row : rows) {
            List<GuanFangBallBean> balls = new ArrayList<>();
            for (String num : row.isEmpty() ? new String[0] : row.split(",")) {
                GuanFangBallBean ball = new GuanFangBallBean();
                ball.setNum(num);
                balls.add(ball);
            }
            checked.add(balls);
        }
        return checked;
    }

    @Test
    public void countsBetsOfChosenBalls() {
        // straight: product of the rows; an empty row is no bet
        assertEquals(6, GuanFangCountUtils.getZhuDanCount(rows("0,1", "2,3,5"), "4-1-1", "ssc"));
        assertEquals(0, GuanFangCountUtils.getZhuDanCount(rows("0,1", ""), "4-1-1", "ssc"));
        assertEquals("所选号码不合法，请重新选择！", ShadowToast.getTextOfLatestToast());
        // group of 5 from one row: C(6,5)
        assertEquals(6, GuanFangCountUtils.getZhuDanCount(rows("0,1,2,3,4,5"), "1-2-1", "ssc"));
        // groups 60, 30 and 20 at their fewest balls: one bet each
        assertEquals(1, GuanFangCountUtils.getZhuDanCount(rows("1", "2,3,4"), "1-2-2", "ssc"));
        assertEquals(1, GuanFangCountUtils.getZhuDanCount(rows("1,2", "3"), "1-2-3", "ssc"));
        assertEquals(1, GuanFangCountUtils.getZhuDanCount(rows("1", "2,3"), "1-2-4", "ssc"));
        // four-star group 12: the pair 3 has one single left, the pair 7 has the singles 3 and 5
        assertEquals(1, GuanFangCountUtils.getZhuDanCount(rows("3,7", "3,5"), "2-2-2", "ssc"));
        // k3 three different with banker 1 and legs 2,3,4: C(3,2); two bankers: C(2,1)
        assertEquals(3, GuanFangCountUtils.getZhuDanCount(rows("1", "2,3,4"), "2-1-1", "k3"));
        assertEquals(2, GuanFangCountUtils.getZhuDanCount(rows("1,2", "3,4"), "2-1-1", "k3"));
        assertEquals(0, GuanFangCountUtils.getZhuDanCount(rows("1", ""), "3-1-1", "k3"));
        // pk10 first two: ordered pairs without a repeated number
        assertEquals(3, GuanFangCountUtils.getZhuDanCount(rows("1,2", "2,3"), "2-1-1", "pk10"));
    }

    @Test
    public void typedNumbersAreCheckedSortedAndDeduplicated() {
        // straight entries keep their positions; group entries are sorted
        assertArrayEquals(new String[]{"4 5 6", "1 2 3", "3 2 1"}, GuanFangCountUtils.getInputZhuDanCount("1 2 3,4 5 6,1 2 3,3 2 1", "3-1-2", "ssc"));
        assertArrayEquals(new String[]{"7 2 1"}, GuanFangCountUtils.getInputZhuDanCount("07 2 1", "3-1-2", "ssc"));
        assertArrayEquals(new String[]{"2 1", "1 2"}, GuanFangCountUtils.getInputZhuDanCount("2 1,1 2", "2-1-2", "pk10"));
        assertNull(GuanFangCountUtils.getInputZhuDanCount("1 2", "3-1-2", "ssc"));
        assertNull(GuanFangCountUtils.getInputZhuDanCount("1 2 a", "3-1-2", "ssc"));
        assertNull(GuanFangCountUtils.getInputZhuDanCount("1 1 2", "3-2-4", "ssc"));
        assertEquals(Arrays.asList("1 1 2"), Arrays.asList(GuanFangCountUtils.getInputZhuDanCount("1 2 1", "3-2-2", "ssc")));
        assertNull(GuanFangCountUtils.getInputZhuDanCount("", "3-1-2", "ssc"));
    }
}
