/*
 * Binds two text inputs and a submit button from a SetMibaoActivity's layout into its fields. The
 * button gets a debounced click listener that calls the activity's onViewClicked with the clicked
 * view.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetMibaoActivity_ViewBinding implements Unbinder {
  private SetMibaoActivity target;

  /**
   * Keeps the submit button here, apart from the activity field, so unbind can still reach it to
   * remove its listener after the activity's fields are set to null.
   */
  private View view2131296390;

  @UiThread
  public SetMibaoActivity_ViewBinding(SetMibaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMibaoActivity_ViewBinding(final SetMibaoActivity target, View source) {
    this.target = target;

    View view;
    target.setpasswordMibaowentiEt = Utils.findRequiredViewAsType(source, R.id.setpassword_mibaowenti_et, "field 'setpasswordMibaowentiEt'", EditText.class);
    target.setpasswordMibaodaanEt = Utils.findRequiredViewAsType(source, R.id.setpassword_mibaodaan_et, "field 'setpasswordMibaodaanEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_mibao_submit, "field 'btnMibaoSubmit' and method 'onViewClicked'");
    target.btnMibaoSubmit = Utils.castView(view, R.id.btn_mibao_submit, "field 'btnMibaoSubmit'", Button.class);
    view2131296390 = view;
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
    SetMibaoActivity target = this.target;
    // Throws on a second call, since target is cleared on the first. A subclass that overrides
    // unbind must call this one, as @CallSuper requires.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setpasswordMibaowentiEt = null;
    target.setpasswordMibaodaanEt = null;
    target.btnMibaoSubmit = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
