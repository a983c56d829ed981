package com.example.admin.caipiao33.bean;

import java.util.List;

/**
 * One page of a paged list: its number, the number of pages and its rows.
 */
public class PageBean<T> {

	private int pageNo;
	private int totalPage;
	private List<T> items;

	public int getPageNo() {
		return pageNo;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public List<T> getItems() {
		return items;
	}
}
