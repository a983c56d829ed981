/*
 * Holds the 充值 page's header strings and two entry lists. Each nested entry is read-only except
 * for its select flag, so one object carries both the server's data and the user's current pick in
 * either list.
 */
package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * 充值页面的内容：bankList 不为空时为在线充值（选银行），否则 typeList 为线下充值的收款方式
 */
public class TopupBean {
    private String userName;
    private String balance;
    private String name;
    private String desc;
    private List<BankListBean> bankList;
    private List<TypeListBean> typeList;

    public String getUserName() {
        return userName;
    }

    public String getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    /**
     * 在线充值的银行
     */
    public static class BankListBean {
        private String id;
        private String name;
        /**
         * The only settable field of a bank entry. A list can flip it to mark the chosen bank, and
         * nothing here limits it to a single entry.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * 线下充值的收款方式；page 为 saoma（扫码）、haoyou（加好友）或 pingtai（转账到账号）
     */
    public static class TypeListBean {
        private String id;
        private String name;
        private String title;
        private String desc;
        private String page;
        /**
         * A settable selection mark like BankListBean.select; this class does not stop several
         * entries from being selected at once.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPage() {
            return page;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
