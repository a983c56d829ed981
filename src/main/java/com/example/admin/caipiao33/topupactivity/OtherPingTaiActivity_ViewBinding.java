/*
 * Binds the QQ platform payment screen's ten views from a root view into the activity's fields by
 * resource id. Its two buttons are wired to the activity's onViewClicked through debouncing
 * listeners. The constructor must run on the UI thread after the layout exists. unbind nulls every
 * field and removes both listeners, and a second call throws.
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

public class OtherPingTaiActivity_ViewBinding implements Unbinder {
  private OtherPingTaiActivity target;

  /**
   * Held so that unbind can remove this button's click listener later.
   */
  private View shangyibuView;

  private View woyizhifuView;

  @UiThread
  public OtherPingTaiActivity_ViewBinding(OtherPingTaiActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run before this
    // constructor or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPingTaiActivity_ViewBinding(final OtherPingTaiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // named class, so the layout and these field types must stay in step.
    target.qqpingtaiDingdanhao = Utils.findRequiredViewAsType(source, R.id.qqpingtai_dingdanhao, "field 'qqpingtaiDingdanhao'", TextView.class);
    target.qqpingtaiqqhao = Utils.findRequiredViewAsType(source, R.id.qqpingtai_qqhao, "field 'qqpingtaiqqhao'", TextView.class);
    target.qqpingtaiqqming = Utils.findRequiredViewAsType(source, R.id.qqpingtai_qqming, "field 'qqpingtaiqqming'", TextView.class);
    target.qqpingtaiAmount = Utils.findRequiredViewAsType(source, R.id.qqpingtai_amount, "field 'qqpingtaiAmount'", TextView.class);
    target.qqpingtaiTip = Utils.findRequiredViewAsType(source, R.id.qqpingtai_tip, "field 'qqpingtaiTip'", TextView.class);
    target.qqpingtaiErweima = Utils.findRequiredViewAsType(source, R.id.qqpingtai_erweima, "field 'qqpingtaiErweima'", ImageView.class);
    target.qqpingtaiErrortip = Utils.findRequiredViewAsType(source, R.id.qqpingtai_errortip, "field 'qqpingtaiErrortip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qqpingtai_shangyibu, "field 'qqpingtaiShangyibu' and method 'onViewClicked'");
    target.qqpingtaiShangyibu = Utils.castView(view, R.id.qqpingtai_shangyibu, "field 'qqpingtaiShangyibu'", Button.class);
    shangyibuView = view;
    // Clicks are debounced, so a rapid second tap is dropped until the first is handled. Both
    // buttons share onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqpingtai_woyizhifu, "field 'qqpingtaiWoyizhifu' and method 'onViewClicked'");
    target.qqpingtaiWoyizhifu = Utils.castView(view, R.id.qqpingtai_woyizhifu, "field 'qqpingtaiWoyizhifu'", Button.class);
    woyizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qqpingtaiSteps = Utils.findRequiredViewAsType(source, R.id.qqpingtai_steps, "field 'qqpingtaiSteps'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPingTaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqpingtaiDingdanhao = null;
    target.qqpingtaiqqhao = null;
    target.qqpingtaiqqming = null;
    target.qqpingtaiAmount = null;
    target.qqpingtaiTip = null;
    target.qqpingtaiErweima = null;
    target.qqpingtaiErrortip = null;
    target.qqpingtaiShangyibu = null;
    target.qqpingtaiWoyizhifu = null;
    target.qqpingtaiSteps = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    shangyibuView.setOnClickListener(null);
    shangyibuView = null;
    woyizhifuView.setOnClickListener(null);
    woyizhifuView = null;
  }
}
