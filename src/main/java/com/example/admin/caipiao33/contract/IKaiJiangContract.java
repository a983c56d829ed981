/*
 * Like IGouCaiContract, this view extends IBaseMainView and receives an ArrayList of
 * KaiJiangDTBean through update. The presenter's refreshData and loadData take no arguments.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBaseMainView;
import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.bean.KaiJiangDTBean;

import java.util.ArrayList;

public interface IKaiJiangContract {
    interface View extends IBaseMainView{
        void update(ArrayList<KaiJiangDTBean> list);
    }

    interface Presenter extends IBasePresenter{
        void refreshData();
        void loadData();
    }
}
