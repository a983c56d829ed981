/*
 * Binds a TiXianActivity's layout into its fields: nine TextViews, two EditTexts and one submit
 * button, all required. Only the submit button takes clicks, through a debounced listener that
 * forwards the clicked view to the activity's onViewClicked. unbind sets every activity field to
 * null, then detaches the button's listener, and may run only once.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  /**
   * The submit button is held here so unbind can detach its listener even after the activity's own
   * field is already null.
   */
  private View view2131296902;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    target.tikuanNameTv = Utils.findRequiredViewAsType(source, R.id.tikuan_name_tv, "field 'tikuanNameTv'", TextView.class);
    target.tikuanYueTv = Utils.findRequiredViewAsType(source, R.id.tikuan_yue_tv, "field 'tikuanYueTv'", TextView.class);
    target.tikuanShifouTv = Utils.findRequiredViewAsType(source, R.id.tikuan_shifou_tv, "field 'tikuanShifouTv'", TextView.class);
    target.tikuanMianfeiTv = Utils.findRequiredViewAsType(source, R.id.tikuan_mianfei_tv, "field 'tikuanMianfeiTv'", TextView.class);
    target.tikuanLastRechargeTv = Utils.findRequiredViewAsType(source, R.id.tikuan_lastRecharge_tv, "field 'tikuanLastRechargeTv'", TextView.class);
    target.tikuanYinhangTv = Utils.findRequiredViewAsType(source, R.id.tikuan_yinhang_tv, "field 'tikuanYinhangTv'", TextView.class);
    target.tikuanZhanghaoTv = Utils.findRequiredViewAsType(source, R.id.tikuan_zhanghao_tv, "field 'tikuanZhanghaoTv'", TextView.class);
    target.tikuanJineEt = Utils.findRequiredViewAsType(source, R.id.tikuan_jine_et, "field 'tikuanJineEt'", EditText.class);
    target.tikuanMimaEt = Utils.findRequiredViewAsType(source, R.id.tikuan_mima_et, "field 'tikuanMimaEt'", EditText.class);
    target.tikuanTipTv = Utils.findRequiredViewAsType(source, R.id.tikuan_tip_tv, "field 'tikuanTipTv'", TextView.class);
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has another type, so binding fails at once on a mismatched layout.
    target.tikuanErrorTipTv = Utils.findRequiredViewAsType(source, R.id.tikuan_errortip_tv, "field 'tikuanErrorTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tikuan_submit_btn, "field 'tikuanSubmitBtn' and method 'onViewClicked'");
    target.tikuanSubmitBtn = Utils.castView(view, R.id.tikuan_submit_btn, "field 'tikuanSubmitBtn'", Button.class);
    view2131296902 = view;
    // Rapid repeat taps are filtered by the debouncing listener, and the handler reaches the
    // activity through the captured final target.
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
    TiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tikuanNameTv = null;
    target.tikuanYueTv = null;
    target.tikuanShifouTv = null;
    target.tikuanMianfeiTv = null;
    target.tikuanLastRechargeTv = null;
    target.tikuanYinhangTv = null;
    target.tikuanZhanghaoTv = null;
    target.tikuanJineEt = null;
    target.tikuanMimaEt = null;
    target.tikuanTipTv = null;
    target.tikuanErrorTipTv = null;
    target.tikuanSubmitBtn = null;

    // Clearing the listener drops the view's reference to it, and the listener holds the activity,
    // so the view no longer keeps the activity alive after unbind.
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
  }
}
