/*
 * Binds the toolbar, the view pager and the tab indicator of DaiLiXiaJiKaiHuActivity from a view
 * tree. No view here gets a click listener, so unbind only nulls the three fields, and it throws
 * if called twice.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DaiLiXiaJiKaiHuActivity_ViewBinding implements Unbinder {
  private DaiLiXiaJiKaiHuActivity target;

  @UiThread
  public DaiLiXiaJiKaiHuActivity_ViewBinding(DaiLiXiaJiKaiHuActivity target) {
    // Uses the window's decor view as the root, so the layout has to be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiLiXiaJiKaiHuActivity_ViewBinding(DaiLiXiaJiKaiHuActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.xiajikaihuViewPager = Utils.findRequiredViewAsType(source, R.id.xiajikaihu_view_pager, "field 'xiajikaihuViewPager'", ViewPager.class);
    target.xiajikaihuMagicIndicator1 = Utils.findRequiredViewAsType(source, R.id.xiajikaihu_magic_indicator1, "field 'xiajikaihuMagicIndicator1'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiLiXiaJiKaiHuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check.
    this.target = null;

    target.toolbar = null;
    target.xiajikaihuViewPager = null;
    target.xiajikaihuMagicIndicator1 = null;
  }
}
