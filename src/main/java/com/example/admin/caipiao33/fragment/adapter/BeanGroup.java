/*
 * Plain holder with no logic: the setters store the given lists as they are.
 * TypeBeforeAdapter.updateData fills each group with exactly one name, read back at index 0, and
 * with rows of at most COUNT items, the last row possibly shorter.
 */
package com.example.admin.caipiao33.fragment.adapter;

import com.example.admin.caipiao33.bean.BuyRoomBean;

import java.util.List;

/**
 * 双面玩法列表的一组：组名和按行分好的号码
 */
public class BeanGroup {
    private List<String> groupNameList;
    private List<List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean>> childList;

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public void setGroupNameList(List<String> groupNameList) {
        this.groupNameList = groupNameList;
    }

    public List<List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean>> getChildList() {
        return childList;
    }

    public void setChildList(List<List<BuyRoomBean.PlayDetailListBean.IdListBean.ListBean>> childList) {
        this.childList = childList;
    }
}
