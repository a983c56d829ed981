package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.DaiLiJiaoYiMingXiBean;

/**
 * Paged by the presenter itself, since getMoreJiLu takes no page number.
 */
public interface IDaiLiJiaoYiContract {
	interface View extends IBaseView{
		void update(DaiLiJiaoYiMingXiBean data);
		void netError();
		void updataLoadMore(DaiLiJiaoYiMingXiBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	/**
    	 * userId narrows the results to one member, alongside the type and date range.
    	 */
    	void loadData(String type,String userId, String startDate, String endDate);
    	void getMoreJiLu( String type,String userId, String startDate, String endDate);
    }
}
