package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.ChangeBankCardBean;

/**
 * getBankCard fills the form through updata, and a completed change is reported through
 * successFul.
 */
public interface IChangeBankCardContract {
	interface View extends IBaseView{
		void updata(ChangeBankCardBean data);
		void successFul(String message);
	}
	
    interface Presenter extends IBasePresenter{
    	//获取银行卡信息
    	void getBankCard();
    	/**
    	 * The values are passed in this order, so callers must keep it when supplying them. The
    	 * withdrawal password confirms the change.
    	 */
    	void changeBankCard(String cardName,String bankAccount,String bankName,String bankAddress,String QQ,String tel,String password);
    }
}
