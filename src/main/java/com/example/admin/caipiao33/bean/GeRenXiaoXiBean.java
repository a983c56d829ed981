package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * One page of the user's messages, newest first; isRead is "1" once the message was opened.
 */
public class GeRenXiaoXiBean {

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
		private String id;
		private String title;
		private String content;
		private String time;
		private String isRead;

		public String getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}

		public String getContent() {
			return content;
		}

		public String getTime() {
			return time;
		}

		public String getIsRead() {
			return isRead;
		}

		public void setIsRead(String isRead) {
			this.isRead = isRead;
		}
	}
}
