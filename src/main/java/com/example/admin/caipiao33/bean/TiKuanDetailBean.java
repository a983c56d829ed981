/*
 * Read-only holder of one 提款 record: eight String fields with getters and no setters. Amount, fee
 * and adminFee are Strings as well, so any sum or comparison on them must parse the text first.
 */
package com.example.admin.caipiao33.bean;

/**
 * 一条提款记录的详情
 */
public class TiKuanDetailBean {
    private String orderNo;
    private String typeName;
    private String amount;
    private String fee;
    private String adminFee;
    private String statusName;
    private String time;
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }
}
