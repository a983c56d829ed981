/*
 * dayType and pageNo are posted to agentApp/downReport. The bean goes to update for a fresh load,
 * or to updataLoadMore when more is true. The isFirst flag is shared by every request and decides
 * whether a success hides the full-page loading layout (first time only) or the dialog. Every
 * failure calls netError and toasts, and onFinish hides the dialog on every outcome.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.DaiLiXiaJiBaoBiaoBean;
import com.example.admin.caipiao33.contract.IDaiLiXiaJiBaoBiaoContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Loads the lower-level report for a day range, page by page; the first-load flag picks the
 * loading layout or the dialog.
 */
public class DaiLiXiaJiBaoBiaoPresenter implements IDaiLiXiaJiBaoBiaoContract.Presenter {
    private final IDaiLiXiaJiBaoBiaoContract.View mView;
    /**
     * Cleared on the first success only; failures leave it set.
     */
    private boolean isFirst = true;
    public DaiLiXiaJiBaoBiaoPresenter(IDaiLiXiaJiBaoBiaoContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData(String dayType, String pageNo) {
        request(dayType, pageNo, false);
    }

    @Override
    public void getMoreJiLu(String dayType, String pageNo) {
        request(dayType, pageNo, true);
    }

    /**
     * pageNo is passed through as given, so the caller owns the page numbering.
     */
    private void request(String dayType, String pageNo, final boolean more) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dayType", dayType);
        map.put("pageNo", pageNo);
        HttpUtil.requestSecond("agentApp", "downReport", map, DaiLiXiaJiBaoBiaoBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiXiaJiBaoBiaoBean>() {
            @Override
            public void onSuccess(DaiLiXiaJiBaoBiaoBean result) {
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                } else {
                    mView.hideLoadingDialog();
                }
                // more comes from which public method was called, not from pageNo: loadData with
                // "2" still replaces the report.
                if (more) {
                    mView.updataLoadMore(result);
                } else {
                    mView.update(result);
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                if (isFirst) {
                    mView.showLoadingLayoutError();
                }
                // Runs on every failure, including after the first load succeeded.
                mView.netError();
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }
}
