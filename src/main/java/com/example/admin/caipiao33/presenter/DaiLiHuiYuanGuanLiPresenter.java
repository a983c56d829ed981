/*
 * Fetches a paged member list from "agentApp"/"memberList" and invite-code details from
 * "agentApp"/"inviteCodeView", forwarding each result to the view. loadData and getMoreJiLu send
 * identical type, pageNo and memberId parameters. They differ only in the view method that
 * receives a successful page: update or updataLoadMore. Both share the isFirst flag, so whichever
 * succeeds first hides the loading layout and every later success hides the dialog instead. Of the
 * three methods, only getInviteCodeView calls showLoadingDialog before its request.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.ChaKanFanDianBean;
import com.example.admin.caipiao33.bean.DaiLiHuiYuanGuanLiBean;
import com.example.admin.caipiao33.contract.IDaiLiHuiYuanGuanLiContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class DaiLiHuiYuanGuanLiPresenter implements IDaiLiHuiYuanGuanLiContract.Presenter {
    private final IDaiLiHuiYuanGuanLiContract.View mView;
    /**
     * Shared by loadData and getMoreJiLu; the first successful response of either sets it to false
     * for the rest of this presenter's life.
     */
    private boolean isFirst = true;
    public DaiLiHuiYuanGuanLiPresenter(IDaiLiHuiYuanGuanLiContract.View view) {
        this.mView = view;
    }
    @Override
    public void loadData(String type, String pageNo, String memberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("memberId", memberId);
        // No showLoadingDialog call precedes this request; hiding in the callbacks happens
        // regardless.
        HttpUtil.requestSecond("agentApp", "memberList", map, DaiLiHuiYuanGuanLiBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiHuiYuanGuanLiBean>() {
            @Override
            public void onSuccess(DaiLiHuiYuanGuanLiBean result) {
                // First success swaps out the loading layout and clears isFirst; every later
                // success only hides the dialog.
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
                // Error layout only before any list has loaded; netError and the toast fire on
                // every failure.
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
    public void getMoreJiLu(String type, String pageNo, String memberId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("memberId", memberId);
        HttpUtil.requestSecond("agentApp", "memberList", map, DaiLiHuiYuanGuanLiBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiHuiYuanGuanLiBean>() {
            @Override
            public void onSuccess(DaiLiHuiYuanGuanLiBean result) {
                // isFirst is shared with loadData, so if this is the first success it hides the
                // loading layout.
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



    @Override
    public void getInviteCodeView(String inviteId) {
        // The single parameter is the invite id.
        HashMap<String, String> map = new HashMap<>();
        map.put("inviteId", inviteId);
        mView.showLoadingDialog(true);
        // The Gson TypeToken keeps the generic element type, so the response is parsed as a list
        // of ChaKanFanDianBean rather than a raw list.
        HttpUtil.requestSecond("agentApp", "inviteCodeView", map,new TypeToken<ArrayList< ChaKanFanDianBean >>(){}.getType(), mView.getBaseActivity(), new MyResponseListener<ArrayList< ChaKanFanDianBean >>() {
            @Override
            public void onSuccess(ArrayList< ChaKanFanDianBean > result) {
                // No isFirst handling here: this request relies on the dialog shown above, which
                // onFinish hides.
                mView.update4find(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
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
