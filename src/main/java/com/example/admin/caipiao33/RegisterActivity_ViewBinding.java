/*
 * Wires the registration screen's views into a RegisterActivity. The constructor looks up each
 * required view under a root view and stores it in the activity's field. It also attaches
 * debounced click listeners to five of those views, and each listener forwards to the activity's
 * onViewClicked. The five clickable views are kept here as well, so that unbind can detach their
 * listeners later. The order is to construct first and then unbind once; a second unbind throws.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the view found at register_vcode_iv so unbind can remove its listener. The other four
   * View fields do the same for the checkbox, the protocol text, the register button and the
   * go-login button.
   */
  private View view2131296791;

  private View view2131296782;

  private View view2131296783;

  private View view2131296775;

  private View view2131296534;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set. Otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing under source. A wrong widget type fails the cast with a similar message. A layout
    // change that drops or retypes a view therefore fails here at bind time rather than later as a
    // null.
    target.registerUsernameEt = Utils.findRequiredViewAsType(source, R.id.register_username_et, "field 'registerUsernameEt'", EditText.class);
    target.registerUsernameLl = Utils.findRequiredViewAsType(source, R.id.register_username_ll, "field 'registerUsernameLl'", LinearLayout.class);
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'registerPasswordEt'", EditText.class);
    target.registerPasswordLl = Utils.findRequiredViewAsType(source, R.id.register_password_ll, "field 'registerPasswordLl'", LinearLayout.class);
    target.registerTjrEt = Utils.findRequiredViewAsType(source, R.id.register_tjr_et, "field 'registerTjrEt'", EditText.class);
    target.registerTjrLl = Utils.findRequiredViewAsType(source, R.id.register_tjr_ll, "field 'registerTjrLl'", LinearLayout.class);
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerPhoneLl = Utils.findRequiredViewAsType(source, R.id.register_phone_ll, "field 'registerPhoneLl'", LinearLayout.class);
    target.registerEmailEt = Utils.findRequiredViewAsType(source, R.id.register_email_et, "field 'registerEmailEt'", EditText.class);
    target.registerEmailLl = Utils.findRequiredViewAsType(source, R.id.register_email_ll, "field 'registerEmailLl'", LinearLayout.class);
    target.registerQqEt = Utils.findRequiredViewAsType(source, R.id.register_qq_et, "field 'registerQqEt'", EditText.class);
    target.registerQqLl = Utils.findRequiredViewAsType(source, R.id.register_qq_ll, "field 'registerQqLl'", LinearLayout.class);
    target.registerVcodeEt = Utils.findRequiredViewAsType(source, R.id.register_vcode_et, "field 'registerVcodeEt'", EditText.class);
    // Views that also take clicks are found untyped first and then cast. The same instance can
    // then be stored in the activity, kept in a field here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.register_vcode_iv, "field 'registerVcodeIv' and method 'onViewClicked'");
    target.registerVcodeIv = Utils.castView(view, R.id.register_vcode_iv, "field 'registerVcodeIv'", ImageView.class);
    view2131296791 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. Every handler
    // passes the clicked view to the single onViewClicked, which must tell the five sources apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerVcodeLl = Utils.findRequiredViewAsType(source, R.id.register_vcode_ll, "field 'registerVcodeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_protocol_cb, "field 'registerProtocolCb' and method 'onViewClicked'");
    target.registerProtocolCb = Utils.castView(view, R.id.register_protocol_cb, "field 'registerProtocolCb'", CheckBox.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_protocol_tv, "field 'registerProtocolTv' and method 'onViewClicked'");
    target.registerProtocolTv = Utils.castView(view, R.id.register_protocol_tv, "field 'registerProtocolTv'", TextView.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gologin_btn, "field 'gologinBtn' and method 'onViewClicked'");
    target.gologinBtn = Utils.castView(view, R.id.gologin_btn, "field 'gologinBtn'", Button.class);
    view2131296534 = view;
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
    // Setting this.target to null before clearing means a second unbind hits the exception instead
    // of touching the fields again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerUsernameEt = null;
    target.registerUsernameLl = null;
    target.registerPasswordEt = null;
    target.registerPasswordLl = null;
    target.registerTjrEt = null;
    target.registerTjrLl = null;
    target.registerPhoneEt = null;
    target.registerPhoneLl = null;
    target.registerEmailEt = null;
    target.registerEmailLl = null;
    target.registerQqEt = null;
    target.registerQqLl = null;
    target.registerVcodeEt = null;
    target.registerVcodeIv = null;
    target.registerVcodeLl = null;
    target.registerProtocolCb = null;
    target.registerProtocolTv = null;
    target.registerBtn = null;
    target.gologinBtn = null;

    // Detaching listeners matters because each anonymous listener captures target. A view still
    // holding one would keep the activity reachable after unbind.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
