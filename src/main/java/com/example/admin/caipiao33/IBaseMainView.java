/*
 * Sets out what a screen based on BaseMainActivity must offer: loading dialogs, error messages,
 * and loading layouts. The layouts can be shown over a supplied root view or over a default one.
 */
package com.example.admin.caipiao33;

import android.view.View;

public interface IBaseMainView {

    BaseMainActivity getBaseActivity();

    @Deprecated
    void showLoadingDialog();

    /**
     * The cancelable flag controls whether the user can dismiss the dialog.
     */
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
