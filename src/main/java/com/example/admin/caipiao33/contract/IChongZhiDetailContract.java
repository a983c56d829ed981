/*
 * The presenter looks up one record by its id string. The view receives the result as a
 * ChongZhiDetailBean through updata.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.ChongZhiDetailBean;

public interface IChongZhiDetailContract {
	interface View extends IBaseView{
		void updata(ChongZhiDetailBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void getChongZhiDetail(String id);
    }
}
