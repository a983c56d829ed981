/*
 * Pairs a view that gets fetched text through updata and a message through successFul with a
 * presenter that fetches, sets or changes a security question. Only the change call also takes a
 * password.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;

public interface IChangeMibaoContract {
	interface View extends IBaseView{
		void updata(String data);
		void successFul(String message);
	}
	
    interface Presenter extends IBasePresenter{
    	//获取密保问题
    	void getMibao();
    	//设置密保
    	void setMibao(String question,String answer);
    	//修改密保
    	void changeMibao(String password, String question, String answer);
    }
}
