/*
 * Shared paging logic for presenters: each subclass fixes the action and result class once in the
 * constructor, and load is the only request path. The outcome goes back through show, with a flag
 * telling the subclass whether to replace its list or extend it.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Loads one page of a paged "user" route and hands it to show; a failure of page one shows the
 * loading layout's error.
 */
abstract class PagePresenter<B> {
    private final IBaseView mView;
    private final String action;
    private final Class<B> type;

    PagePresenter(IBaseView view, String action, Class<B> type) {
        this.mView = view;
        this.action = action;
        this.type = type;
    }

    abstract void show(B data, boolean first);

    void load(final int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page is sent as decimal text, so page 3 becomes "3".
        map.put("pageNo", "" + page);
        HttpUtil.requestSecond("user", action, map, type, mView.getBaseActivity(), new MyResponseListener<B>() {
            @Override
            public void onSuccess(B result) {
                mView.hideLoadingLayout();
                // first is true only when page is 1, whichever public method asked for it.
                show(result, page == 1);
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed later page leaves the rows already shown in place and only toasts. A
                // failed page one also switches to the loading layout's error.
                if (page == 1) {
                    mView.showLoadingLayoutError();
                }
                ToastUtil.show(msg);
            }
        }, null);
    }
}
