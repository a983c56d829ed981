/*
 * Follows the same paging shape as IGeRenXiaoXiContract: a no-argument first call and getMoreJiLu
 * taking an int page. The view's updata and loadmore both receive a QianDaoJiLuBean.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.QianDaoJiLuBean;

public interface IQianDaoJiLuContract {
	interface View extends IBaseView{
		void updata(QianDaoJiLuBean data);
		void loadmore(QianDaoJiLuBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void getQianDaoJiLu();
    	void getMoreJiLu(int page);
    }
}
