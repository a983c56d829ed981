/*
 * Finds the payment screen's views under a root view by resource id and stores them in the
 * activity's fields. It also routes clicks on its two buttons to the activity's onViewClicked
 * through debouncing listeners. The constructor must run on the UI thread after the activity's
 * layout is in place. unbind reverses all of this once, and a second call throws.
 */
package com.example.admin.caipiao33.topupactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.R;

public class Other3SaoMaActivity_ViewBinding implements Unbinder {
  private Other3SaoMaActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this button.
   */
  private View shangyibuView;

  private View woyizhifuView;

  @UiThread
  public Other3SaoMaActivity_ViewBinding(Other3SaoMaActivity target) {
    // Searches from the window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Other3SaoMaActivity_ViewBinding(final Other3SaoMaActivity target, View source) {
    this.target = target;

    View view;
    target.qq3saomadingdanhao = Utils.findRequiredViewAsType(source, R.id.qq3saomadingdanhao, "field 'qq3saomadingdanhao'", TextView.class);
    target.qq3saomaamount = Utils.findRequiredViewAsType(source, R.id.qq3saomaamount, "field 'qq3saomaamount'", TextView.class);
    target.qq3saomaerweima = Utils.findRequiredViewAsType(source, R.id.qq3saomaerweima, "field 'qq3saomaerweima'", ImageView.class);
    target.qq3saomaerrortip = Utils.findRequiredViewAsType(source, R.id.qq3saomaerrortip, "field 'qq3saomaerrortip'", TextView.class);
    // Fetched as a plain View first because the same view also gets a click listener; the text
    // names both the field and the method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.qq3saomashangyibu, "field 'qq3saomashangyibu' and method 'onViewClicked'");
    target.qq3saomashangyibu = Utils.castView(view, R.id.qq3saomashangyibu, "field 'qq3saomashangyibu'", Button.class);
    shangyibuView = view;
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq3saomawoyizhifu, "field 'qq3saomawoyizhifu' and method 'onViewClicked'");
    target.qq3saomawoyizhifu = Utils.castView(view, R.id.qq3saomawoyizhifu, "field 'qq3saomawoyizhifu'", Button.class);
    woyizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qq3saomasteps = Utils.findRequiredViewAsType(source, R.id.qq3saomasteps, "field 'qq3saomasteps'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Other3SaoMaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qq3saomadingdanhao = null;
    target.qq3saomaamount = null;
    target.qq3saomaerweima = null;
    target.qq3saomaerrortip = null;
    target.qq3saomashangyibu = null;
    target.qq3saomawoyizhifu = null;
    target.qq3saomasteps = null;

    shangyibuView.setOnClickListener(null);
    shangyibuView = null;
    woyizhifuView.setOnClickListener(null);
    woyizhifuView = null;
  }
}
