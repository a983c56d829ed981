/*
 * Fetches the payment types as a JSON array parsed into an ArrayList of PayTypeBean. The isFirst
 * flag lives across calls, so only the first success swaps out the loading layout. Later loads,
 * such as a pull, just refresh the list. When each request ends, the swipe spinner is stopped.
 */
package com.example.admin.caipiao33.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.example.admin.caipiao33.bean.PayTypeBean;
import com.example.admin.caipiao33.contract.ITopupTypeListContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Loads the payment types; until the first success the full-page loading layout shows, and a
 * pull-to-refresh keeps its own spinner.
 */
public class TopupTypeListPresenter implements ITopupTypeListContract.Presenter {
    private final ITopupTypeListContract.View mView;
    private final SwipeRefreshLayout mSwipe;
    /**
     * Cleared only on a success. A failure leaves it set, so a retry still reports through the
     * loading layout until one load works.
     */
    private boolean isFirst = true;

    public TopupTypeListPresenter(ITopupTypeListContract.View view, SwipeRefreshLayout swipe) {
        this.mView = view;
        this.mSwipe = swipe;
    }

    @Override
    public void getTopupList() {
        // The anonymous TypeToken subclass keeps the full ArrayList<PayTypeBean> type, which a
        // plain class literal would lose to erasure.
        HttpUtil.requestSecond("user", "payTypeList", null, new TypeToken<ArrayList<PayTypeBean>>() {
        }.getType(), mView.getBaseActivity(), new MyResponseListener<ArrayList<PayTypeBean>>() {
            @Override
            public void onSuccess(ArrayList<PayTypeBean> result) {
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                }
                mView.updata(result);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                if (isFirst) {
                    mView.showLoadingLayoutError();
                }
                ToastUtil.show(errorMsg);
            }

            @Override
            public void onFinish() {
                // Runs for loads started from the loading layout as well as for pulls, so the
                // spinner is stopped whichever way the load began.
                mSwipe.setRefreshing(false);
            }
        }, null);
    }
}
