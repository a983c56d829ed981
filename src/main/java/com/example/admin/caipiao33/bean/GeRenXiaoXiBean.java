package com.example.admin.caipiao33.bean;

/**
 * One page of the user's messages, newest first; isRead is "1" once the message was opened.
 */
public class GeRenXiaoXiBean extends PageBean<GeRenXiaoXiBean.ItemsBean> {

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
