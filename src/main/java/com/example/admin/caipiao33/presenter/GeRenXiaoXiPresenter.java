package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.GeRenXiaoXiBean;
import com.example.admin.caipiao33.contract.IGeRenXiaoXiContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Loads the messages page by page: page one replaces the list, later pages are appended.
 */
public class GeRenXiaoXiPresenter implements IGeRenXiaoXiContract.Presenter {
    private final IGeRenXiaoXiContract.View mView;

    public GeRenXiaoXiPresenter(IGeRenXiaoXiContract.View view) {
        this.mView = view;
    }

    @Override
    public void getGeRenXiaoXi() {
        load(1);
    }

    @Override
    public void getMoreXiaoXi(int page) {
        load(page);
    }

    private void load(final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "" + page);
        HttpUtil.requestSecond("user", "msgList", map, GeRenXiaoXiBean.class, mView.getBaseActivity(), new MyResponseListener<GeRenXiaoXiBean>() {
            @Override
            public void onSuccess(GeRenXiaoXiBean result) {
                mView.hideLoadingLayout();
                if (page == 1) {
                    mView.updata(result);
                } else {
                    mView.loadmore(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (page == 1) {
                    mView.showLoadingLayoutError();
                }
                ToastUtil.show(msg);
            }
        }, null);
    }
}
