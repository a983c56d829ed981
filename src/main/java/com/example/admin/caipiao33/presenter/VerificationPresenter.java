/*
 * Both public calls build a one-entry map and go through request. request shows a loading dialog,
 * posts the action to the "user" route, and routes a success to one of two view callbacks.
 * Failures only toast. onFinish hides the dialog.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.contract.IVerificationContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Asks the server to send an SMS code to the phone, then claims the user's bonus with that code.
 * The tag is handed to HttpUtil with each request.
 */
public class VerificationPresenter implements IVerificationContract.Presenter {
    private final IVerificationContract.View mView;
    /**
     * Passed as the last argument of each request here; the other presenters in this package pass
     * null.
     */
    private final Object mTag;

    public VerificationPresenter(IVerificationContract.View view, Object tag) {
        this.mView = view;
        this.mTag = tag;
    }

    @Override
    public void sendMessageCaptcha(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        request("sendSms", map, false);
    }

    @Override
    public void submit(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        // The phone given to sendMessageCaptcha is not stored here and is not sent again with the
        // code.
        request("claimBonus", map, true);
    }

    /**
     * claim picks the success callback: true for the bonus claim goes to successFul, false for the
     * SMS send goes to messageCodeSendSuccess.
     */
    private void request(String action, HashMap<String, String> map, final boolean claim) {
        mView.showLoadingDialog(false);
        HttpUtil.requestSecond("user", action, map, String.class, mView.getBaseActivity(), new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (claim) {
                    mView.successFul(result);
                } else {
                    mView.messageCodeSendSuccess(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, mTag);
    }
}
