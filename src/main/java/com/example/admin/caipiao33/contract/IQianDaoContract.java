/*
 * getQianDao and submitQianDao take no arguments. The view receives a QianDaoBean through updata
 * and a message string through submit.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.QianDaoBean;

public interface IQianDaoContract {
	interface View extends IBaseView{
		void updata(QianDaoBean data);
		void submit(String message);
	}
	
    interface Presenter extends IBasePresenter{
    	//获取签到提交信息
    	void getQianDao();
    	//提交签到信息
    	void submitQianDao();
    }
}
