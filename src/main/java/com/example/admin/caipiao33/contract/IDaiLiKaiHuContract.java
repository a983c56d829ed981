/*
 * Three view callbacks take a DaiLiKaiHuBean, and update4find takes an ArrayList of
 * ChaKanFanDianBean instead. The presenter has no-argument loadData and refreshData calls, plus
 * string-keyed calls for viewing, submitting and deleting invite codes.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.ChaKanFanDianBean;
import com.example.admin.caipiao33.bean.DaiLiKaiHuBean;

import java.util.ArrayList;
import java.util.List;

public interface IDaiLiKaiHuContract {
	interface View extends IBaseView{
		void update(DaiLiKaiHuBean data);
		void update4find(ArrayList<ChaKanFanDianBean> data);
		void update4del(DaiLiKaiHuBean data);
		void update4add(DaiLiKaiHuBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void loadData();
    	void getInviteCodeView(String id);
    	void refreshData();
    	/**
    	 * Sends the rebate rows, fdList, for a new invite code of the given account type.
    	 */
    	void submitYaoQingMa( String type, List<DaiLiKaiHuBean.FdListBean> fdList);
        /**
         * Takes only the invite id string. The view's update4del callback receives a
         * DaiLiKaiHuBean, not the id.
         */
        void delInviteCode(String inviteId);
    }
}
