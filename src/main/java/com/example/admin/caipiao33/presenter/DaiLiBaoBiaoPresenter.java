/*
 * Requests the agent report from "agentApp"/"report" for a day type and member code, and passes
 * the parsed bean to the view's update. The isFirst flag picks which loading UI is involved: the
 * first request relies on the view's loading layout, later ones on a dialog. The flag is cleared
 * only by a success, so a failed first load still counts as the first on the next call.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.DaiLiBaoBiaoBean;
import com.example.admin.caipiao33.contract.IDaiLiBaoBiaoContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

public class DaiLiBaoBiaoPresenter implements IDaiLiBaoBiaoContract.Presenter {
    private final IDaiLiBaoBiaoContract.View mView;
    /**
     * Stays true until a response succeeds; a failure leaves it set.
     */
    private boolean isFirst = true;
    public DaiLiBaoBiaoPresenter(IDaiLiBaoBiaoContract.View view) {
        this.mView = view;
    }
    @Override
    public void loadData(String dayType, String memberCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dayType", dayType);
        // The member code is sent under the key "agentCode".
        map.put("agentCode", memberCode);
        // No dialog on the first call; onSuccess hides the loading layout instead.
        if (!isFirst) {
            mView.showLoadingDialog(true);
        }
        HttpUtil.requestSecond("agentApp", "report",map, DaiLiBaoBiaoBean.class, mView.getBaseActivity(), new MyResponseListener<DaiLiBaoBiaoBean>() {
            @Override
            public void onSuccess(DaiLiBaoBiaoBean result) {
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                } else {
                    mView.hideLoadingDialog();
                }
                mView.update(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                // The error layout is used only while nothing has loaded yet; netError and the
                // toast run on every failure.
                if (isFirst) {
                    mView.showLoadingLayoutError();
                }
                mView.netError();
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        }, null);
    }
}
