/*
 * Describes one ball picked in an official play: its group name, number and odds as text, plus
 * where it sits in the list. Every field has a setter, so instances are built and changed by
 * client code. Odds must be parsed before any arithmetic.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;

/**
 * 官方玩法里的一个球：所在组名、号码、赔率，以及它在列表里的组和行
 */
public class GuanFangBallBean implements Serializable {
    private String name;
    private String num;
    private String odds;
    /**
     * groupp is the group index and childp the row inside that group. Together they find the
     * ball's row again in a two-level list.
     */
    private int groupp;
    private int childp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public int getGroupp() {
        return groupp;
    }

    public void setGroupp(int groupp) {
        this.groupp = groupp;
    }

    public int getChildp() {
        return childp;
    }

    public void setChildp(int childp) {
        this.childp = childp;
    }
}
