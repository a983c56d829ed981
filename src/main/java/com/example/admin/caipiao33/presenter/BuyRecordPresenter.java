/*
 * Each request posts type, dateStr and page to user/betList. A fresh load goes to updateHomePage,
 * and an extra page goes to updateMoreData. mPage holds the last page that loaded successfully.
 * Every request ends by hiding both the loading dialog and the refresh indicator, whether it
 * succeeds or fails.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.BuyRecordBean;
import com.example.admin.caipiao33.contract.IBuyRecordContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * 投注记录：type "0" 全部投注，"1" 只看中奖；dateStr 为空时不限日期。按页读取 user/betList
 */
public class BuyRecordPresenter implements IBuyRecordContract.Presenter {
    private final IBuyRecordContract.View mView;
    /**
     * After pages 1 and 2 succeed, mPage is 2 and loadMore asks for 3; a successful refresh sets
     * it back to 1.
     */
    private int mPage = 1;

    public BuyRecordPresenter(IBuyRecordContract.View view) {
        mView = view;
    }

    @Override
    public void refreshData(String type, String dateStr) {
        request(type, dateStr, 1, false);
    }

    @Override
    public void loadData(String type, String dateStr) {
        // Differs from refreshData only by showing the dialog first.
        mView.showLoadingDialog(true);
        request(type, dateStr, 1, false);
    }

    @Override
    public void loadMore(String type, String dateStr) {
        request(type, dateStr, mPage + 1, true);
    }

    private void request(String type, String dateStr, final int page, final boolean more) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // A null dateStr is sent as an empty field by HttpUtil.
        map.put("dateStr", dateStr);
        map.put("page", String.valueOf(page));
        HttpUtil.requestSecond("user", "betList", map, BuyRecordBean.class, mView.getBaseActivity(), new MyResponseListener<BuyRecordBean>() {
            @Override
            public void onSuccess(BuyRecordBean result) {
                // Updated only on success, so a failed loadMore retries the same page next time.
                mPage = page;
                if (more) {
                    mView.updateMoreData(result);
                } else {
                    mView.updateHomePage(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
                mView.hideRefreshing();
            }
        }, null);
    }
}
