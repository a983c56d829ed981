/*
 * getChongZhiJiLu takes only a type, while getMoreJiLu adds an int page number. The view has two
 * separate callbacks, updata and loadmore, and both take a ChongZhiJiLuBean.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.ChongZhiJiLuBean;

public interface IChongZhiJiLuContract {
	interface View extends IBaseView{
		void updata(ChongZhiJiLuBean data);
		void loadmore(ChongZhiJiLuBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void getChongZhiJiLu(String type);
    	void getMoreJiLu(String type,int page);
    }
}
