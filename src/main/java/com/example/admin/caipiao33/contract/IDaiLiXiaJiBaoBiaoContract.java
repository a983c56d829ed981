/*
 * Both presenter calls take dayType then pageNo, both as strings. The view receives a
 * DaiLiXiaJiBaoBiaoBean through update or updataLoadMore, and netError carries no details.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.DaiLiXiaJiBaoBiaoBean;

public interface IDaiLiXiaJiBaoBiaoContract {
	interface View extends IBaseView{
		void update(DaiLiXiaJiBaoBiaoBean data);
		void netError();
		void updataLoadMore(DaiLiXiaJiBaoBiaoBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void loadData(String dayType, String pageNo);
    	void getMoreJiLu( String dayType, String pageNo);
    }
}
