package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.DaiLiBaoBiaoBean;

/**
 * Reports on a date range, with failure reported through netError apart from update.
 */
public interface IDaiLiBaoBiaoContract {
	interface View extends IBaseView{
		void update(DaiLiBaoBiaoBean data);
		void netError();
	}
	
    interface Presenter extends IBasePresenter{
    	/**
    	 * The day type and member code are passed as strings in whatever form the caller supplies.
    	 */
    	void loadData(String dayType, String memberCode);
    }
}
