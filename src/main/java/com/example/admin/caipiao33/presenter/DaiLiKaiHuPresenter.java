/*
 * Drives its view against four "agentApp" endpoints. loadData fetches "downOpen". submitYaoQingMa
 * posts a type plus one entry per list item to "genInviteCode". getInviteCodeView queries an
 * invite code by id, and delInviteCode deletes one. Only loadData uses isFirst and the loading
 * layout; the other three show a dialog before the request and hide it in onFinish. Their results
 * go to update4add, update4find and update4del, and their failures only show a toast.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.ChaKanFanDianBean;
import com.example.admin.caipiao33.bean.DaiLiKaiHuBean;
import com.example.admin.caipiao33.contract.IDaiLiKaiHuContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DaiLiKaiHuPresenter implements IDaiLiKaiHuContract.Presenter {
    private final IDaiLiKaiHuContract.View mView;
    private boolean isFirst = true;
    public DaiLiKaiHuPresenter(IDaiLiKaiHuContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData() {
        // The parameter map is null: this request carries no parameters.
        HttpUtil.requestSecond("agentApp", "downOpen", null, DaiLiKaiHuBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiKaiHuBean>() {
            @Override
            public void onSuccess(DaiLiKaiHuBean result) {
                // isFirst here only decides whether to hide the loading layout; this method never
                // shows or hides a dialog.
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                }
                mView.update(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // Every failure shows the error layout, even after an earlier successful load.
                mView.showLoadingLayoutError();
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
            }
        }, null);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void submitYaoQingMa(String type, List<DaiLiKaiHuBean.FdListBean> list) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // Each item's code becomes a key and its getmFd value the value. A code equal to "type",
        // or repeating another item's code, overwrites the earlier entry, since HashMap keeps one
        // value per key. E.g. type "1" with items (a, "0.5") and (b, "0.3") gives {type=1, a=0.5,
        // b=0.3}.
        for (int i = 0; i < list.size(); i++) {
            map.put(list.get(i).getCode(), list.get(i).getmFd());
        }
        mView.showLoadingDialog(true);
        HttpUtil.requestSecond("agentApp", "genInviteCode", map, DaiLiKaiHuBean.class, mView.getBaseActivity(),new MyResponseListener<DaiLiKaiHuBean>() {
            @Override
            public void onSuccess(DaiLiKaiHuBean result) {
                mView.update4add(result);
            }


            @Override
            public void onFailed(int errorType, String errorMsg) {

                // Failure shows only a toast; the dialog is left to onFinish.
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

        HashMap<String, String> map = new HashMap<>();
        map.put("inviteId", inviteId);
        mView.showLoadingDialog(true);
        // The Gson TypeToken carries the generic list type so each element is parsed as
        // ChaKanFanDianBean.
        HttpUtil.requestSecond("agentApp", "inviteCodeView", map,new TypeToken<ArrayList< ChaKanFanDianBean >>(){}.getType(), mView.getBaseActivity(), new MyResponseListener<ArrayList< ChaKanFanDianBean >>() {
            @Override
            public void onSuccess(ArrayList< ChaKanFanDianBean > result) {
                mView.update4find(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {

                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }

    @Override
    public void delInviteCode(String inviteId) {

        HashMap<String, String> map = new HashMap<>();
        map.put("inviteId", inviteId);
        mView.showLoadingDialog(true);
        // The response is parsed as DaiLiKaiHuBean and handed to update4del.
        HttpUtil.requestSecond("agentApp", "delInviteCode", map, DaiLiKaiHuBean.class, mView.getBaseActivity(),new MyResponseListener<DaiLiKaiHuBean>() {
            @Override
            public void onSuccess(DaiLiKaiHuBean result) {
                mView.update4del(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }
}
