/*
 * Binds four views from a layout onto fields of AliHaoYouActivity and later clears them again. The
 * constructor looks each view up by resource id under a root view, and unbind() nulls those fields
 * and can succeed only once per binding.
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

public class AliHaoYouActivity_ViewBinding implements Unbinder {
  private AliHaoYouActivity target;

  @UiThread
  public AliHaoYouActivity_ViewBinding(AliHaoYouActivity target) {
    // With no root view given, the activity window's decor view is searched, so the layout must
    // already be set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliHaoYouActivity_ViewBinding(AliHaoYouActivity target, View source) {
    this.target = target;

    target.alihaoyouTitle = Utils.findRequiredViewAsType(source, R.id.alihaoyou_title, "field 'alihaoyouTitle'", TextView.class);
    target.alihaoyou_Subtitle = Utils.findRequiredViewAsType(source, R.id.alihaoyou_subtitle, "field 'alihaoyou_Subtitle'", TextView.class);
    target.alihaoyouName = Utils.findRequiredViewAsType(source, R.id.alihaoyou_name, "field 'alihaoyouName'", TextView.class);
    target.alihaoyouErweima = Utils.findRequiredViewAsType(source, R.id.alihaoyou_erweima, "field 'alihaoyouErweima'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliHaoYouActivity target = this.target;
    // A second unbind() fails here instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alihaoyouTitle = null;
    target.alihaoyou_Subtitle = null;
    target.alihaoyouName = null;
    target.alihaoyouErweima = null;
  }
}
