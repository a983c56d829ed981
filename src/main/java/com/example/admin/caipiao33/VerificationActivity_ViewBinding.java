/*
 * Wires VerificationActivity to its layout. The constructor looks up five views under a root view,
 * stores them in the activity's fields and attaches click listeners to the two buttons. unbind
 * reverses this by nulling those fields and removing the listeners. An instance is meant to be
 * bound once and unbound once.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds VerificationActivity's phone and code inputs, the send-code button, the steps WebView and
 * the submit button; both buttons forward clicks to onViewClicked.
 */
public class VerificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to refuse a second call.
   */
  private VerificationActivity target;

  /**
   * Kept only so unbind can detach the click listener it set. The same goes for
   * btnMibaoSubmitView.
   */
  private View verificationMsgCaptchaBtnView;

  private View btnMibaoSubmitView;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // Uses the window's decor view as the root, so the ids are searched through the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired... calls throw if an id is missing or has the wrong type. The
    // message names the field, so a layout change that drops a view fails here at bind time.
    target.verificationPhoneEt = Utils.findRequiredViewAsType(source, R.id.verification_phone_et, "field 'verificationPhoneEt'", EditText.class);
    target.verificationMsgCaptchaEt = Utils.findRequiredViewAsType(source, R.id.verification_msg_captcha_et, "field 'verificationMsgCaptchaEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_msg_captcha_btn, "field 'verificationMsgCaptchaBtn' and method 'onViewClicked'");
    target.verificationMsgCaptchaBtn = Utils.castView(view, R.id.verification_msg_captcha_btn, "field 'verificationMsgCaptchaBtn'", Button.class);
    verificationMsgCaptchaBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. Both buttons share onViewClicked, which has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_mibao_steps = Utils.findRequiredViewAsType(source, R.id.btn_mibao_steps, "field 'btn_mibao_steps'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_mibao_submit, "field 'btnMibaoSubmit' and method 'onViewClicked'");
    target.btnMibaoSubmit = Utils.castView(view, R.id.btn_mibao_submit, "field 'btnMibaoSubmit'", Button.class);
    btnMibaoSubmitView = view;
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
    VerificationActivity target = this.target;
    // A second unbind throws instead of running again on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationPhoneEt = null;
    target.verificationMsgCaptchaEt = null;
    target.verificationMsgCaptchaBtn = null;
    target.btn_mibao_steps = null;
    target.btnMibaoSubmit = null;

    // The listeners hold a reference to target, so removing them lets the activity be freed even
    // if the views outlive it.
    verificationMsgCaptchaBtnView.setOnClickListener(null);
    verificationMsgCaptchaBtnView = null;
    btnMibaoSubmitView.setOnClickListener(null);
    btnMibaoSubmitView = null;
  }
}
