/*
 * Fills eight TextView fields of a TiKuanDetailActivity from its layout and clears them again on
 * unbind. There are no click handlers, so unlike the other bindings it keeps no View fields, and
 * unbind only sets the activity's references to null.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TiKuanDetailActivity_ViewBinding implements Unbinder {
  private TiKuanDetailActivity target;

  @UiThread
  public TiKuanDetailActivity_ViewBinding(TiKuanDetailActivity target) {
    // The decor view serves as the root, so build this after the content view is set; an earlier
    // call finds no views and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiKuanDetailActivity_ViewBinding(TiKuanDetailActivity target, View source) {
    this.target = target;

    // Any id absent from source, or bound to something other than a TextView, throws
    // IllegalStateException with the quoted field name, so all eight views must exist in the
    // layout.
    target.tikuandetailDingdanhaoTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_dingdanhao_tv, "field 'tikuandetailDingdanhaoTv'", TextView.class);
    target.tikuandetailLeixingTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_leixing_tv, "field 'tikuandetailLeixingTv'", TextView.class);
    target.tikuandetailTikuanjineTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_tikuanjine_tv, "field 'tikuandetailTikuanjineTv'", TextView.class);
    target.tikuandetailShouxvfeiTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_shouxvfei_tv, "field 'tikuandetailShouxvfeiTv'", TextView.class);
    target.tikuandetailXingzhengfeiTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_xingzhengfei_tv, "field 'tikuandetailXingzhengfeiTv'", TextView.class);
    target.tikuandetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_zhuangtai_tv, "field 'tikuandetailZhuangtaiTv'", TextView.class);
    target.tikuandetailTimeTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_time_tv, "field 'tikuandetailTimeTv'", TextView.class);
    target.tikuandetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.tikuandetail_remark_tv, "field 'tikuandetailRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiKuanDetailActivity target = this.target;
    // A null target means unbind already ran; the exception makes double unbinding fail loudly
    // rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tikuandetailDingdanhaoTv = null;
    target.tikuandetailLeixingTv = null;
    target.tikuandetailTikuanjineTv = null;
    target.tikuandetailShouxvfeiTv = null;
    target.tikuandetailXingzhengfeiTv = null;
    target.tikuandetailZhuangtaiTv = null;
    target.tikuandetailTimeTv = null;
    target.tikuandetailRemarkTv = null;
  }
}
