/*
 * Fills ChongZhiDetailActivity's nine read-only TextView fields, from order number to remark, by
 * looking each one up by id under a root view. None of them gets a listener, so unbind only sets
 * the fields to null.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChongZhiDetailActivity_ViewBinding implements Unbinder {
  private ChongZhiDetailActivity target;

  /**
   * Passing only the activity searches its window's decor view, which works only once the content
   * view is set.
   */
  @UiThread
  public ChongZhiDetailActivity_ViewBinding(ChongZhiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChongZhiDetailActivity_ViewBinding(ChongZhiDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under the root or the view is not a
    // TextView, and the message names the field.
    target.chongzhidetailDingdanhaoTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_dingdanhao_tv, "field 'chongzhidetailDingdanhaoTv'", TextView.class);
    target.chongzhidetailLeixingTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_leixing_tv, "field 'chongzhidetailLeixingTv'", TextView.class);
    target.chongzhidetailCunkuanjineTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_cunkuanjine_tv, "field 'chongzhidetailCunkuanjineTv'", TextView.class);
    target.chongzhidetailYouhuijineTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_youhuijine_tv, "field 'chongzhidetailYouhuijineTv'", TextView.class);
    target.chongzhidetailZengsongjineTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_zengsongjine_tv, "field 'chongzhidetailZengsongjineTv'", TextView.class);
    target.chongzhidetailZuizhongcunruTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_zuizhongcunru_tv, "field 'chongzhidetailZuizhongcunruTv'", TextView.class);
    target.chongzhidetailZhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_zhuangtai_tv, "field 'chongzhidetailZhuangtaiTv'", TextView.class);
    target.chongzhidetailTimeTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_time_tv, "field 'chongzhidetailTimeTv'", TextView.class);
    target.chongzhidetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.chongzhidetail_remark_tv, "field 'chongzhidetailRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChongZhiDetailActivity target = this.target;
    // Because target is set to null just below, a second call throws IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, using any of these fields in the activity gives a NullPointerException.
    target.chongzhidetailDingdanhaoTv = null;
    target.chongzhidetailLeixingTv = null;
    target.chongzhidetailCunkuanjineTv = null;
    target.chongzhidetailYouhuijineTv = null;
    target.chongzhidetailZengsongjineTv = null;
    target.chongzhidetailZuizhongcunruTv = null;
    target.chongzhidetailZhuangtaiTv = null;
    target.chongzhidetailTimeTv = null;
    target.chongzhidetailRemarkTv = null;
  }
}
