package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * One page of the lower-level report: each member's bets and profit over the chosen range.
 */
public class DaiLiXiaJiBaoBiaoBean {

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
		private String code; //账号
		private int type; //1 代理, 0 玩家
		private String inviteLevel;
		private String reportNum; //投注金额
		private String winAmount; //盈亏

		public String getCode() {
			return code;
		}

		public int getType() {
			return type;
		}

		public String getInviteLevel() {
			return inviteLevel;
		}

		public String getReportNum() {
			return reportNum;
		}

		public String getWinAmount() {
			return winAmount;
		}
	}
}
