/*
 * Pairs a view having update, updataLoadMore and netError callbacks with a presenter of two
 * string-only calls. The first two callbacks take a DaiLiJiaoYiMingXiBean, and netError takes
 * nothing.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.DaiLiJiaoYiMingXiBean;

public interface IDaiLiJiaoYiContract {
	interface View extends IBaseView{
		void update(DaiLiJiaoYiMingXiBean data);
		void netError();
		void updataLoadMore(DaiLiJiaoYiMingXiBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	/**
    	 * memberCode narrows the results to one member, alongside the type and day.
    	 */
    	void loadData(String type,String pageNo, String dayType, String memberCode);
    	/**
    	 * Takes the same four strings in the same order as loadData, so a caller can repeat its
    	 * filters with only pageNo changed.
    	 */
    	void getMoreJiLu( String type,String pageNo, String dayType, String memberCode);
    }
}
