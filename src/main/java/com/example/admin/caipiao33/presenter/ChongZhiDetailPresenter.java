/*
 * The record id is posted to user/chongZhiDetail. On success the loading layout is cleared before
 * the parsed bean reaches updata. On failure the layout shows its error state and the message is
 * toasted. No dialog or onFinish is used, so the loading layout alone shows progress.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.ChongZhiDetailBean;
import com.example.admin.caipiao33.contract.IChongZhiDetailContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Loads one deposit record under the full-page loading layout.
 */
public class ChongZhiDetailPresenter implements IChongZhiDetailContract.Presenter {
    private final IChongZhiDetailContract.View mView;

    public ChongZhiDetailPresenter(IChongZhiDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void getChongZhiDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        // A null id is sent as an empty field by HttpUtil.
        map.put("id", id);
        HttpUtil.requestSecond("user", "chongZhiDetail", map, ChongZhiDetailBean.class, mView.getBaseActivity(), new MyResponseListener<ChongZhiDetailBean>() {
            @Override
            public void onSuccess(ChongZhiDetailBean result) {
                mView.hideLoadingLayout();
                mView.updata(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // errorMsg is the server's msg for a non-zero code, or the network text for code
                // -1.
                mView.showLoadingLayoutError();
                ToastUtil.show(errorMsg);
            }
        }, null);
    }
}
