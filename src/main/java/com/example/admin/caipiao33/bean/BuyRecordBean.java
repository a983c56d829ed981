/*
 * Carries one page of bet records together with the paging counters, so a caller can tell whether
 * further pages remain. Each item is a flat set of strings read only through getters.
 */
package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * 投注记录的一页
 */
public class BuyRecordBean {
    /**
     * page is the page this reply holds and totalPage is the count. Loading stops being useful
     * once page reaches totalPage.
     */
    private int page;
    private int totalPage;
    private List<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * amount and win are kept as text, so any sum or comparison has to parse them first. status is
     * raw text that a caller must map to a label itself.
     */
    public static class ItemsBean {
        private String id;
        private String gid;
        private String code;
        private String gameName;
        private String playName;
        private String period;
        private String content;
        private String amount;
        private String win;
        private String status;
        private String time;

        public String getId() {
            return id;
        }

        public String getGid() {
            return gid;
        }

        public String getCode() {
            return code;
        }

        public String getGameName() {
            return gameName;
        }

        public String getPlayName() {
            return playName;
        }

        public String getPeriod() {
            return period;
        }

        public String getContent() {
            return content;
        }

        public String getAmount() {
            return amount;
        }

        public String getWin() {
            return win;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}
