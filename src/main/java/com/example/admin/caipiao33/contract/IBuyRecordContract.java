/*
 * Pairs a view with a presenter whose three loaders all take the same type and date strings, in
 * that order. The view receives a BuyRecordBean through separate callbacks for a full page and for
 * the next page. hideRefreshing takes no data.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.BuyRecordBean;

public interface IBuyRecordContract {
    interface View extends IBaseView{
        //跟新页面
        void updateHomePage(BuyRecordBean data);
        //隐藏下拉刷新
        void hideRefreshing();
        //更新下一页的数据
        void updateMoreData(BuyRecordBean data);
    }
    interface Presenter extends IBasePresenter{
        //下拉刷新数据
        void refreshData(String type,String dateStr);
        //加载数据
        void loadData(String type,String dateStr);
        //加载更多
        void loadMore(String type,String dateStr);
    }
}
