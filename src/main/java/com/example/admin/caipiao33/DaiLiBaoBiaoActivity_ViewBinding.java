/*
 * Connects DaiLiBaoBiaoActivity's annotated fields to the views of its layout and routes clicks on
 * the toolbar title and the search icon to onViewClicked. The constructor looks up each view by id
 * under a root view, checks its type and stores it in the activity. unbind reverses this by
 * nulling those fields and removing both click listeners. One instance serves one binding, and
 * unbind may run only once.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DaiLiBaoBiaoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks the binding as cleared.
   */
  private DaiLiBaoBiaoActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the activity
   * fields are already nulled.
   */
  private View viewToolbarTitle;

  private View viewDailibaobiaoIv;

  /**
   * Binds against the window's decor view, which contains the whole layout set earlier by
   * setContentView.
   */
  @UiThread
  public DaiLiBaoBiaoActivity_ViewBinding(DaiLiBaoBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaiLiBaoBiaoActivity_ViewBinding(final DaiLiBaoBiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, naming the field and method from
    // this string in the error; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    viewToolbarTitle = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // a double tap starts one load or opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no listener, so findRequiredViewAsType does the lookup and the type check
    // in one call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dailibaobiao_et = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_et, "field 'dailibaobiao_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dailibaobiao_iv, "field 'dailibaobiao_iv' and method 'onViewClicked'");
    target.dailibaobiao_iv = Utils.castView(view, R.id.dailibaobiao_iv, "field 'dailibaobiao_iv'", ImageView.class);
    viewDailibaobiaoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dailibaobiaoTouzhurenshu = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_touzhurenshu, "field 'dailibaobiaoTouzhurenshu'", TextView.class);
    target.dailibaobiaoTouzhujine = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_touzhujine, "field 'dailibaobiaoTouzhujine'", TextView.class);
    target.dailibaobiaoZhongjiangjine = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_zhongjiangjine, "field 'dailibaobiaoZhongjiangjine'", TextView.class);
    target.dailibaobiaoZhucerenshu = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_zhucerenshu, "field 'dailibaobiaoZhucerenshu'", TextView.class);
    target.dailibaobiaoTuanduiyingli = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_tuanduiyingli, "field 'dailibaobiaoTuanduiyingli'", TextView.class);
    target.dailibaobiaoTuanduiyue = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_tuanduiyue, "field 'dailibaobiaoTuanduiyue'", TextView.class);
    target.dailibaobiaoShouchongrenshu = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_shouchongrenshu, "field 'dailibaobiaoShouchongrenshu'", TextView.class);
    target.dailibaobiaoChongzhijine = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_chongzhijine, "field 'dailibaobiaoChongzhijine'", TextView.class);
    target.dailibaobiaoTixianjine = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_tixianjine, "field 'dailibaobiaoTixianjine'", TextView.class);
    target.dailibaobiaoXiajirenshu = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_xiajirenshu, "field 'dailibaobiaoXiajirenshu'", TextView.class);
    target.dailibaobiaoTouzhufandian = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_touzhufandian, "field 'dailibaobiaoTouzhufandian'", TextView.class);
    target.dailibaobiaoPeilvfandian = Utils.findRequiredViewAsType(source, R.id.dailibaobiao_peilvfandian, "field 'dailibaobiaoPeilvfandian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaiLiBaoBiaoActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.dailibaobiao_et = null;
    target.dailibaobiao_iv = null;
    target.dailibaobiaoTouzhurenshu = null;
    target.dailibaobiaoTouzhujine = null;
    target.dailibaobiaoZhongjiangjine = null;
    target.dailibaobiaoZhucerenshu = null;
    target.dailibaobiaoTuanduiyingli = null;
    target.dailibaobiaoTuanduiyue = null;
    target.dailibaobiaoShouchongrenshu = null;
    target.dailibaobiaoChongzhijine = null;
    target.dailibaobiaoTixianjine = null;
    target.dailibaobiaoXiajirenshu = null;
    target.dailibaobiaoTouzhufandian = null;
    target.dailibaobiaoPeilvfandian = null;

    // The anonymous listeners capture the activity through target, so removing them drops those
    // references.
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
    viewDailibaobiaoIv.setOnClickListener(null);
    viewDailibaobiaoIv = null;
  }
}
