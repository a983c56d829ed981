/*
 * Both public methods go through load, which posts type and pageNo to user/chongZhiJiLu. The page
 * number alone decides whether the result replaces the list (page 1) or extends it. The isFirst
 * flag makes the loading layout a one-time concern: it is cleared on the first success, and later
 * errors only toast.
 */
package com.example.admin.caipiao33.presenter;

import com.example.admin.caipiao33.bean.ChongZhiJiLuBean;
import com.example.admin.caipiao33.contract.IChongZhiJiLuContract;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;

import java.util.HashMap;

/**
 * Loads the deposit ("1") or withdrawal ("2") records page by page; page one replaces the list,
 * later pages are appended.
 */
public class ChongZhiJiLuPresenter implements IChongZhiJiLuContract.Presenter {
    private final IChongZhiJiLuContract.View mView;
    /**
     * Stays true until some request succeeds, so every failure before then shows the error layout.
     */
    private boolean isFirst = true;

    public ChongZhiJiLuPresenter(IChongZhiJiLuContract.View view) {
        this.mView = view;
    }

    @Override
    public void getChongZhiJiLu(String type) {
        load(type, 1);
    }

    @Override
    public void getMoreJiLu(String type, int page) {
        load(type, page);
    }

    private void load(String type, final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // Sent as decimal text, e.g. page 3 becomes "3".
        map.put("pageNo", "" + page);
        HttpUtil.requestSecond("user", "chongZhiJiLu", map, ChongZhiJiLuBean.class, mView.getBaseActivity(), new MyResponseListener<ChongZhiJiLuBean>() {
            @Override
            public void onSuccess(ChongZhiJiLuBean result) {
                if (isFirst) {
                    mView.hideLoadingLayout();
                    isFirst = false;
                }
                // getMoreJiLu with page 1 also replaces the list, since only the page number is
                // checked.
                if (page == 1) {
                    mView.updata(result);
                } else {
                    mView.loadmore(result);
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                if (isFirst) {
                    mView.showLoadingLayoutError();
                }
                ToastUtil.show(errorMsg);
            }
        }, null);
    }
}
