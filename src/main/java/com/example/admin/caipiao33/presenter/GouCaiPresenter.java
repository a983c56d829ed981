/*
 * Posts to api/home with no extra fields and hands the bean to updateHomePage. isLoad tells the
 * failure handler whether the full-page loading layout is up and must switch to its error state.
 * hideRefreshing runs after every outcome, and hideLoadingLayout runs on every success from either
 * entry point.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.GouCaiBean;
import com.example.admin.caipiao33.contract.IGouCaiContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

/**
 * Loads the lottery hall; loadData shows the loading layout, refreshData the pull-to-refresh.
 */
public class GouCaiPresenter implements IGouCaiContract.Presenter {
    private final IGouCaiContract.View mView;

    public GouCaiPresenter(IGouCaiContract.View view) {
        this.mView = view;
    }

    @Override
    public void refreshData() {
        request(false);
    }

    @Override
    public void loadData() {
        mView.showLoadingLayout();
        request(true);
    }

    /**
     * isLoad is true only for loadData, the one path that shows the loading layout first.
     */
    private void request(final boolean isLoad) {
        HttpUtil.requestFirst("home", GouCaiBean.class, mView.getBaseActivity(), new MyResponseListener<GouCaiBean>() {
            @Override
            public void onSuccess(GouCaiBean result) {
                mView.hideLoadingLayout();
                mView.updateHomePage(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed refresh only toasts, leaving the content already shown in place.
                if (isLoad) {
                    mView.showLoadingLayoutError();
                }
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                mView.hideRefreshing();
            }
        }, null);
    }
}
