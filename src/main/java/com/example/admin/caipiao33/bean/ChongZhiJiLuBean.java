/*
 * Holds one page of deposit or withdrawal records with its paging counters. The shape is the same
 * for both kinds, so the request decides which kind comes back. Items are flat strings read
 * through getters.
 */
package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * 充值或提款记录的一页
 */
public class ChongZhiJiLuBean {
    /**
     * Named pageNo here, unlike BuyRecordBean's page. Once pageNo reaches totalPage, no further
     * page can be requested.
     */
    private int pageNo;
    private int totalPage;
    private List<ItemsBean> items;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * id is the only field that identifies a record uniquely. orderNo is its display number.
     */
    public static class ItemsBean {
        private String id;
        private String orderNo;
        private String amount;
        private String typeName;
        private String statusName;
        private String time;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTime() {
            return time;
        }
    }
}
