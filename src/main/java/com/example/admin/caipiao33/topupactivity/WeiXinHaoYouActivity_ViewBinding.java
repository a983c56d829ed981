/*
 * Binds four views, three TextViews and one ImageView, found by resource id under a root view, to
 * the activity's fields; no listeners are attached. The one-argument constructor uses the window's
 * decor view as root. unbind clears the fields once and throws on any later call.
 */
package com.example.admin.caipiao33.topupactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.R;

public class WeiXinHaoYouActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state is how a repeated unbind is detected.
   */
  private WeiXinHaoYouActivity target;

  @UiThread
  public WeiXinHaoYouActivity_ViewBinding(WeiXinHaoYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXinHaoYouActivity_ViewBinding(WeiXinHaoYouActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so layout and fields
    // must stay in step.
    target.tianjiahaoyouTitle = Utils.findRequiredViewAsType(source, R.id.tianjiahaoyou_title, "field 'tianjiahaoyouTitle'", TextView.class);
    target.tianjiahaoyou_Subtitle = Utils.findRequiredViewAsType(source, R.id.tianjiahaoyou_subtitle, "field 'tianjiahaoyou_Subtitle'", TextView.class);
    target.tianjiahaoyouName = Utils.findRequiredViewAsType(source, R.id.tianjiahaoyou_name, "field 'tianjiahaoyouName'", TextView.class);
    target.tianjiahaoyouErweima = Utils.findRequiredViewAsType(source, R.id.tianjiahaoyou_erweima, "field 'tianjiahaoyouErweima'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXinHaoYouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released with their window even while the activity
    // object lives on.
    target.tianjiahaoyouTitle = null;
    target.tianjiahaoyou_Subtitle = null;
    target.tianjiahaoyouName = null;
    target.tianjiahaoyouErweima = null;
  }
}
