/*
 * Shows the sign-in history as a paged list built on AccountListActivity. The base class calls
 * load with a page number, and this class turns page 1 into getQianDaoJiLu and any later page into
 * getMoreJiLu. The presenter answers through updata or loadmore. Both pass the bean to show, with
 * a flag that tells the first page apart from later pages.
 */
package com.example.admin.caipiao33;

import com.example.admin.caipiao33.bean.QianDaoJiLuBean;
import com.example.admin.caipiao33.contract.IQianDaoJiLuContract;
import com.example.admin.caipiao33.presenter.QianDaoJiLuPresenter;

/**
 * 签到记录: the user's sign-ins, newest first, with the day count of each and its gift.
 */
public class QianDaoJiLuActivity extends AccountListActivity<QianDaoJiLuBean.ItemsBean> implements IQianDaoJiLuContract.View {
    private IQianDaoJiLuContract.Presenter mPresenter;

    @Override
    int titleRes() {
        return R.string.s_qiandaojilu;
    }

    @Override
    void load(int page) {
        // The presenter is created on the first load call rather than in onCreate, so it exists
        // whenever the base class first asks for a page.
        if (mPresenter == null) {
            mPresenter = new QianDaoJiLuPresenter(this);
        }
        if (page == 1) {
            mPresenter.getQianDaoJiLu();
        } else {
            mPresenter.getMoreJiLu(page);
        }
    }

    @Override
    void bind(ItemHolder holder, QianDaoJiLuBean.ItemsBean item) {
        holder.tv1.setText(item.getDate());
        holder.tv2.setText(getString(R.string.s_qiandaojilu_days, item.getDays()));
        // The amount is shown with a leading plus sign, so 5 becomes "+5".
        holder.tv3.setText("+" + item.getAmount());
    }

    @Override
    public void updata(QianDaoJiLuBean data) {
        show(data, true);
    }

    @Override
    public void loadmore(QianDaoJiLuBean data) {
        show(data, false);
    }
}
