/*
 * Hosts three GouCaiItemFragment pages and keeps one GouCaiBean for all of them. onCreateView
 * binds the views, builds a pager for positions 0 to 2 and links the radio group and the pager
 * both ways. It then has a new GouCaiPresenter load data unless a bean is already kept.
 * updateHomePage and hideRefreshing push to every child page, and the pages ask for a refresh
 * through refreshData. Loading and error calls are forwarded to the hosting BaseMainActivity.
 */
package com.example.admin.caipiao33.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.admin.caipiao33.BaseFragment;
import com.example.admin.caipiao33.BaseMainActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.bean.GouCaiBean;
import com.example.admin.caipiao33.contract.IGouCaiContract;
import com.example.admin.caipiao33.presenter.GouCaiPresenter;
import com.example.admin.caipiao33.views.LoadingLayout;

/**
 * 购彩大厅：全部 / 高频 / 低频三页，单选组和 ViewPager 互相跟随。
 */
public class GouCaiFragment extends BaseFragment implements IGouCaiContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.goucai_all)
    RadioButton goucaiAll;
    @BindView(R.id.goucai_gp)
    RadioButton goucaiGp;
    @BindView(R.id.goucai_dp)
    RadioButton goucaiDp;
    @BindView(R.id.goucai_radioGroup)
    RadioGroup goucaiRadioGroup;
    @BindView(R.id.goucai_pager)
    ViewPager goucaiPager;
    Unbinder unbinder;
    /**
     * Kept across view recreation; when the view is built again with this set, no reload happens.
     */
    GouCaiBean mGouCaiBeant;
    private View parentView;
    private LoadingLayout loadingLayout;
    /**
     * Created anew on each onCreateView; it must exist before the reload listener or refreshData
     * runs.
     */
    private IGouCaiContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_goucai, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        toolbar.setTitle("");
        ((TextView) parentView.findViewById(R.id.toolbar_title)).setText(R.string.goucai_title_start);
        loadingLayout = parentView.findViewById(R.id.goucai_loading);
        loadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                mPresenter.loadData();
            }
        });
        goucaiPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem runs only when the pager first needs a page, so a page made before data
                // arrives gets null and is filled later by updateHomePage.
                return GouCaiItemFragment.newInstance(position, mGouCaiBeant);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        goucaiRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to a page: goucai_gp to 1, goucai_dp to 2, and anything
                // else to 0.
                goucaiPager.setCurrentItem(checkedId == R.id.goucai_gp ? 1 : checkedId == R.id.goucai_dp ? 2 : 0);
            }
        });
        // This is the reverse link, so selecting page 2 checks goucaiDp. The two listeners don't
        // loop, because checking a button that is already checked, or selecting the current page,
        // raises no new event.
        goucaiPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 1 ? goucaiGp : position == 2 ? goucaiDp : goucaiAll).setChecked(true);
            }
        });
        mPresenter = new GouCaiPresenter(this);
        // The first creation loads through the presenter; a recreated view with kept data shows
        // its content at once.
        if (mGouCaiBeant == null) {
            mPresenter.loadData();
        } else {
            loadingLayout.showContent();
        }
        return parentView;
    }

    /**
     * Called from a child page's pull-to-refresh and forwarded to the presenter.
     */
    public void refreshData() {
        mPresenter.refreshData();
    }

    @Override
    public void updateHomePage(GouCaiBean data) {
        // Stored first, so pages that the pager creates later get this data through newInstance.
        mGouCaiBeant = data;
        // Every child fragment is cast to GouCaiItemFragment, so this fragment's child manager
        // must hold nothing else.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            ((GouCaiItemFragment) fragment).update(data);
        }
    }

    @Override
    public void hideRefreshing() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            ((GouCaiItemFragment) fragment).hideRefreshing();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the kept bean and the presenter field stay.
        unbinder.unbind();
    }

    @Override
    public BaseMainActivity getBaseActivity() {
        // The hosting activity must be a BaseMainActivity or this cast throws ClassCastException;
        // every loading and error call below goes through it.
        return (BaseMainActivity) getActivity();
    }

    @Override
    public void showLoadingDialog() {
        getBaseActivity().showLoadingDialog();
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
        getBaseActivity().showLoadingDialog(cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        getBaseActivity().hideLoadingDialog();
    }

    @Override
    public void showErrorMsg(String errorInfo) {
        getBaseActivity().showErrorMsg(errorInfo);
    }

    @Override
    public void showLoadingLayout4Ami(View rootView) {
        getBaseActivity().showLoadingLayout4Ami(rootView);
    }

    @Override
    public void hideLoadingLayout4Ami(View rootView) {
        getBaseActivity().hideLoadingLayout4Ami(rootView);
    }

    @Override
    public void showLoadingLayoutError4Ami(View rootView) {
        getBaseActivity().showLoadingLayoutError4Ami(rootView);
    }

    /**
     * The three no-argument versions aim the activity's helpers at this fragment's own
     * loadingLayout.
     */
    @Override
    public void showLoadingLayout() {
        showLoadingLayout4Ami(loadingLayout);
    }

    @Override
    public void hideLoadingLayout() {
        hideLoadingLayout4Ami(loadingLayout);
    }

    @Override
    public void showLoadingLayoutError() {
        showLoadingLayoutError4Ami(loadingLayout);
    }
}
