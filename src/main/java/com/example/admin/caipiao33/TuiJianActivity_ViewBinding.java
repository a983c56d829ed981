/*
 * Binds a TuiJianActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on the URL text view to the activity's onViewClicked. All lookups happen in the
 * constructor, and unbind nulls the fields and detaches the one listener, failing if called twice.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.views.GridView4ScrollView;
import com.example.admin.caipiao33.views.LoadingLayout;

public class TuiJianActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind.
     */
    private TuiJianActivity target;
    /**
     * Kept so unbind can remove the URL view's listener after the activity's field is cleared.
     */
    private View tvTuijianUrlView;

    @UiThread
    public TuiJianActivity_ViewBinding(TuiJianActivity target) {
        // Uses the decor view as the root, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuiJianActivity_ViewBinding(final TuiJianActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if its id is missing from the layout or the view has a
        // different type.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTuijianId = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_id, "field 'tvTuijianId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tuijian_url, "field 'tvTuijianUrl' and method 'onViewClicked'");
        target.tvTuijianUrl = Utils.castView(view, R.id.tv_tuijian_url, "field 'tvTuijianUrl'", TextView.class);
        tvTuijianUrlView = view;
        // A debounced listener, so a rapid double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTuijianShouyi = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_shouyi, "field 'tvTuijianShouyi'", TextView.class);
        target.tvTuijianShuoming = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_shuoming, "field 'tvTuijianShuoming'", TextView.class);
        target.tvTuijianHuiYuannum = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_huiyuannum, "field 'tvTuijianHuiYuannum'", TextView.class);
        target.gvTuijianHuiyuan = Utils.findRequiredViewAsType(source, R.id.gv_tuijian_huiyuan, "field 'gvTuijianHuiyuan'", GridView4ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuiJianActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loadingLayout = null;
        target.tvTuijianId = null;
        target.tvTuijianUrl = null;
        target.tvTuijianShouyi = null;
        target.tvTuijianShuoming = null;
        target.tvTuijianHuiYuannum = null;
        target.gvTuijianHuiyuan = null;

        // Detaching matters because the listener captures the activity.
        tvTuijianUrlView.setOnClickListener(null);
        tvTuijianUrlView = null;
    }
}
