/*
 * Int flags for tab item layout modes; 0x000F and 0x00F0 use disjoint bits, so OR-ing them keeps
 * both readable.
 */
package com.example.admin.caipiao33.pagerBottomTabStrip;

/**
 * Tab item 布局模式
 */
public final class TabLayoutMode {
    /**
     * 选中后隐藏文字
     */
    public static final int HIDE_TEXT=0x000F;
    public static final int CHANGE_BACKGROUND_COLOR=0x00F0;
}
