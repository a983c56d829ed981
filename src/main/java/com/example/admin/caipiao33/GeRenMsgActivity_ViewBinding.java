/*
 * Finds three views of GeRenMsgActivity and stores them in its fields, then sets those fields back
 * to null when unbind is called.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GeRenMsgActivity_ViewBinding implements Unbinder {
  private GeRenMsgActivity target;

  @UiThread
  public GeRenMsgActivity_ViewBinding(GeRenMsgActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenMsgActivity_ViewBinding(GeRenMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the given field if the id is missing or
    // the view has another type.
    target.gerenmsgTitleTv = Utils.findRequiredViewAsType(source, R.id.gerenmsg_title_tv, "field 'gerenmsgTitleTv'", TextView.class);
    target.gerenmsgContentTv = Utils.findRequiredViewAsType(source, R.id.gerenmsg_content_tv, "field 'gerenmsgContentTv'", TextView.class);
    target.gerenmsgContentWv = Utils.findRequiredViewAsType(source, R.id.gerenmsg_content_wv, "field 'gerenmsgContentWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeRenMsgActivity target = this.target;
    // Because target is nulled next, a second unbind call throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gerenmsgTitleTv = null;
    target.gerenmsgContentTv = null;
    target.gerenmsgContentWv = null;
  }
}
