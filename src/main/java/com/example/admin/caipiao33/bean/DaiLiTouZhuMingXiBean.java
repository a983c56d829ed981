/*
 * Holds one page of team bets with the paging counters. Each item is a set of text fields read
 * through getters.
 */
package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * One page of the team's bets on one day.
 */
public class DaiLiTouZhuMingXiBean {

	private int pageNo;
	private int totalPage;
	private List<ItemsBean> items;

	public int getPageNo() {
		return pageNo;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public List<ItemsBean> getItems() {
		return items;
	}

	public static class ItemsBean {
		private String typeName; //彩种
		private String period; //期号
		private String amount; //投注金额
		private String addTime;
		/**
		 * Compare it as a string: "-1", "0" and "1" are text values here, so a numeric switch
		 * needs Integer.parseInt first.
		 */
		private String isWin; //-1 未中奖, 0 等待开奖, 1 已中奖
		private String playName;
		/**
		 * content is the bet's content text and playName is the play. Neither is split or checked
		 * here.
		 */
		private String content;

		public String getTypeName() {
			return typeName;
		}

		public String getPeriod() {
			return period;
		}

		public String getAmount() {
			return amount;
		}

		public String getAddTime() {
			return addTime;
		}

		public String getIsWin() {
			return isWin;
		}

		public String getPlayName() {
			return playName;
		}

		public String getContent() {
			return content;
		}
	}
}
