/*
 * Has the same shape as AmountBean plus a hongBao field: three strings with plain accessors and no
 * parsing, each null until it is set.
 */
package com.example.admin.caipiao33.bean;

public class UserInfoBean {
    private String balance; //余额
    private String unReadCount;//未读消息数
    /**
     * hongBao has no annotation. Like the other two fields, it is stored as given, without
     * validation.
     */
    private String hongBao;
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

    public String getHongBao() {
        return hongBao;
    }

    public void setHongBao(String hongBao) {
        this.hongBao = hongBao;
    }
}
