/*
 * Looks up each view that DaiLiTouZhuActivity's fields need in a view tree, casts it to the
 * field's type and stores it on the activity. It also wires the title and the image view so that a
 * click on either reaches the activity's onViewClicked. Those two clickable views are kept in this
 * object as well, so that unbind can detach their listeners. Construction must follow the
 * activity's setContentView, since every lookup is required. unbind may run only once; afterwards
 * the activity's bound fields are null.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DaiLiTouZhuActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null means the bindings are already cleared, and a second unbind then
   * throws.
   */
  private DaiLiTouZhuActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the title view.
   */
  private View viewToolbarTitle;

  private View viewDailibaobiaoIv;

  @UiThread
  public DaiLiTouZhuActivity_ViewBinding(DaiLiTouZhuActivity target) {
    // Searches the window's decor view, so the activity's content has to be set already or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiLiTouZhuActivity_ViewBinding(final DaiLiTouZhuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One view object serves both the field and the click handler. The message names both, and it
    // is used in the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    viewToolbarTitle = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title and the image share this handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.magic_indicator1 = Utils.findRequiredViewAsType(source, R.id.magic_indicator1, "field 'magic_indicator1'", MagicIndicator.class);
    target.notifySwipe = Utils.findRequiredViewAsType(source, R.id.notify_swipe, "field 'notifySwipe'", SwipeRefreshLayout.class);
    target.notifyRecycler = Utils.findRequiredViewAsType(source, R.id.notify_recycler, "field 'notifyRecycler'", RecyclerView.class);
    target.dailibaobiao_et = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_et, "field 'dailibaobiao_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dailibaobiao_iv, "field 'dailibaobiao_iv' and method 'onViewClicked'");
    target.dailibaobiao_iv = Utils.castView(view, R.id.dailibaobiao_iv, "field 'dailibaobiao_iv'", ImageView.class);
    viewDailibaobiaoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notifyNullLayout = Utils.findRequiredViewAsType(source, R.id.notify_null_layout, "field 'notifyNullLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiLiTouZhuActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.magic_indicator1 = null;
    target.notifySwipe = null;
    target.notifyRecycler = null;
    target.dailibaobiao_et = null;
    target.dailibaobiao_iv = null;
    target.notifyNullLayout = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping it
    // reachable.
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
    viewDailibaobiaoIv.setOnClickListener(null);
    viewDailibaobiaoIv = null;
  }
}
