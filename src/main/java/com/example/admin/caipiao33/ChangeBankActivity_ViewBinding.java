/*
 * Links ChangeBankActivity's fields to views found by id under a root view, and sends clicks on
 * the bank name text and the submit button to the target's onViewClicked. Each lookup throws if
 * the id is missing or the view has the wrong type, and the message names the field. unbind clears
 * the fields and removes both click listeners, and can run only once.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeBankActivity_ViewBinding implements Unbinder {
  private ChangeBankActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View kaihuyinhangTvView;

  private View btnChangebankcardView;

  @UiThread
  public ChangeBankActivity_ViewBinding(ChangeBankActivity target) {
    // With no root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankActivity_ViewBinding(final ChangeBankActivity target, View source) {
    this.target = target;

    View view;
    // The field and the listener share one lookup, and castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.changebankcard_kaihuyinhang_tv, "field 'changebankcardKaihuyinhangTv' and method 'onViewClicked'");
    target.changebankcardKaihuyinhangTv = Utils.castView(view, R.id.changebankcard_kaihuyinhang_tv, "field 'changebankcardKaihuyinhangTv'", TextView.class);
    kaihuyinhangTvView = view;
    // The debouncing listener drops repeated taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changebankcardZhanghaoEt = Utils.findRequiredViewAsType(source, R.id.changebankcard_zhanghao_et, "field 'changebankcardZhanghaoEt'", EditText.class);
    target.changebankcardKaihurenEt = Utils.findRequiredViewAsType(source, R.id.changebankcard_kaihuren_et, "field 'changebankcardKaihurenEt'", EditText.class);
    target.changebankcardShengfenEt = Utils.findRequiredViewAsType(source, R.id.changebankcard_shengfen_et, "field 'changebankcardShengfenEt'", EditText.class);
    target.changebankcardPasswordEt = Utils.findRequiredViewAsType(source, R.id.changebankcard_password_et, "field 'changebankcardPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_changebankcard, "field 'btnChangebankcard' and method 'onViewClicked'");
    target.btnChangebankcard = Utils.castView(view, R.id.btn_changebankcard, "field 'btnChangebankcard'", Button.class);
    btnChangebankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changebankcardOtherbankEt = Utils.findRequiredViewAsType(source, R.id.changebankcard_otherbank_et, "field 'changebankcardOtherbankEt'", EditText.class);
    target.changebankcardOtherbankLl = Utils.findRequiredViewAsType(source, R.id.changebankcard_otherbank_ll, "field 'changebankcardOtherbankLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankActivity target = this.target;
    // target is set to null first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changebankcardKaihuyinhangTv = null;
    target.changebankcardZhanghaoEt = null;
    target.changebankcardKaihurenEt = null;
    target.changebankcardShengfenEt = null;
    target.changebankcardPasswordEt = null;
    target.btnChangebankcard = null;
    target.changebankcardOtherbankEt = null;
    target.changebankcardOtherbankLl = null;

    // Removing the listeners means the views no longer hold a reference to the old activity.
    kaihuyinhangTvView.setOnClickListener(null);
    kaihuyinhangTvView = null;
    btnChangebankcardView.setOnClickListener(null);
    btnChangebankcardView = null;
  }
}
