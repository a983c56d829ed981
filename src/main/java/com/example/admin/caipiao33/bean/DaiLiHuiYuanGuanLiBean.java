/*
 * Holds one page of an agent's members with the paging counters. Each item mixes int, long and
 * String fields, so callers read type and status as numbers and the rest as text.
 */
package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * One page of an agent's members at one level.
 */
public class DaiLiHuiYuanGuanLiBean {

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
		private String code; //账号
		private int type; //1 代理, 0 玩家
		private String inviteLevel; //下级层数
		/**
		 * A long whose unit this class does not state. Check the source before turning it into a
		 * date; the invite codes in DaiLiKaiHuBean use seconds.
		 */
		private long logTime; //最后登录时间
		private int status; //下级人数
		/**
		 * Kept as text even though it names a code; compare it with equals, not as a number.
		 */
		private String inviteId; //注册所用邀请码

		public String getId() {
			return id;
		}

		public String getCode() {
			return code;
		}

		public int getType() {
			return type;
		}

		public String getInviteLevel() {
			return inviteLevel;
		}

		public long getLogTime() {
			return logTime;
		}

		public int getStatus() {
			return status;
		}

		public String getInviteId() {
			return inviteId;
		}
	}
}
