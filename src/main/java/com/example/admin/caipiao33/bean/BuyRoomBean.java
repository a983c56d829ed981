/*
 * Holds one reply of the buy request. Which parts are filled depends on page: a room reply fills
 * roomList, otherwise playList, playDetailList and sxNames carry the plays, their grouped numbers
 * and their odds. Setters on the top level and on the innermost ListBean let client code replace
 * or fill in parts after loading. Examples are swapping in another play list or writing bonus into
 * an item. Every nested type is Serializable, so the whole bean can be serialized with its
 * selection flags.
 */
package com.example.admin.caipiao33.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购彩：`buy` 接口的返回。page 为 "room" 时带房间列表，否则带玩法和赔率
 */
public class BuyRoomBean implements Serializable {
    /**
     * Compared against "room" to choose between the room branch and the play branch. Under the
     * other branch, the lists of one branch may be null.
     */
    private String page;
    private String num;
    private String type;
    private String name;
    private String roomId;
    private String period;
    private String lastPeriod;
    private String lastOpen;
    private String lastLhc;
    private String balance;
    /**
     * Filled only in the room branch. Each entry carries its own minMoney and rate as text.
     */
    private List<RoomListBean> roomList;
    /**
     * playList and playDetailList are parallel, so index i in one matches index i in the other.
     * Replacing one through its setter without the other breaks that pairing.
     */
    private List<PlayListBean> playList;
    private List<PlayDetailListBean> playDetailList;
    /**
     * Kept as a nested object, not a map, so each zodiac name is its own field.
     */
    private SxNamesBean sxNames;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getLastPeriod() {
        return lastPeriod;
    }

    public String getLastOpen() {
        return lastOpen;
    }

    public String getLastLhc() {
        return lastLhc;
    }

    public String getBalance() {
        return balance;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public List<PlayListBean> getPlayList() {
        return playList;
    }

    public void setPlayList(List<PlayListBean> playList) {
        this.playList = playList;
    }

    public List<PlayDetailListBean> getPlayDetailList() {
        return playDetailList;
    }

    public void setPlayDetailList(List<PlayDetailListBean> playDetailList) {
        this.playDetailList = playDetailList;
    }

    public SxNamesBean getSxNames() {
        return sxNames;
    }

    public void setSxNames(SxNamesBean sxNames) {
        this.sxNames = sxNames;
    }

    /**
     * 房间
     */
    public static class RoomListBean implements Serializable {
        private String roomId;
        private String name;
        private String minMoney;
        private String rate;

        public String getRoomId() {
            return roomId;
        }

        public String getName() {
            return name;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public String getRate() {
            return rate;
        }
    }

    /**
     * 左边的玩法
     */
    public static class PlayListBean implements Serializable {
        /**
         * playId is the key that ties a row here to a PlayDetailListBean with the same playId.
         */
        private String playId;
        private String playName;
        /**
         * isSelect is client-side state stored with the data. setSelect flips it, and a caller
         * that wants one selection must clear the other rows itself.
         */
        private boolean isSelect;

        public String getPlayId() {
            return playId;
        }

        public String getPlayName() {
            return playName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * 玩法下的号码，按组（idList）排列；与 playList 同序
     */
    public static class PlayDetailListBean implements Serializable {
        private String playId;
        /**
         * Each IdListBean is one named group, and its list holds the selectable items of that
         * group.
         */
        private List<IdListBean> idList;

        public String getPlayId() {
            return playId;
        }

        public List<IdListBean> getIdList() {
            return idList;
        }

        public static class IdListBean implements Serializable {
            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String playId;
                private String playName;
                /**
                 * bonus, playName and parentName have setters, so they can be written after
                 * loading. For example, odds can be taken from a separate bonus table, and a
                 * group's name can be copied down into parentName.
                 */
                private String bonus;
                private String parentName;

                public String getPlayId() {
                    return playId;
                }

                public String getPlayName() {
                    return playName;
                }

                public void setPlayName(String playName) {
                    this.playName = playName;
                }

                public String getBonus() {
                    return bonus;
                }

                public void setBonus(String bonus) {
                    this.bonus = bonus;
                }

                public String getParentName() {
                    return parentName;
                }

                public void setParentName(String parentName) {
                    this.parentName = parentName;
                }
            }
        }
    }

    /**
     * 六合彩生肖对应的号码
     */
    public static class SxNamesBean implements Serializable {
        /**
         * Twelve string fields, one per zodiac sign, each with a setter only. Nothing in this
         * class reads them back.
         */
        private String 鼠;
        private String 牛;
        private String 虎;
        private String 兔;
        private String 龙;
        private String 蛇;
        private String 马;
        private String 羊;
        private String 猴;
        private String 鸡;
        private String 狗;
        private String 猪;

        public void set鼠(String 鼠) {
            this.鼠 = 鼠;
        }

        public void set牛(String 牛) {
            this.牛 = 牛;
        }

        public void set虎(String 虎) {
            this.虎 = 虎;
        }

        public void set兔(String 兔) {
            this.兔 = 兔;
        }

        public void set龙(String 龙) {
            this.龙 = 龙;
        }

        public void set蛇(String 蛇) {
            this.蛇 = 蛇;
        }

        public void set马(String 马) {
            this.马 = 马;
        }

        public void set羊(String 羊) {
            this.羊 = 羊;
        }

        public void set猴(String 猴) {
            this.猴 = 猴;
        }

        public void set鸡(String 鸡) {
            this.鸡 = 鸡;
        }

        public void set狗(String 狗) {
            this.狗 = 狗;
        }

        public void set猪(String 猪) {
            this.猪 = 猪;
        }
    }
}
