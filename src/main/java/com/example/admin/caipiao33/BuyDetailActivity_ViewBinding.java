/*
 * Wires BuyDetailActivity's views into its fields and routes rebuy clicks to onViewClicked; unbind
 * reverses every field assignment and drops the click listener.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the BuyDetailActivity screen: toolbar, title, the detail page's WebView and progress bar,
 * and the rebuy button whose clicks go to onViewClicked.
 */
public class BuyDetailActivity_ViewBinding implements Unbinder {
  private BuyDetailActivity target;

  /**
   * Kept only so unbind can remove the rebuy button's listener.
   */
  private View viewTvAgain;

  @UiThread
  public BuyDetailActivity_ViewBinding(BuyDetailActivity target) {
    // Binds against the activity's decor view, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDetailActivity_ViewBinding(final BuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source or the view has another type, naming
    // the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onViewClicked'");
    viewTvAgain = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable
    // posted by the first click re-enables them.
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
    BuyDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected after unbind.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.webView = null;
    target.mProgressbar = null;

    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
  }
}
