/*
 * Plain holder with no logic: the setters keep the lists passed in and the getters hand back those
 * same lists, so changes made through either side are shared.
 */
package com.example.admin.caipiao33.fragment.adapter;

import com.example.admin.caipiao33.bean.GuanFangBallBean;

import java.util.List;

/**
 * 官方玩法列表的一组：组名和按行分好的球
 */
public class BeanGuanFangGroup {
    private List<String> groupNameList;
    private List<List<GuanFangBallBean>> childList;

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public void setGroupNameList(List<String> groupNameList) {
        this.groupNameList = groupNameList;
    }

    public List<List<GuanFangBallBean>> getChildList() {
        return childList;
    }

    public void setChildList(List<List<GuanFangBallBean>> childList) {
        this.childList = childList;
    }
}
