package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * The sign-in state: balance (yue), days signed in a row, whether today is signed (isSign 1), the
 * gift of today's sign-in (hongbao), the sum of all gifts (zongji) and the last three records.
 */
public class QianDaoBean {

	private String yue;
	private int days;
	private int isSign;
	private String hongbao;
	private String zongji;
	private List<String> jilu;

	public String getYue() {
		return yue;
	}

	public int getDays() {
		return days;
	}

	public int getIsSign() {
		return isSign;
	}

	public String getHongbao() {
		return hongbao;
	}

	public String getZongji() {
		return zongji;
	}

	public List<String> getJilu() {
		return jilu;
	}
}
