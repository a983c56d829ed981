/*
 * Holds the user's bound bank card as four text fields, readable only through getters. Nothing
 * here checks or formats them, so an unbound card shows up as empty values that the caller has to
 * test.
 */
package com.example.admin.caipiao33.bean;

/**
 * 用户绑定的银行卡，未绑定时各项为空
 */
public class ChangeBankCardBean {
    private String cardName;
    private String bankAccount;
    private String bankName;
    private String bankAddress;

    public String getCardName() {
        return cardName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }
}
