/*
 * Binds the QQ scan-to-pay screen's views into its activity's fields by resource id, from the
 * decor view or a given root. It connects the two buttons to onViewClicked with debouncing
 * listeners. Construction belongs on the UI thread after the layout is set. unbind clears the
 * fields and listeners exactly once.
 */
package com.example.admin.caipiao33.topupactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.R;

public class QqPay3SaoMaActivity_ViewBinding implements Unbinder {
  private QqPay3SaoMaActivity target;

  private View shangyibuView;

  /**
   * Stored only for unbind, which needs it to clear the listener.
   */
  private View woyizhifuView;

  @UiThread
  public QqPay3SaoMaActivity_ViewBinding(QqPay3SaoMaActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QqPay3SaoMaActivity_ViewBinding(final QqPay3SaoMaActivity target, View source) {
    this.target = target;

    View view;
    target.qq3saomadingdanhao = Utils.findRequiredViewAsType(source, R.id.qq3saomadingdanhao, "field 'qq3saomadingdanhao'", TextView.class);
    target.qq3saomaamount = Utils.findRequiredViewAsType(source, R.id.qq3saomaamount, "field 'qq3saomaamount'", TextView.class);
    target.qq3saomaerweima = Utils.findRequiredViewAsType(source, R.id.qq3saomaerweima, "field 'qq3saomaerweima'", ImageView.class);
    target.qq3saomaerrortip = Utils.findRequiredViewAsType(source, R.id.qq3saomaerrortip, "field 'qq3saomaerrortip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq3saomashangyibu, "field 'qq3saomashangyibu' and method 'onViewClicked'");
    target.qq3saomashangyibu = Utils.castView(view, R.id.qq3saomashangyibu, "field 'qq3saomashangyibu'", Button.class);
    shangyibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method with the clicked view, so onViewClicked must
        // distinguish them by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq3saomawoyizhifu, "field 'qq3saomawoyizhifu' and method 'onViewClicked'");
    target.qq3saomawoyizhifu = Utils.castView(view, R.id.qq3saomawoyizhifu, "field 'qq3saomawoyizhifu'", Button.class);
    woyizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qq3saomasteps = Utils.findRequiredViewAsType(source, R.id.qq3saomasteps, "field 'qq3saomasteps'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QqPay3SaoMaActivity target = this.target;
    // A second unbind throws here. target is nulled before the fields are cleared, so any later
    // call sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qq3saomadingdanhao = null;
    target.qq3saomaamount = null;
    target.qq3saomaerweima = null;
    target.qq3saomaerrortip = null;
    target.qq3saomashangyibu = null;
    target.qq3saomawoyizhifu = null;
    target.qq3saomasteps = null;

    shangyibuView.setOnClickListener(null);
    shangyibuView = null;
    woyizhifuView.setOnClickListener(null);
    woyizhifuView = null;
  }
}
