/*
 * Uses the same four-string parameter list as IDaiLiJiaoYiContract, but typed to
 * DaiLiTouZhuMingXiBean. getMoreJiLu repeats loadData's parameter order, and netError carries no
 * details.
 */
package com.example.admin.caipiao33.contract;

import com.example.admin.caipiao33.IBasePresenter;
import com.example.admin.caipiao33.IBaseView;
import com.example.admin.caipiao33.bean.DaiLiTouZhuMingXiBean;

public interface IDaiLiTouZhuContract {
	interface View extends IBaseView{
		void update(DaiLiTouZhuMingXiBean data);
		void netError();
		void updataLoadMore(DaiLiTouZhuMingXiBean data);
	}
	
    interface Presenter extends IBasePresenter{
    	void loadData(String type,String pageNo, String dayType, String memberCode);
    	void getMoreJiLu( String type,String pageNo, String dayType, String memberCode);
    }
}
