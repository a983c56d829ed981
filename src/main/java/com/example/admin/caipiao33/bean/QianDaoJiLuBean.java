/*
 * Reuses PageBean's page number, page count and items, and types items as the nested ItemsBean
 * rows of date, amount and days.
 */
package com.example.admin.caipiao33.bean;

/**
 * One page of sign-in records, newest first.
 */
public class QianDaoJiLuBean extends PageBean<QianDaoJiLuBean.ItemsBean> {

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
