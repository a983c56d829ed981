/*
 * Connects an activity's views to its fields and sends clicks on two buttons to its onViewClicked
 * method. The constructor looks up every view by id in one root view and stores it in the matching
 * field on the activity. Clicks on both buttons are forwarded to that one method. unbind undoes
 * this by clearing every field and detaching both click listeners, and it may run only once per
 * binding.
 */
package com.example.admin.caipiao33.topupactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.R;

public class WeiXinPingTaiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings were already cleared.
   */
  private WeiXinPingTaiActivity target;

  /**
   * Kept here so unbind can still detach the listener after the activity's own field for this
   * button is set to null.
   */
  private View weixinpingtaiShangyibuView;

  private View weixinpingtaiWoyizhifuView;

  @UiThread
  public WeiXinPingTaiActivity_ViewBinding(WeiXinPingTaiActivity target) {
    // Uses the window's decor view as the root, so any id anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXinPingTaiActivity_ViewBinding(final WeiXinPingTaiActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.weixinpingtaiDingdanhao = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_dingdanhao, "field 'weixinpingtaiDingdanhao'", TextView.class);
    target.weixinpingtaiWeixinhao = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_weixinhao, "field 'weixinpingtaiWeixinhao'", TextView.class);
    target.weixinpingtaiWeixinming = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_weixinming, "field 'weixinpingtaiWeixinming'", TextView.class);
    target.weixinpingtaiAmount = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_amount, "field 'weixinpingtaiAmount'", TextView.class);
    target.weixinpingtaiTip = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_tip, "field 'weixinpingtaiTip'", TextView.class);
    target.weixinpingtaiErweima = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_erweima, "field 'weixinpingtaiErweima'", ImageView.class);
    target.weixinpingtaiErrortip = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_errortip, "field 'weixinpingtaiErrortip'", TextView.class);
    View view;
    // The plain view is fetched first so the click listener can be attached to it and the view can
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.weixinpingtai_shangyibu, "field 'weixinpingtaiShangyibu' and method 'onViewClicked'");
    target.weixinpingtaiShangyibu = Utils.castView(view, R.id.weixinpingtai_shangyibu, "field 'weixinpingtaiShangyibu'", Button.class);
    weixinpingtaiShangyibuView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same handler, which uses the clicked view it receives to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinpingtai_woyizhifu, "field 'weixinpingtaiWoyizhifu' and method 'onViewClicked'");
    target.weixinpingtaiWoyizhifu = Utils.castView(view, R.id.weixinpingtai_woyizhifu, "field 'weixinpingtaiWoyizhifu'", Button.class);
    weixinpingtaiWoyizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinpingtaiSteps = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_steps, "field 'weixinpingtaiSteps'", WebView.class);
    target.weixinpingtai_name_ll = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_name_ll, "field 'weixinpingtai_name_ll'", LinearLayout.class);
    target.weixinpingtai_name_et = Utils.findRequiredViewAsType(source, R.id.weixinpingtai_name_et, "field 'weixinpingtai_name_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXinPingTaiActivity target = this.target;
    // A second call to unbind fails here instead of silently clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixinpingtaiDingdanhao = null;
    target.weixinpingtaiWeixinhao = null;
    target.weixinpingtaiWeixinming = null;
    target.weixinpingtaiAmount = null;
    target.weixinpingtaiTip = null;
    target.weixinpingtaiErweima = null;
    target.weixinpingtaiErrortip = null;
    target.weixinpingtaiShangyibu = null;
    target.weixinpingtaiWoyizhifu = null;
    target.weixinpingtaiSteps = null;
    target.weixinpingtai_name_ll = null;
    target.weixinpingtai_name_et = null;

    // Detaching the listeners stops late clicks from reaching an activity whose view fields are
    // now null.
    weixinpingtaiShangyibuView.setOnClickListener(null);
    weixinpingtaiShangyibuView = null;
    weixinpingtaiWoyizhifuView.setOnClickListener(null);
    weixinpingtaiWoyizhifuView = null;
  }
}
