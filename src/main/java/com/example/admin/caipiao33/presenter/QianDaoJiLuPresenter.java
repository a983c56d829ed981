/*
 * Ties the generic pager to the "qianDaoJiLu" action. Both public calls end in load, and show
 * picks updata or loadmore from the first-page flag.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.QianDaoJiLuBean;
import com.example.admin.caipiao33.contract.IQianDaoJiLuContract;

/**
 * Loads the sign-in records page by page: page one replaces the list, later pages are appended.
 */
public class QianDaoJiLuPresenter extends PagePresenter<QianDaoJiLuBean> implements IQianDaoJiLuContract.Presenter {
    /**
     * This is the same object the base holds, typed as the contract view so show can call updata
     * and loadmore.
     */
    private final IQianDaoJiLuContract.View mView;

    public QianDaoJiLuPresenter(IQianDaoJiLuContract.View view) {
        super(view, "qianDaoJiLu", QianDaoJiLuBean.class);
        this.mView = view;
    }

    @Override
    public void getQianDaoJiLu() {
        load(1);
    }

    @Override
    public void getMoreJiLu(int page) {
        // Passing 1 here behaves like getQianDaoJiLu: the list is replaced rather than appended.
        load(page);
    }

    @Override
    void show(QianDaoJiLuBean data, boolean first) {
        if (first) {
            mView.updata(data);
        } else {
            mView.loadmore(data);
        }
    }
}
