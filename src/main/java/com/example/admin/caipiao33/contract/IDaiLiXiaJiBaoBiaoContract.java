package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.DaiLiXiaJiBaoBiaoBean;

/**
 * Only a date range is sent; the presenter tracks the page for getMoreJiLu.
 */
public interface IDaiLiXiaJiBaoBiaoContract {
	interface View extends IBaseView{
		void update(DaiLiXiaJiBaoBiaoBean data);
		void netError();
		void updataLoadMore(DaiLiXiaJiBaoBiaoBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void loadData(String startDate, String endDate);
    	void getMoreJiLu( String startDate, String endDate);
    }
}
