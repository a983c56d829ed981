/*
 * Connects the activity's four @BindView fields to views found by id, and clears them again on
 * unbind. Every view is required, so a layout that lacks one of them or gives it another type
 * fails when the activity binds.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DaiLiHuiYuanGuanLiActivity_ViewBinding implements Unbinder {
  private DaiLiHuiYuanGuanLiActivity target;

  @UiThread
  public DaiLiHuiYuanGuanLiActivity_ViewBinding(DaiLiHuiYuanGuanLiActivity target) {
    // The window's decor view is the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiLiHuiYuanGuanLiActivity_ViewBinding(DaiLiHuiYuanGuanLiActivity target, View source) {
    this.target = target;

    // Throws if the id is not found or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notifyRecycler = Utils.findRequiredViewAsType(source, R.id.notify_recycler, "field 'notifyRecycler'", RecyclerView.class);
    target.notifySwipe = Utils.findRequiredViewAsType(source, R.id.notify_swipe, "field 'notifySwipe'", SwipeRefreshLayout.class);
    target.notifyNullLayout = Utils.findRequiredViewAsType(source, R.id.notify_null_layout, "field 'notifyNullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiLiHuiYuanGuanLiActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.notifyRecycler = null;
    target.notifySwipe = null;
    target.notifyNullLayout = null;
  }
}
