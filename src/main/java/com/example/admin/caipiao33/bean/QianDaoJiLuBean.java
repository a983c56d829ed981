package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * One page of sign-in records, newest first.
 */
public class QianDaoJiLuBean {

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
		private String date;
		private String amount;
		private int days;

		public String getDate() {
			return date;
		}

		public String getAmount() {
			return amount;
		}

		public int getDays() {
			return days;
		}
	}
}
