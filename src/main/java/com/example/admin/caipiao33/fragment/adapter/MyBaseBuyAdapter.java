/*
 * Abstract base for the expandable buy lists. Subclasses report which ListBean entries the user
 * has checked and can reset every check.
 */
package com.example.admin.caipiao33.fragment.adapter;

import android.widget.BaseExpandableListAdapter;

import com.example.admin.caipiao33.bean.BuyRoomBean;

import java.util.List;

public abstract class MyBaseBuyAdapter extends BaseExpandableListAdapter {

    //type  六合彩 18
    public static final String TYPE_SIX = "18";

    public abstract List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean> getCheckedList();

    public abstract void clearChecked();

}
