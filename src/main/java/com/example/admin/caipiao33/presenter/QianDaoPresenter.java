/*
 * Two independent requests to the "user" route, neither with parameters. getQianDao swaps the
 * loading layout for content or for its error. submitQianDao posts the sign-in while a loading
 * dialog is shown and hands the server's reply text to the view's submit. The presenter keeps no
 * state between calls.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.QianDaoBean;
import com.example.admin.caipiao33.contract.IQianDaoContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

/**
 * Loads the sign-in state into the loading layout's content, and signs in; the server refuses a
 * second sign-in on one day, and its message is shown.
 */
public class QianDaoPresenter implements IQianDaoContract.Presenter {
    private final IQianDaoContract.View mView;

    public QianDaoPresenter(IQianDaoContract.View view) {
        this.mView = view;
    }

    @Override
    public void getQianDao() {
        HttpUtil.requestSecond("user", "qianDao", null, QianDaoBean.class, mView.getBaseActivity(), new MyResponseListener<QianDaoBean>() {
            @Override
            public void onSuccess(QianDaoBean result) {
                mView.hideLoadingLayout();
                mView.updata(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Every failure shows the layout error, since this screen has a single load and no
                // older content to keep.
                mView.showLoadingLayoutError();
                ToastUtil.show(msg);
            }
        }, null);
    }

    @Override
    public void submitQianDao() {
        // Raised before the request is sent; onFinish takes it down again.
        mView.showLoadingDialog(false);
        HttpUtil.requestSecond("user", "qianDaoSubmit", null, String.class, mView.getBaseActivity(), new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply text goes straight to the view; the sign-in state is not reloaded
                // here.
                mView.submit(result);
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
