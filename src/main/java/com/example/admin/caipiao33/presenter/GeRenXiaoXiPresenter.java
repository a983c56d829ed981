/*
 * Adapts the message screen to PagePresenter, giving it the view, the msgList action and the bean
 * class. The two public methods only choose the page. show sends a first-page result to updata and
 * any other to loadmore.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.GeRenXiaoXiBean;
import com.example.admin.caipiao33.contract.IGeRenXiaoXiContract;

/**
 * Loads the messages page by page: page one replaces the list, later pages are appended.
 */
public class GeRenXiaoXiPresenter extends PagePresenter<GeRenXiaoXiBean> implements IGeRenXiaoXiContract.Presenter {
    private final IGeRenXiaoXiContract.View mView;

    public GeRenXiaoXiPresenter(IGeRenXiaoXiContract.View view) {
        super(view, "msgList", GeRenXiaoXiBean.class);
        // Kept as the concrete view type because show needs its updata and loadmore.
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

    @Override
    void show(GeRenXiaoXiBean data, boolean first) {
        if (first) {
            mView.updata(data);
        } else {
            mView.loadmore(data);
        }
    }
}
