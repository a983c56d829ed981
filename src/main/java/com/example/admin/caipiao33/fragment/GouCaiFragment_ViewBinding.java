/*
 * Finds the toolbar, three radio buttons, the radio group and the view pager in a root view, and
 * stores them in the fragment's fields. unbind later sets those fields back to null. The
 * constructor runs on the UI thread and must finish before the fragment reads these fields. unbind
 * works only once, because a second call finds the target already cleared and throws.
 */
package com.example.admin.caipiao33.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.R;

public class GouCaiFragment_ViewBinding implements Unbinder {
  private GouCaiFragment target;

  @UiThread
  public GouCaiFragment_ViewBinding(GouCaiFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another class, so
    // the layout must contain all six ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.goucaiAll = Utils.findRequiredViewAsType(source, R.id.goucai_all, "field 'goucaiAll'", RadioButton.class);
    target.goucaiGp = Utils.findRequiredViewAsType(source, R.id.goucai_gp, "field 'goucaiGp'", RadioButton.class);
    target.goucaiDp = Utils.findRequiredViewAsType(source, R.id.goucai_dp, "field 'goucaiDp'", RadioButton.class);
    target.goucaiRadioGroup = Utils.findRequiredViewAsType(source, R.id.goucai_radioGroup, "field 'goucaiRadioGroup'", RadioGroup.class);
    target.goucaiPager = Utils.findRequiredViewAsType(source, R.id.goucai_pager, "field 'goucaiPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GouCaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.toolbar = null;
    target.goucaiAll = null;
    target.goucaiGp = null;
    target.goucaiDp = null;
    target.goucaiRadioGroup = null;
    target.goucaiPager = null;
  }
}
