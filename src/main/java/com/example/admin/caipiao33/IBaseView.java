/*
 * The same loading, error and layout contract as IBaseMainView. Here getBaseActivity returns
 * BaseActivity, and finishactivity is added so the screen can be closed.
 */
package com.example.admin.caipiao33;

import android.view.View;

public interface IBaseView {

    BaseActivity getBaseActivity();

    void finishactivity();

    @Deprecated
    void showLoadingDialog();

    void showLoadingDialog(boolean cancelable);

    void hideLoadingDialog();

    void showErrorMsg(String errorInfo);

    // 提供 一个root ViewGroup
    void showLoadingLayout4Ami(View rootView);

    // 提供 一个root ViewGroup
    void hideLoadingLayout4Ami(View rootView);

    // 提供 一个root ViewGroup
    void showLoadingLayoutError4Ami(View rootView);

    void showLoadingLayout();

    void hideLoadingLayout();

    void showLoadingLayoutError();


}
