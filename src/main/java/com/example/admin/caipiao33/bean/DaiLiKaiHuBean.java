package com.example.admin.caipiao33.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The account-opening form: the agent's own rebate per lottery family, and its invite codes for
 * agents (inviteList1) and for players (inviteList2).
 */
public class DaiLiKaiHuBean implements Serializable {

	private String agentType; //"1" 代理
	private List<FdListBean> fdList;
	private List<InviteList1Bean> inviteList1;
	private List<InviteList1Bean> inviteList2;

	public String getAgentType() {
		return agentType;
	}

	public List<FdListBean> getFdList() {
		return fdList;
	}

	public List<InviteList1Bean> getInviteList1() {
		return inviteList1;
	}

	public void setInviteList1(List<InviteList1Bean> inviteList1) {
		this.inviteList1 = inviteList1;
	}

	public List<InviteList1Bean> getInviteList2() {
		return inviteList2;
	}

	public void setInviteList2(List<InviteList1Bean> inviteList2) {
		this.inviteList2 = inviteList2;
	}

	public static class FdListBean implements Serializable {
		private String name;
		private String code; //sent as the parameter name of this family's rebate
		private String fd; //自身返点, the upper bound
		private String mFd; //entered in the form

		public String getName() {
			return name;
		}

		public String getCode() {
			return code;
		}

		public String getFd() {
			return fd;
		}

		public String getmFd() {
			return mFd;
		}

		public void setmFd(String mFd) {
			this.mFd = mFd;
		}
	}

	public static class InviteList1Bean implements Serializable {
		private String id;
		private String inviteCode;
		private long addTime; //seconds
		private String status; //注册人数

		public String getId() {
			return id;
		}

		public String getInviteCode() {
			return inviteCode;
		}

		public long getAddTime() {
			return addTime;
		}

		public String getStatus() {
			return status;
		}
	}
}
