/*
 * Loads paged trade-detail records from "agentApp"/"tradeDetail" for a type, page, day range and
 * member code, passing each page to the view. loadData and getMoreJiLu build the same four
 * parameters. They differ only in the view method called on success. One isFirst flag, cleared by
 * the first success of either method, decides whether success hides the loading layout or the
 * dialog, and whether failure shows the error layout.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.DaiLiJiaoYiMingXiBean;
import com.example.admin.caipiao33.contract.IDaiLiJiaoYiContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

public class DaiLiJiaoYiMingXiPresenter implements IDaiLiJiaoYiContract.Presenter {
    private final IDaiLiJiaoYiContract.View mView;
    /**
     * Cleared by the first successful page from either method; never reset.
     */
    private boolean isFirst = true;
    public DaiLiJiaoYiMingXiPresenter(IDaiLiJiaoYiContract.View view) {
        this.mView = view;
    }
    @Override
    public void loadData(String type, String pageNo, String dayType, String memberCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        // The day type travels under the key "day".
        map.put("day", dayType);
        map.put("memberCode", memberCode);
        HttpUtil.requestSecond("agentApp", "tradeDetail", map, DaiLiJiaoYiMingXiBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiJiaoYiMingXiBean>() {
            @Override
            public void onSuccess(DaiLiJiaoYiMingXiBean result) {
                // First success hides the loading layout and clears isFirst; later successes hide
                // the dialog.
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                } else {
                    mView.hideLoadingDialog();
                }
                mView.update(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // After any successful page, failures skip the error layout; netError and the
                // toast still run.
                if (isFirst) {
                    mView.showLoadingLayoutError();
                }
                mView.netError();
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }

    @Override
    public void getMoreJiLu(String type, String pageNo, String dayType, String memberCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("day", dayType);
        map.put("memberCode", memberCode);
        HttpUtil.requestSecond("agentApp", "tradeDetail", map, DaiLiJiaoYiMingXiBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiJiaoYiMingXiBean>() {
            @Override
            public void onSuccess(DaiLiJiaoYiMingXiBean result) {
                // Because isFirst is shared, a load-more that succeeds before any loadData success
                // still hides the loading layout.
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                } else {
                    mView.hideLoadingDialog();
                }
                mView.updataLoadMore(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                if (isFirst) {
                    mView.showLoadingLayoutError();
                }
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
