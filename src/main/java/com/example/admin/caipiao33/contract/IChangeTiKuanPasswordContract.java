/*
 * The presenter call takes an old and a new password, with no third confirming field. The view has
 * callbacks for text data and for a message.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;

public interface IChangeTiKuanPasswordContract {
	interface View extends IBaseView{
		void updata(String data);
		void successFul(String message);
	}
	
    interface Presenter extends IBasePresenter{
    	void changeTiKuanPassword(String oldPassword,String newPassword);
    }
}
