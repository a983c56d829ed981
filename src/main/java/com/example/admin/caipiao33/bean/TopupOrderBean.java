/*
 * Read-only order with nine String fields and no setters; implementing Serializable lets the whole
 * order be put into an Intent or Bundle for another screen. amount is text, and steps is one
 * String rather than a list.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;

/**
 * 提交充值后服务器生成的订单：支付页面显示订单号、金额、收款账号、二维码和步骤
 */
public class TopupOrderBean implements Serializable {
    private String orderNo;
    private String amount;
    private String title;
    private String subtitle;
    private String account;
    private String accountName;
    private String tip;
    private String steps;
    private String qrUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getTip() {
        return tip;
    }

    public String getSteps() {
        return steps;
    }

    public String getQrUrl() {
        return qrUrl;
    }
}
