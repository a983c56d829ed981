/*
 * Unlike most contracts here, this view extends IBaseMainView rather than IBaseView. The presenter
 * has two no-argument calls, and the view receives either a GouCaiBean or a call to hide
 * refreshing.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBaseMainView;
import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.bean.GouCaiBean;

public interface IGouCaiContract {
    interface View extends IBaseMainView {
        //跟新页面
        void updateHomePage(GouCaiBean data);
        //隐藏下拉刷新
        void hideRefreshing();
    }
    interface Presenter extends IBasePresenter{
        //下拉刷新数据
        void refreshData();
        //加载数据
        void loadData();
    }
}
