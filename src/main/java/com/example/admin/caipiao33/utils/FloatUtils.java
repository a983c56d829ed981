/*
 * Rounds the float's shortest decimal text, so 2.675f gives "2.68" rather than the lower binary
 * value.
 */
package com.example.admin.caipiao33.utils;

import java.math.BigDecimal;

/**
 * 金额显示：保留两位小数，四舍五入
 */
public class FloatUtils {
    public static String format(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
