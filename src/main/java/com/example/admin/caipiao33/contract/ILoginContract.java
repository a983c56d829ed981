/*
 * getLogin takes an account and a password. The view's successFul takes a PlBaseBean, so any
 * subclass such as AllBonusBean can be passed, and failed takes a message string.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.PlBaseBean;

public interface ILoginContract {
	interface View extends IBaseView{
		void successFul(PlBaseBean data);
		void failed(String message);
	}
	
    interface Presenter extends IBasePresenter{
    	void getLogin(String account, String password);
    	void getAllBonus();
    }
}
