/*
 * The presenter calls take type, page number and member id all as strings, so the caller does any
 * number formatting. getInviteCodeView takes a single id. Its matching view callback, update4find,
 * takes an ArrayList of ChaKanFanDianBean, unlike update and updataLoadMore.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.ChaKanFanDianBean;
import com.example.admin.caipiao33.bean.DaiLiHuiYuanGuanLiBean;

import java.util.ArrayList;

public interface IDaiLiHuiYuanGuanLiContract {
	interface View extends IBaseView{
		void update(DaiLiHuiYuanGuanLiBean data);
		void netError();
		void updataLoadMore(DaiLiHuiYuanGuanLiBean data);
		void update4find(ArrayList<ChaKanFanDianBean> data);
	}
	
    interface Presenter extends IBasePresenter{
    	/**
    	 * The parameter order is type, pageNo, memberId, and getMoreJiLu repeats it exactly.
    	 */
    	void loadData(String type, String pageNo, String memberId);
    	void getInviteCodeView(String id);
    	void getMoreJiLu(String type, String pageNo, String memberId);
    }
}
