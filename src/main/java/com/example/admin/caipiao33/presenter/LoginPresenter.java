/*
 * getLogin posts userName and password to user/login and stores the returned TokenBean through
 * UserConfig before calling successFul. getAllBonus fetches lottery/allBonus with no extra fields.
 * A failure of either goes to failed with the server's msg or the network text. Only the login
 * shows a dialog, which is hidden in onFinish.
 */
package com.example.admin.caipiao33.presenter;

import com.anupcowkur.reservoir.Reservoir;
import com.example.admin.caipiao33.bean.AllBonusBean;
import com.example.admin.caipiao33.bean.TokenBean;
import com.example.admin.caipiao33.contract.ILoginContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.UserConfig;

import java.io.IOException;
import java.util.HashMap;

/**
 * Logs in (the token is kept in UserConfig) and fetches the bonus table, which is cached in
 * Reservoir under "allbonusnew" for BuyDetailActivity; both answers go to successFul.
 */
public class LoginPresenter implements ILoginContract.Presenter {
    private final ILoginContract.View mView;

    public LoginPresenter(ILoginContract.View view) {
        this.mView = view;
    }

    @Override
    public void getLogin(String account, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", account);
        map.put("password", password);
        mView.showLoadingDialog(false);
        // The login request itself carries whatever token is stored, or an empty one when none is.
        HttpUtil.requestSecond("user", "login", map, TokenBean.class, mView.getBaseActivity(), new MyResponseListener<TokenBean>() {
            @Override
            public void onSuccess(TokenBean result) {
                // Stored before successFul because HttpUtil reads the token from UserConfig for
                // each request, so any request the view starts from successFul already carries the
                // new token.
                UserConfig.getInstance().setToken(mView.getBaseActivity(), result);
                mView.successFul(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                mView.failed(msg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }

    @Override
    public void getAllBonus() {
        // The token is the only field posted here.
        HttpUtil.requestSecond("lottery", "allBonus", null, AllBonusBean.class, mView.getBaseActivity(), new MyResponseListener<AllBonusBean>() {
            @Override
            public void onSuccess(AllBonusBean result) {
                try {
                    // A failed cache write is only printed; successFul still runs with the fresh
                    // bean.
                    Reservoir.put("allbonusnew", result);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mView.successFul(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                mView.failed(msg);
            }
        }, null);
    }
}
