/*
 * Fixed lookup lists: a number's color is found by testing which list contains its text, so
 * callers must match the formatting. The lists come from Arrays.asList, so add and remove throw.
 */
package com.example.admin.caipiao33.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 彩种号码的颜色：六合彩的红、绿、蓝波，PC蛋蛋和值的红、绿、蓝、灰
 */
public class CaiZhongUtils {
    /**
     * Red, blue and green together hold each of "01" to "49" exactly once (17 + 16 + 16), always
     * two digits.
     */
    public static final List<String> NUMBER_RED = Arrays.asList("01", "02", "07", "08", "12", "13", "18", "19",
            "23", "24", "29", "30", "34", "35", "40", "45", "46");
    public static final List<String> NUMBER_BLUE = Arrays.asList("03", "04", "09", "10", "14", "15", "20", "25",
            "26", "31", "36", "37", "41", "42", "47", "48");
    public static final List<String> NUMBER_GREEN = Arrays.asList("05", "06", "11", "16", "17", "21", "22", "27",
            "28", "32", "33", "38", "39", "43", "44", "49");

    /**
     * The four PCDD lists split the sums "0" to "27" with no overlap (8 + 8 + 8 + 4), unpadded, so
     * "5" is blue but "05" is in none.
     */
    public static final List<String> PCDDNUMBER_RED = Arrays.asList("3", "6", "9", "12", "15", "18", "21", "24");
    public static final List<String> PCDDNUMBER_GREEN = Arrays.asList("1", "4", "7", "10", "16", "19", "22", "25");
    public static final List<String> PCDDNUMBER_BLUE = Arrays.asList("2", "5", "8", "11", "17", "20", "23", "26");
    public static final List<String> PCDDNUMBER_GRAY = Arrays.asList("0", "13", "14", "27");
}
