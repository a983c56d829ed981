package com.example.admin.caipiao33.bean;

/**
 * One row of an invite code's rebates: the lottery family's name and the rebate set for it.
 */
public class ChaKanFanDianBean {

	private String name;
	private String fd;

	public String getName() {
		return name;
	}

	public String getFd() {
		return fd;
	}
}
