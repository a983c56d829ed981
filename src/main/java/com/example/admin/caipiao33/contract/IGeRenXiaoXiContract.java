/*
 * getGeRenXiaoXi takes no arguments, while getMoreXiaoXi takes an int page. The view has updata
 * and loadmore, and both receive a GeRenXiaoXiBean.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.GeRenXiaoXiBean;

public interface IGeRenXiaoXiContract {
	interface View extends IBaseView{
		void updata(GeRenXiaoXiBean data);
		void loadmore(GeRenXiaoXiBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void getGeRenXiaoXi();
    	void getMoreXiaoXi(int page);
    }
}
