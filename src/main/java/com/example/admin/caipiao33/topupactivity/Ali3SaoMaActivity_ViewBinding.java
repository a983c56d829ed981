/*
 * Binds the activity's views to its fields and sends clicks on two buttons to its onViewClicked
 * method, then undoes this in unbind. The constructor looks up each required view under a source
 * view and stores it on the target. It also keeps the two clickable views in its own fields so
 * unbind can detach their listeners. unbind is meant to run once after binding; a second call
 * throws.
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

public class Ali3SaoMaActivity_ViewBinding implements Unbinder {
  private Ali3SaoMaActivity target;

  private View view2131296315;

  private View view2131296317;

  @UiThread
  public Ali3SaoMaActivity_ViewBinding(Ali3SaoMaActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ali3SaoMaActivity_ViewBinding(final Ali3SaoMaActivity target, View source) {
    this.target = target;

    View view;
    target.ali3saomadingdanhao = Utils.findRequiredViewAsType(source, R.id.ali3saomadingdanhao, "field 'ali3saomadingdanhao'", TextView.class);
    target.ali3saomaamount = Utils.findRequiredViewAsType(source, R.id.ali3saomaamount, "field 'ali3saomaamount'", TextView.class);
    target.ali3saomaerweima = Utils.findRequiredViewAsType(source, R.id.ali3saomaerweima, "field 'ali3saomaerweima'", ImageView.class);
    target.ali3saomaerrortip = Utils.findRequiredViewAsType(source, R.id.ali3saomaerrortip, "field 'ali3saomaerrortip'", TextView.class);
    // A missing id makes the lookup throw, and the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.ali3saomashangyibu, "field 'ali3saomashangyibu' and method 'onViewClicked'");
    target.ali3saomashangyibu = Utils.castView(view, R.id.ali3saomashangyibu, "field 'ali3saomashangyibu'", Button.class);
    view2131296315 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali3saomawoyizhifu, "field 'ali3saomawoyizhifu' and method 'onViewClicked'");
    target.ali3saomawoyizhifu = Utils.castView(view, R.id.ali3saomawoyizhifu, "field 'ali3saomawoyizhifu'", Button.class);
    view2131296317 = view;
    // Both buttons share one handler, so onViewClicked must tell them apart by the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ali3saomasteps = Utils.findRequiredViewAsType(source, R.id.ali3saomasteps, "field 'ali3saomasteps'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ali3SaoMaActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ali3saomadingdanhao = null;
    target.ali3saomaamount = null;
    target.ali3saomaerweima = null;
    target.ali3saomaerrortip = null;
    target.ali3saomashangyibu = null;
    target.ali3saomawoyizhifu = null;
    target.ali3saomasteps = null;

    // Clearing the listeners means the views no longer reference the target through the anonymous
    // listener classes.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
