/*
 * Links ChangeMibaoActivity's question and answer views to its fields by id, and sends taps on the
 * submit button to the target's onViewClicked. unbind clears all four fields and the button
 * listener, and it throws if it is called a second time.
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

public class ChangeMibaoActivity_ViewBinding implements Unbinder {
  private ChangeMibaoActivity target;

  /**
   * Only the submit button gets a listener, so it is the only view kept for unbind.
   */
  private View btnMibaoSubmitView;

  @UiThread
  public ChangeMibaoActivity_ViewBinding(ChangeMibaoActivity target) {
    // The single-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMibaoActivity_ViewBinding(final ChangeMibaoActivity target, View source) {
    this.target = target;

    View view;
    target.changepasswordMibaowentiTv = Utils.findRequiredViewAsType(source, R.id.changepassword_mibaowenti_tv, "field 'changepasswordMibaowentiTv'", TextView.class);
    target.changepasswordMibaowentiEt = Utils.findRequiredViewAsType(source, R.id.changepassword_mibaowenti_et, "field 'changepasswordMibaowentiEt'", EditText.class);
    target.changepasswordMibaodaanEt = Utils.findRequiredViewAsType(source, R.id.changepassword_mibaodaan_et, "field 'changepasswordMibaodaanEt'", EditText.class);
    // The description string is used in the exception thrown when the id is missing or the view is
    // not a Button.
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
    ChangeMibaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changepasswordMibaowentiTv = null;
    target.changepasswordMibaowentiEt = null;
    target.changepasswordMibaodaanEt = null;
    target.btnMibaoSubmit = null;

    // Clearing the listener stops the button from calling the activity after it is unbound.
    btnMibaoSubmitView.setOnClickListener(null);
    btnMibaoSubmitView = null;
  }
}
