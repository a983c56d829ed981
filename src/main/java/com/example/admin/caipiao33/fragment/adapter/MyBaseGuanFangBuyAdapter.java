/*
 * Common contract for the expandable official-play buy lists: callers read the checked balls as
 * one list per group and can clear them.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.widget.BaseExpandableListAdapter;

import com.example.admin.caipiao33.bean.GuanFangBallBean;

import java.util.List;

public abstract class MyBaseGuanFangBuyAdapter extends BaseExpandableListAdapter {


    public abstract List<List<GuanFangBallBean>> getCheckedList();

    public abstract void clearChecked();

}
