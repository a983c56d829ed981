/*
 * Implements the IBaseView calls that presenters make on a screen: a progress dialog, the three
 * states of a LoadingLayout, error toasts and finishing. The dialog is built on first use and
 * reused, and onDestroy dismisses it. The plain LoadingLayout calls act on mLoadingLayout and do
 * nothing while a subclass hasn't set it, whereas the 4Ami calls act on the view passed in.
 */
package com.example.admin.caipiao33;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.LoadingLayout;

/**
 * Base of the app's screens: the loading dialog, the screen's LoadingLayout (mLoadingLayout, set
 * by the subclass) and error toasts that IBaseView offers to presenters.
 */
public class BaseActivity extends AppCompatActivity implements IBaseView {

    protected LoadingLayout mLoadingLayout;
    private MaterialDialog mLoadingDialog;

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void finishactivity() {
        finish();
    }

    @Override
    @Deprecated
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    /**
     * @param cancelable whether the user may cancel the dialog
     */
    @Override
    public void showLoadingDialog(boolean cancelable) {
        // Built once; later calls only change whether it can be cancelled and show it if hidden,
        // so repeated calls never stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .content(R.string.s_loading)
                    .progress(true, 0)
                    .build();
        }
        mLoadingDialog.setCancelable(cancelable);
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    @Override
    public void showErrorMsg(String errorInfo) {
        ToastUtil.show(errorInfo);
    }

    /**
     * The view passed in must be a LoadingLayout, or the cast throws ClassCastException; the same
     * holds for the two 4Ami methods below.
     */
    @Override
    public void showLoadingLayout4Ami(View rootView) {
        ((LoadingLayout) rootView).showLoading();
    }

    @Override
    public void hideLoadingLayout4Ami(View rootView) {
        ((LoadingLayout) rootView).showContent();
    }

    @Override
    public void showLoadingLayoutError4Ami(View rootView) {
        ((LoadingLayout) rootView).showError();
    }

    @Override
    public void showLoadingLayout() {
        if (mLoadingLayout != null) mLoadingLayout.showLoading();
    }

    @Override
    public void hideLoadingLayout() {
        if (mLoadingLayout != null) mLoadingLayout.showContent();
    }

    @Override
    public void showLoadingLayoutError() {
        if (mLoadingLayout != null) mLoadingLayout.showError();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog's window isn't left attached to a
        // finished activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
