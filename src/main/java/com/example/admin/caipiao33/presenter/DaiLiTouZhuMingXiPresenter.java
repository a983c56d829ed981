/*
 * Loads paged bet-detail records from "agentApp"/"betDetail", keyed by type, page number, day
 * range and member code, and hands each page to the view. loadData and getMoreJiLu build identical
 * parameters. On success loadData calls update and getMoreJiLu calls updataLoadMore. They share
 * isFirst, so the first success of either hides the loading layout and every later one hides the
 * dialog.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.DaiLiTouZhuMingXiBean;
import com.example.admin.caipiao33.contract.IDaiLiTouZhuContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

public class DaiLiTouZhuMingXiPresenter implements IDaiLiTouZhuContract.Presenter {
    private final IDaiLiTouZhuContract.View mView;
    /**
     * Shared by both request methods; it becomes false only after a success and stays false.
     */
    private boolean isFirst = true;
    public DaiLiTouZhuMingXiPresenter(IDaiLiTouZhuContract.View view) {
        this.mView = view;
    }
    @Override
    public void loadData(String type, String pageNo, String dayType, String memberCode) {
        HashMap< String, String > map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        // The day type is sent under the key "day".
        map.put("day", dayType);
        map.put("memberCode", memberCode);
        HttpUtil.requestSecond("agentApp", "betDetail", map, DaiLiTouZhuMingXiBean.class, mView.getBaseActivity(), new MyResponseListener< DaiLiTouZhuMingXiBean >() {
            @Override
            public void onSuccess(DaiLiTouZhuMingXiBean result) {
                // The first success swaps out the loading layout; after that, successes close the
                // dialog.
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
                // The error layout appears only while isFirst is still set; netError and the toast
                // run on every failure.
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
        HttpUtil.requestSecond("agentApp", "betDetail", map, DaiLiTouZhuMingXiBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiTouZhuMingXiBean>() {
            @Override
            public void onSuccess(DaiLiTouZhuMingXiBean result) {
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                } else {
                    mView.hideLoadingDialog();
                }
                // Unlike loadData, the page is delivered to updataLoadMore.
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
