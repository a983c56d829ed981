/*
 * Read-only holder of one draw, with no setters; implementing Serializable lets it be put into an
 * Intent or Bundle.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;

/**
 * 一期开奖：期号、开奖号码 open（逗号分隔）和开奖时间。
 */
public class KaiJiangDTBean implements Serializable {
    private String period;
    private String open;
    private String time;

    public String getPeriod() {
        return period;
    }

    public String getOpen() {
        return open;
    }

    public String getTime() {
        return time;
    }
}
