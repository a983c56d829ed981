/*
 * Connects DaiLiKaiHuFragment's fields to views in an inflated layout and later releases them. The
 * constructor finds the swipe layout, the list and the button by id and stores them in the
 * fragment. It then routes button clicks to target.onViewClicked through a debouncing listener.
 * unbind nulls the same three fields and removes that listener, and it works once: a second call
 * finds target already null and throws.
 */
package com.example.admin.caipiao33.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import com.example.admin.caipiao33.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DaiLiKaiHuFragment_ViewBinding implements Unbinder {
  private DaiLiKaiHuFragment target;

  private View viewFragmentDailikaihuBtn;

  @UiThread
  public DaiLiKaiHuFragment_ViewBinding(final DaiLiKaiHuFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fragmentDailikaihuKaihuLv = Utils.findRequiredViewAsType(source, R.id.fragment_dailikaihu_kaihu_lv, "field 'fragmentDailikaihuKaihuLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.fragment_dailikaihu_btn, "field 'fragmentDailikaihuBtn' and method 'onViewClicked'");
    target.fragmentDailikaihuBtn = Utils.castView(view, R.id.fragment_dailikaihu_btn, "field 'fragmentDailikaihuBtn'", Button.class);
    viewFragmentDailikaihuBtn = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked only once.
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
    DaiLiKaiHuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.fragmentDailikaihuKaihuLv = null;
    target.fragmentDailikaihuBtn = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the fragment.
    viewFragmentDailikaihuBtn.setOnClickListener(null);
    viewFragmentDailikaihuBtn = null;
  }
}
