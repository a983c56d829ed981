/*
 * getBankCard reads user/bankCard and either fills the view or switches the loading layout to its
 * error state. changeBankCard posts the edited fields to user/changeBankCard and hands the
 * server's data string to successFul. Only the change request shows and hides a loading dialog;
 * the read relies on the loading layout.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.ChangeBankCardBean;
import com.example.admin.caipiao33.contract.IChangeBankCardContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Reads the bound bank card and saves a changed one; the save is checked against the withdrawal
 * password by the server.
 */
public class ChangeBankCardPresenter implements IChangeBankCardContract.Presenter {
    private final IChangeBankCardContract.View mView;

    public ChangeBankCardPresenter(IChangeBankCardContract.View view) {
        this.mView = view;
    }

    @Override
    public void getBankCard() {
        // With a null map HttpUtil still adds the token, so it is the only field posted.
        HttpUtil.requestSecond("user", "bankCard", null, ChangeBankCardBean.class, mView.getBaseActivity(), new MyResponseListener<ChangeBankCardBean>() {
            @Override
            public void onSuccess(ChangeBankCardBean result) {
                mView.hideLoadingLayout();
                mView.updata(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // errorMsg is the server's msg for a non-zero code, or the network text for code
                // -1.
                mView.showLoadingLayoutError();
                ToastUtil.show(errorMsg);
            }
        }, null);
    }

    @Override
    public void changeBankCard(String cardName, String bankAccount, String bankName, String bankAddress, String QQ, String tel, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cardName", cardName);
        map.put("bankAccount", bankAccount);
        map.put("bankName", bankName);
        map.put("bankAddress", bankAddress);
        // The form key is lowercase qq, unlike the parameter name; keys must match what the server
        // reads.
        map.put("qq", QQ);
        map.put("tel", tel);
        map.put("password", password);
        // Hidden in onFinish, which runs after both success and failure.
        mView.showLoadingDialog(true);
        // With String.class, successFul gets a primitive's text, an object's JSON text, or null
        // when the envelope has no data.
        HttpUtil.requestSecond("user", "changeBankCard", map, String.class, mView.getBaseActivity(), new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                mView.successFul(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }
}
