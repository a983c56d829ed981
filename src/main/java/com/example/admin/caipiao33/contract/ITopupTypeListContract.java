package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.PayTypeBean;

import java.util.ArrayList;

/**
 * getTopupList loads the payment types, which come back through updata.
 */
public interface ITopupTypeListContract {
	interface View extends IBaseView{
		void updata(ArrayList<PayTypeBean> result);
	}

    interface Presenter extends IBasePresenter{
    	void getTopupList();
    }
}
