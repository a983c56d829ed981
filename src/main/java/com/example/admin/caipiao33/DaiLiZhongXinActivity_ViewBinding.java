/*
 * Binds the title, the toolbar and seven row layouts of DaiLiZhongXinActivity from a view tree.
 * Each row's click is routed to the activity's single onViewClicked. The seven rows are also
 * stored here so that unbind can detach their listeners after nulling the activity's fields. Every
 * lookup is required, so the layout must contain all nine ids or construction throws. unbind may
 * run once only.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DaiLiZhongXinActivity_ViewBinding implements Unbinder {
  private DaiLiZhongXinActivity target;

  /**
   * This field and the six below it exist only for unbind. Each holds one clickable row so that
   * its listener can be cleared later.
   */
  private View viewDailizhongxinHuiyuanRl;

  private View viewDailizhongxinTouzhuRl;

  private View viewDailizhongxinBaobiaoRl;

  private View viewDailizhongxinJiaoyiRl;

  private View viewDailizhongxinShuomingRl;

  private View viewDailizhongxinXiajikaihuRl;

  private View viewDailizhongxinXiajibaobiaoRl;

  @UiThread
  public DaiLiZhongXinActivity_ViewBinding(DaiLiZhongXinActivity target) {
    // Starts the search at the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiLiZhongXinActivity_ViewBinding(final DaiLiZhongXinActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the other rows, the title is bound without a listener here, so tapping it does
    // nothing through this binding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Lookup and cast are separate steps so that the plain View can get the listener while the
    // field gets the RelativeLayout type. A wrong view type fails in the cast with this field's
    // name.
    view = Utils.findRequiredView(source, R.id.dailizhongxin_huiyuan_rl, "field 'dailizhongxinHuiyuanRl' and method 'onViewClicked'");
    target.dailizhongxinHuiyuanRl = Utils.castView(view, R.id.dailizhongxin_huiyuan_rl, "field 'dailizhongxinHuiyuanRl'", RelativeLayout.class);
    viewDailizhongxinHuiyuanRl = view;
    // Every row uses a debouncing listener, so one tap reaches onViewClicked once even if the
    // touch repeats quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows call the same handler, so the handler must branch on the clicked view's
        // id. A new row needs both a binding here and a branch there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailizhongxin_touzhu_rl, "field 'dailizhongxinTouzhuRl' and method 'onViewClicked'");
    target.dailizhongxinTouzhuRl = Utils.castView(view, R.id.dailizhongxin_touzhu_rl, "field 'dailizhongxinTouzhuRl'", RelativeLayout.class);
    viewDailizhongxinTouzhuRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailizhongxin_baobiao_rl, "field 'dailizhongxinBaobiaoRl' and method 'onViewClicked'");
    target.dailizhongxinBaobiaoRl = Utils.castView(view, R.id.dailizhongxin_baobiao_rl, "field 'dailizhongxinBaobiaoRl'", RelativeLayout.class);
    viewDailizhongxinBaobiaoRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailizhongxin_jiaoyi_rl, "field 'dailizhongxinJiaoyiRl' and method 'onViewClicked'");
    target.dailizhongxinJiaoyiRl = Utils.castView(view, R.id.dailizhongxin_jiaoyi_rl, "field 'dailizhongxinJiaoyiRl'", RelativeLayout.class);
    viewDailizhongxinJiaoyiRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailizhongxin_shuoming_rl, "field 'dailizhongxinShuomingRl' and method 'onViewClicked'");
    target.dailizhongxinShuomingRl = Utils.castView(view, R.id.dailizhongxin_shuoming_rl, "field 'dailizhongxinShuomingRl'", RelativeLayout.class);
    viewDailizhongxinShuomingRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dailizhongxin_xiajikaihu_rl, "field 'dailizhongxinXiajikaihuRl' and method 'onViewClicked'");
    target.dailizhongxinXiajikaihuRl = Utils.castView(view, R.id.dailizhongxin_xiajikaihu_rl, "field 'dailizhongxinXiajikaihuRl'", RelativeLayout.class);
    viewDailizhongxinXiajikaihuRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern as the six rows above. Adding or removing a row means changing the field,
    // this block and unbind together.
    view = Utils.findRequiredView(source, R.id.dailizhongxin_xiajibaobiao_rl, "field 'dailizhongxinXiajibaobiaoRl' and method 'onViewClicked'");
    target.dailizhongxinXiajibaobiaoRl = Utils.castView(view, R.id.dailizhongxin_xiajibaobiao_rl, "field 'dailizhongxinXiajibaobiaoRl'", RelativeLayout.class);
    viewDailizhongxinXiajibaobiaoRl = view;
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
    DaiLiZhongXinActivity target = this.target;
    // A null target means the bindings were already cleared, so this call fails instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.dailizhongxinHuiyuanRl = null;
    target.dailizhongxinTouzhuRl = null;
    target.dailizhongxinBaobiaoRl = null;
    target.dailizhongxinJiaoyiRl = null;
    target.dailizhongxinShuomingRl = null;
    target.dailizhongxinXiajikaihuRl = null;
    target.dailizhongxinXiajibaobiaoRl = null;

    // The listeners are cleared after the fields are nulled. Each anonymous listener holds the
    // activity, so leaving one would keep the activity reachable from its view.
    viewDailizhongxinHuiyuanRl.setOnClickListener(null);
    viewDailizhongxinHuiyuanRl = null;
    viewDailizhongxinTouzhuRl.setOnClickListener(null);
    viewDailizhongxinTouzhuRl = null;
    viewDailizhongxinBaobiaoRl.setOnClickListener(null);
    viewDailizhongxinBaobiaoRl = null;
    viewDailizhongxinJiaoyiRl.setOnClickListener(null);
    viewDailizhongxinJiaoyiRl = null;
    viewDailizhongxinShuomingRl.setOnClickListener(null);
    viewDailizhongxinShuomingRl = null;
    viewDailizhongxinXiajikaihuRl.setOnClickListener(null);
    viewDailizhongxinXiajikaihuRl = null;
    viewDailizhongxinXiajibaobiaoRl.setOnClickListener(null);
    viewDailizhongxinXiajibaobiaoRl = null;
  }
}
