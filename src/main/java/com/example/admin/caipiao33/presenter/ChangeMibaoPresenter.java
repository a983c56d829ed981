/*
 * getMibao fetches the question from user/getMibao as a String. setMibao and changeMibao build
 * their form fields and share save, which wraps the request in a loading dialog. The two save
 * paths differ only in the action name and in changeMibao adding the password field.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.contract.IChangeMibaoContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Reads the security question (updata, "" when none is set), sets it once, and changes it with
 * the login password; set and change answer through successFul, failures show the server's text.
 */
public class ChangeMibaoPresenter implements IChangeMibaoContract.Presenter {
    private final IChangeMibaoContract.View mView;

    public ChangeMibaoPresenter(IChangeMibaoContract.View view) {
        this.mView = view;
    }

    @Override
    public void getMibao() {
        // No loading indicator here; a failure only toasts, so the view keeps whatever it showed
        // before.
        HttpUtil.requestSecond("user", "getMibao", null, String.class, mView.getBaseActivity(), new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // result is the data primitive's text, or null if the envelope carries no data.
                mView.updata(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }
        }, null);
    }

    @Override
    public void setMibao(String question, String answer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("question", question);
        map.put("answer", answer);
        save("setMibao", map);
    }

    @Override
    public void changeMibao(String password, String question, String answer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("question", question);
        map.put("answer", answer);
        save("changeMibao", map);
    }

    /**
     * action picks the route: "setMibao" posts to api/user/setMibao.
     */
    private void save(String action, HashMap<String, String> map) {
        // Shown before the request and hidden in onFinish, which HttpUtil runs after onSuccess or
        // onFailed, so it closes on every outcome, network errors included.
        mView.showLoadingDialog(false);
        HttpUtil.requestSecond("user", action, map, String.class, mView.getBaseActivity(), new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                mView.successFul(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }
}
