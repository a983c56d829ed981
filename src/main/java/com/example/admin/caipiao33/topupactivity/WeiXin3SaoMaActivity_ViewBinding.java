/*
 * Binds the activity's views. It looks up seven views by resource id under a root view, casts each
 * to its widget type and stores it in the activity's fields. On three of them it attaches
 * debounced click listeners that all forward to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as root, so the content layout must be set first.
 * unbind undoes this once, clearing the fields and listeners, and throws on a second call.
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

public class WeiXin3SaoMaActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null marks the bindings
   * as cleared.
   */
  private WeiXin3SaoMaActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this view, since the target's
   * field is cleared first.
   */
  private View view2131297079;

  private View view2131297080;

  private View view2131297082;

  @UiThread
  public WeiXin3SaoMaActivity_ViewBinding(WeiXin3SaoMaActivity target) {
    // Lookups start from the decor view, so calling this before the layout is inflated makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXin3SaoMaActivity_ViewBinding(final WeiXin3SaoMaActivity target, View source) {
    this.target = target;

    View view;
    target.weixin3saomadingdanhao = Utils.findRequiredViewAsType(source, R.id.weixin3saomadingdanhao, "field 'weixin3saomadingdanhao'", TextView.class);
    target.weixin3saomaamount = Utils.findRequiredViewAsType(source, R.id.weixin3saomaamount, "field 'weixin3saomaamount'", TextView.class);
    // findRequiredView throws if the id is absent; the description names both the field and the
    // handler so that error points at either.
    view = Utils.findRequiredView(source, R.id.weixin3saomaerweima, "field 'weixin3saomaerweima' and method 'onViewClicked'");
    target.weixin3saomaerweima = Utils.castView(view, R.id.weixin3saomaerweima, "field 'weixin3saomaerweima'", ImageView.class);
    view2131297079 = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.weixin3saomaerrortip = Utils.findRequiredViewAsType(source, R.id.weixin3saomaerrortip, "field 'weixin3saomaerrortip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixin3saomashangyibu, "field 'weixin3saomashangyibu' and method 'onViewClicked'");
    target.weixin3saomashangyibu = Utils.castView(view, R.id.weixin3saomashangyibu, "field 'weixin3saomashangyibu'", Button.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin3saomawoyizhifu, "field 'weixin3saomawoyizhifu' and method 'onViewClicked'");
    target.weixin3saomawoyizhifu = Utils.castView(view, R.id.weixin3saomawoyizhifu, "field 'weixin3saomawoyizhifu'", Button.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixin3saomasteps = Utils.findRequiredViewAsType(source, R.id.weixin3saomasteps, "field 'weixin3saomasteps'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXin3SaoMaActivity target = this.target;
    // A repeated unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixin3saomadingdanhao = null;
    target.weixin3saomaamount = null;
    target.weixin3saomaerweima = null;
    target.weixin3saomaerrortip = null;
    target.weixin3saomashangyibu = null;
    target.weixin3saomawoyizhifu = null;
    target.weixin3saomasteps = null;

    // The saved views are used here because the target fields were nulled just above.
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
  }
}
