/*
 * Holds one deposit record's details as text, read only through getters. amount, discount, gift
 * and finalAmount are separate strings, and this class does not derive finalAmount from the
 * others. Any check that they add up needs parsing. statusName and typeName are ready display
 * names, not codes.
 */
package com.example.admin.caipiao33.bean;

/**
 * 一条充值记录的详情
 */
public class ChongZhiDetailBean {
    private String orderNo;
    private String typeName;
    private String amount;
    private String discount;
    private String gift;
    private String finalAmount;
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

    public String getDiscount() {
        return discount;
    }

    public String getGift() {
        return gift;
    }

    public String getFinalAmount() {
        return finalAmount;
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
