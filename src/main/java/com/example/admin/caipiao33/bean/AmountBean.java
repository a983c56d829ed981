/*
 * Holds a balance and an unread count as unparsed strings, so callers must convert them before
 * doing arithmetic. Both stay null until they are set.
 */
package com.example.admin.caipiao33.bean;

/**
 * 远程接口返回的用户点击查询到的实体类
 */
public class AmountBean {
    private String balance;
    private String unReadCount;
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }
}
