/*
 * Read-only holder of the 提款 page content: eight String fields with getters only. Even balance,
 * free and freeTimes are Strings, so a caller that decides whether this 提款 is free, or how many
 * free ones remain, has to compare or parse text.
 */
package com.example.admin.caipiao33.bean;

/**
 * 提款页面的内容：余额、今日剩余免费次数、本次是否免费、最近一次充值和绑定的银行卡
 */
public class TiXianBean {
    private String userName;
    private String balance;
    private String free;
    private String freeTimes;
    private String lastRecharge;
    private String bankName;
    private String bankAccount;
    private String tip;

    public String getUserName() {
        return userName;
    }

    public String getBalance() {
        return balance;
    }

    public String getFree() {
        return free;
    }

    public String getFreeTimes() {
        return freeTimes;
    }

    public String getLastRecharge() {
        return lastRecharge;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getTip() {
        return tip;
    }
}
