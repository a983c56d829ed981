/*
 * Connects the views of AliPingTaiActivity's layout to its fields and routes clicks on two buttons
 * to the activity's onViewClicked method. The constructor looks up twelve views by id under a root
 * view and keeps the two clickable ones in its own fields. unbind() nulls every activity field,
 * then uses those kept views to detach their listeners, and may be called at most once.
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

public class AliPingTaiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null afterwards marks the binding as already
   * released.
   */
  private AliPingTaiActivity target;

  /**
   * Kept only so unbind() can remove this button's click listener after the activity field
   * pointing at it has been nulled.
   */
  private View shangyibuView;

  private View woyizhifuView;

  @UiThread
  public AliPingTaiActivity_ViewBinding(AliPingTaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPingTaiActivity_ViewBinding(final AliPingTaiActivity target, View source) {
    this.target = target;

    target.alipingtaiDingdanhao = Utils.findRequiredViewAsType(source, R.id.alipingtai_dingdanhao, "field 'alipingtaiDingdanhao'", TextView.class);
    target.alipingtaialihao = Utils.findRequiredViewAsType(source, R.id.alipingtai_alihao, "field 'alipingtaialihao'", TextView.class);
    target.alipingtaialiming = Utils.findRequiredViewAsType(source, R.id.alipingtai_aliming, "field 'alipingtaialiming'", TextView.class);
    target.alipingtaiAmount = Utils.findRequiredViewAsType(source, R.id.alipingtai_amount, "field 'alipingtaiAmount'", TextView.class);
    target.alipingtaiTip = Utils.findRequiredViewAsType(source, R.id.alipingtai_tip, "field 'alipingtaiTip'", TextView.class);
    target.alipingtaiErweima = Utils.findRequiredViewAsType(source, R.id.alipingtai_erweima, "field 'alipingtaiErweima'", ImageView.class);
    target.alipingtaiErrortip = Utils.findRequiredViewAsType(source, R.id.alipingtai_errortip, "field 'alipingtaiErrortip'", TextView.class);
    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType so the raw
    // View can also receive a listener; a missing id or a view that is not a Button throws, with
    // the quoted text naming the field in the message.
    view = Utils.findRequiredView(source, R.id.alipingtai_shangyibu, "field 'alipingtaiShangyibu' and method 'onViewClicked'");
    target.alipingtaiShangyibu = Utils.castView(view, R.id.alipingtai_shangyibu, "field 'alipingtaiShangyibu'", Button.class);
    shangyibuView = view;
    // Both buttons share onViewClicked, so the activity tells them apart by the view passed in;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipingtai_woyizhifu, "field 'alipingtaiWoyizhifu' and method 'onViewClicked'");
    target.alipingtaiWoyizhifu = Utils.castView(view, R.id.alipingtai_woyizhifu, "field 'alipingtaiWoyizhifu'", Button.class);
    woyizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipingtaiSteps = Utils.findRequiredViewAsType(source, R.id.alipingtai_steps, "field 'alipingtaiSteps'", WebView.class);
    target.alipingtai_name_et = Utils.findRequiredViewAsType(source, R.id.alipingtai_name_et, "field 'alipingtai_name_et'", EditText.class);
    target.alipingtai_name_ll = Utils.findRequiredViewAsType(source, R.id.alipingtai_name_ll, "field 'alipingtai_name_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPingTaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipingtaiDingdanhao = null;
    target.alipingtaialihao = null;
    target.alipingtaialiming = null;
    target.alipingtaiAmount = null;
    target.alipingtaiTip = null;
    target.alipingtaiErweima = null;
    target.alipingtaiErrortip = null;
    target.alipingtaiShangyibu = null;
    target.alipingtaiWoyizhifu = null;
    target.alipingtaiSteps = null;
    target.alipingtai_name_et = null;
    target.alipingtai_name_ll = null;

    // Each anonymous listener captures the activity, so removing them keeps the views from holding
    // it after unbind.
    shangyibuView.setOnClickListener(null);
    shangyibuView = null;
    woyizhifuView.setOnClickListener(null);
    woyizhifuView = null;
  }
}
