/*
 * Finds DaiLiYaoQingMaFragment's swipe layout and list by id when constructed, and fails if either
 * is missing or of another class. unbind nulls both fields. There are no listeners to remove, and
 * a second unbind throws because target is already null.
 */
package com.example.admin.caipiao33.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import com.example.admin.caipiao33.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DaiLiYaoQingMaFragment_ViewBinding implements Unbinder {
  private DaiLiYaoQingMaFragment target;

  @UiThread
  public DaiLiYaoQingMaFragment_ViewBinding(DaiLiYaoQingMaFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fragment_dailikaihu_yaoqingma_lv = Utils.findRequiredViewAsType(source, R.id.fragment_dailikaihu_yaoqingma_lv, "field 'fragment_dailikaihu_yaoqingma_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiLiYaoQingMaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a repeated unbind reaches the exception
    // instead of clearing twice.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.fragment_dailikaihu_yaoqingma_lv = null;
  }
}
