package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * The referral page: the user's referral id and link, the earnings from referred members, the
 * rules, and the referred members' names.
 */
public class TuiJianBean {

	private String id;
	private String url;
	private String shouyi;
	private String shuoming;
	private int num;
	private List<String> members;

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public String getShouyi() {
		return shouyi;
	}

	public String getShuoming() {
		return shuoming;
	}

	public int getNum() {
		return num;
	}

	public List<String> getMembers() {
		return members;
	}
}
