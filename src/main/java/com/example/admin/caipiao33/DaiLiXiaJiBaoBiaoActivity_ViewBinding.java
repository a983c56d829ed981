/*
 * Finds the toolbar, list, swipe layout, empty-state layout and title view of
 * DaiLiXiaJiBaoBiaoActivity in a view tree and assigns them to its fields. The title also forwards
 * clicks to onViewClicked. unbind nulls those fields and detaches the title's listener, and it may
 * be called only once.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DaiLiXiaJiBaoBiaoActivity_ViewBinding implements Unbinder {
  private DaiLiXiaJiBaoBiaoActivity target;

  /**
   * The only clickable view here, held so that unbind can clear its listener.
   */
  private View viewToolbarTitle;

  @UiThread
  public DaiLiXiaJiBaoBiaoActivity_ViewBinding(DaiLiXiaJiBaoBiaoActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiLiXiaJiBaoBiaoActivity_ViewBinding(final DaiLiXiaJiBaoBiaoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notifyRecycler = Utils.findRequiredViewAsType(source, R.id.notify_recycler, "field 'notifyRecycler'", RecyclerView.class);
    target.notifySwipe = Utils.findRequiredViewAsType(source, R.id.notify_swipe, "field 'notifySwipe'", SwipeRefreshLayout.class);
    target.notifyNullLayout = Utils.findRequiredViewAsType(source, R.id.notify_null_layout, "field 'notifyNullLayout'", LinearLayout.class);
    // A missing id throws with this message instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    viewToolbarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiLiXiaJiBaoBiaoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than silently nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.notifyRecycler = null;
    target.notifySwipe = null;
    target.notifyNullLayout = null;
    target.toolbarTitle = null;

    // Clearing the listener drops the reference it holds to the activity.
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
  }
}
