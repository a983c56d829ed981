/*
 * updateHomePage takes a plain Object, so the view must cast it to whatever type is supplied
 * before using it. refreshData and loadData take no arguments.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;

public interface IPromotionsContract {
    interface View extends IBaseView{
        //跟新页面
        void updateHomePage(Object data);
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
