package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.QianDaoJiLuBean;
import com.example.admin.caipiao33.contract.IQianDaoJiLuContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Loads the sign-in records page by page: page one replaces the list, later pages are appended.
 */
public class QianDaoJiLuPresenter implements IQianDaoJiLuContract.Presenter {
    private final IQianDaoJiLuContract.View mView;

    public QianDaoJiLuPresenter(IQianDaoJiLuContract.View view) {
        this.mView = view;
    }

    @Override
    public void getQianDaoJiLu() {
        load(1);
    }

    @Override
    public void getMoreJiLu(int page) {
        load(page);
    }

    private void load(final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "" + page);
        HttpUtil.requestSecond("user", "qianDaoJiLu", map, QianDaoJiLuBean.class, mView.getBaseActivity(), new MyResponseListener<QianDaoJiLuBean>() {
            @Override
            public void onSuccess(QianDaoJiLuBean result) {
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
