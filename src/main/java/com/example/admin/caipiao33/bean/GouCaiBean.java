/*
 * Holds the lottery list of the buy hall and offers a filtered copy by draw frequency. getList()
 * returns the stored list itself. getList(int) builds a new list, so changes to the filtered
 * result never reach the stored one.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购彩大厅的彩种列表；保存状态时整体序列化，所以内部类也都是 Serializable。
 */
public class GouCaiBean implements Serializable {
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    /**
     * type 0 全部，1 高频，2 低频。
     */
    public List<DataBean> getList(int type) {
        // The result is never null: a missing list gives an empty one.
        List<DataBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (DataBean bean : list) {
            // type 0 keeps every entry. type 1 keeps freq "high" and any other value keeps "low".
            // Example: entries A(high) and B(low) give [A] for 1, [B] for 2 and also [B] for 5.
            // Calling equals on the literal means a null freq matches neither case.
            if (type == 0 || (type == 1 ? "high" : "low").equals(bean.getFreq())) {
                result.add(bean);
            }
        }
        return result;
    }

    public static class DataBean implements Serializable {
        private String gid;
        private String name;
        private String type;
        private String freq;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getFreq() {
            return freq;
        }
    }
}
