/*
 * Binds QianDaoActivity's text views, button and layout from a source view. Clicks on the button
 * are forwarded to the activity's onViewClicked through a debouncing listener, which filters rapid
 * repeat clicks. unbind reverses this: it nulls every bound field and detaches the click listener.
 * It can run only once, because the stored target is cleared on the first call.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QianDaoActivity_ViewBinding implements Unbinder {
  private QianDaoActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the activity's own button field
   * has been nulled.
   */
  private View btnQiandaoOkView;

  @UiThread
  public QianDaoActivity_ViewBinding(QianDaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianDaoActivity_ViewBinding(final QianDaoActivity target, View source) {
    this.target = target;

    target.tvQiandaoYue = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_yue, "field 'tvQiandaoYue'", TextView.class);
    target.tvQiandaoJilu1 = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_jilu1, "field 'tvQiandaoJilu1'", TextView.class);
    target.tvQiandaoJilu2 = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_jilu2, "field 'tvQiandaoJilu2'", TextView.class);
    target.tvQiandaoJilu3 = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_jilu3, "field 'tvQiandaoJilu3'", TextView.class);
    target.tvQiandaoZongji = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_zongji, "field 'tvQiandaoZongji'", TextView.class);
    target.tvQiandaoHongbao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_hongbao, "field 'tvQiandaoHongbao'", TextView.class);
    // The view is found first and cast as a second step, because the same instance serves both as
    // the Button field and as the holder of the click listener. The description names both uses
    // for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_qiandao_ok, "field 'btnQiandaoOk' and method 'onViewClicked'");
    target.btnQiandaoOk = Utils.castView(view, R.id.btn_qiandao_ok, "field 'btnQiandaoOk'", Button.class);
    btnQiandaoOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target parameter, not the field, so it
        // keeps pointing at the activity until it is removed in unbind.
        target.onViewClicked(p0);
      }
    });
    target.tv_qiandao_zengsong_ll = Utils.findRequiredViewAsType(source, R.id.tv_qiandao_zengsong_ll, "field 'tv_qiandao_zengsong_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QianDaoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQiandaoYue = null;
    target.tvQiandaoJilu1 = null;
    target.tvQiandaoJilu2 = null;
    target.tvQiandaoJilu3 = null;
    target.tvQiandaoZongji = null;
    target.tvQiandaoHongbao = null;
    target.btnQiandaoOk = null;
    target.tv_qiandao_zengsong_ll = null;

    // Detaching the listener releases the anonymous listener, which still holds a reference to the
    // activity.
    btnQiandaoOkView.setOnClickListener(null);
    btnQiandaoOkView = null;
  }
}
