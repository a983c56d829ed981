package com.example.admin.caipiao33.bean;

import java.io.Serializable;

/**
 * 一期开奖：期号、号码（逗号分隔）和开奖时间。
 */
public class KaiJiangDTBean implements Serializable {
    private String period;
    private String number;
    private String time;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
