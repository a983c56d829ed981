/*
 * The single presenter call takes an account, a question and an answer as strings, in that order.
 * The view receives only a result message.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;

public interface IFindPasswordContract {
	interface View extends IBaseView{
		void successFul(String message);
	}
	
    interface Presenter extends IBasePresenter{
    	void getPassword(String account,String question, String answer);
    }
}
