/*
 * Holds, for each lottery code, its two-sided plays in the same shapes as a buy reply's playList
 * and playDetailList, by reusing BuyRoomBean's nested types. Every level is Serializable, so the
 * whole list can be stored or passed in one piece.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;
import java.util.List;

/**
 * assets/shuangmian.json：每个彩种（code）的双面玩法，赔率另从奖金表（allbonusnew）取
 */
public class AllShuangMianPlaysBean implements Serializable {
    private List<BonusListBean> bonusList;

    public List<BonusListBean> getBonusList() {
        return bonusList;
    }

    /**
     * One entry per code. Callers look an entry up by matching getCode() against the lottery they
     * need.
     */
    public static class BonusListBean implements Serializable {
        private String code;
        private List<BuyRoomBean.PlayListBean> playList;
        private List<BuyRoomBean.PlayDetailListBean> playDetailList;

        public String getCode() {
            return code;
        }

        public List<BuyRoomBean.PlayListBean> getPlayList() {
            return playList;
        }

        public List<BuyRoomBean.PlayDetailListBean> getPlayDetailList() {
            return playDetailList;
        }
    }
}
