/*
 * Holds one page of team transactions with the paging counters. Each item is a set of text fields
 * read through getters, so amount and balance must be parsed before any arithmetic.
 */
package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * One page of the team's balance changes on one day.
 */
public class DaiLiJiaoYiMingXiBean {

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
		private String userName;
		private String typeName; //交易类型
		private String amount;
		private String balance; //交易后余额
		/**
		 * Text, unlike the long timestamps in other agent beans, so it can be shown as it is but
		 * not sorted as a number without parsing.
		 */
		private String addTime;
		private String remark;

		public String getUserName() {
			return userName;
		}

		public String getTypeName() {
			return typeName;
		}

		public String getAmount() {
			return amount;
		}

		public String getBalance() {
			return balance;
		}

		public String getAddTime() {
			return addTime;
		}

		public String getRemark() {
			return remark;
		}
	}
}
