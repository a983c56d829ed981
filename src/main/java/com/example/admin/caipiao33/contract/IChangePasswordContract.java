/*
 * Declares one presenter call that takes three password strings and one view callback that
 * receives a result message.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;

public interface IChangePasswordContract {
	interface View extends IBaseView{
		void successFul(String message);
	}
	
    interface Presenter extends IBasePresenter{
    	void changePassword(String oldPassword,String newPassword,String password);
    }
}
