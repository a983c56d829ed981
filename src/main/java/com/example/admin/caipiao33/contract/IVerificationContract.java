package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;

/**
 * Sending the SMS code to a phone, then claiming the bonus with the code received.
 */
public interface IVerificationContract {
	interface View extends IBaseView{
		void successFul(String result);
		void messageCodeSendSuccess(String code);
	}

    interface Presenter extends IBasePresenter{
    	//发送短信验证码
    	void sendMessageCaptcha(String phone);
    	//提交验证码领取彩金
    	void submit(String code);
    }
}
