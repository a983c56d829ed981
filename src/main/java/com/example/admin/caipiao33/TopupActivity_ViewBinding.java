/*
 * Binds a TopupActivity's view fields to the views with matching ids under a root view, and sends
 * clicks on the clear view, the six preset-amount views and the submit button to the activity's
 * one onViewClicked handler. The constructor does every lookup and attaches every listener in one
 * pass. unbind reverses this by nulling the activity's fields and detaching the listeners, and it
 * may run only once per instance. The clickable views are also kept in this object's own fields,
 * so their listeners can still be removed after the activity's fields are cleared.
 */
package com.example.admin.caipiao33;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.views.DecimalEditText;

public class TopupActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private TopupActivity target;
    /**
     * This and the following View fields keep the clickable views so unbind can remove their
     * listeners. Without them, unbind would have no reference left once the activity's fields are
     * nulled.
     */
    private View topupClearTvView;
    private View topup100TvView;
    private View topup500TvView;
    private View topup1000TvView;
    private View topup5000TvView;
    private View topup10000TvView;
    private View topup50000TvView;
    private View topupBtnView;

    @UiThread
    public TopupActivity_ViewBinding(TopupActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopupActivity_ViewBinding(final TopupActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception quoting this field description if the id is
        // absent or the view is not of the given type. A layout change must therefore keep every
        // id and type used here.
        target.topupUsernameTv = Utils.findRequiredViewAsType(source, R.id.topup_username_tv, "field 'topupUsernameTv'", TextView.class);
        target.topupYueTv = Utils.findRequiredViewAsType(source, R.id.topup_yue_tv, "field 'topupYueTv'", TextView.class);
        target.topupMoneyEt = Utils.findRequiredViewAsType(source, R.id.topup_money_et, "field 'topupMoneyEt'", DecimalEditText.class);
        // Clickable views are fetched untyped first, so one reference can both be cast into the
        // activity field and be stored for listener removal.
        view = Utils.findRequiredView(source, R.id.topup_clear_tv, "field 'topupClearTv' and method 'onViewClicked'");
        target.topupClearTv = Utils.castView(view, R.id.topup_clear_tv, "field 'topupClearTv'", TextView.class);
        topupClearTvView = view;
        // The debouncing listener suppresses a rapid repeat click, so a double tap does not reach
        // onViewClicked twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target in this class calls the same handler with the clicked view,
                // so the activity has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // The preset-amount views from here on use the same look-up, cast, store and listen
        // pattern as the clear view.
        view = Utils.findRequiredView(source, R.id.topup_100_tv, "field 'topup100Tv' and method 'onViewClicked'");
        target.topup100Tv = Utils.castView(view, R.id.topup_100_tv, "field 'topup100Tv'", TextView.class);
        topup100TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topup_500_tv, "field 'topup500Tv' and method 'onViewClicked'");
        target.topup500Tv = Utils.castView(view, R.id.topup_500_tv, "field 'topup500Tv'", TextView.class);
        topup500TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topup_1000_tv, "field 'topup1000Tv' and method 'onViewClicked'");
        target.topup1000Tv = Utils.castView(view, R.id.topup_1000_tv, "field 'topup1000Tv'", TextView.class);
        topup1000TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topup_5000_tv, "field 'topup5000Tv' and method 'onViewClicked'");
        target.topup5000Tv = Utils.castView(view, R.id.topup_5000_tv, "field 'topup5000Tv'", TextView.class);
        topup5000TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topup_10000_tv, "field 'topup10000Tv' and method 'onViewClicked'");
        target.topup10000Tv = Utils.castView(view, R.id.topup_10000_tv, "field 'topup10000Tv'", TextView.class);
        topup10000TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topup_50000_tv, "field 'topup50000Tv' and method 'onViewClicked'");
        target.topup50000Tv = Utils.castView(view, R.id.topup_50000_tv, "field 'topup50000Tv'", TextView.class);
        topup50000TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topupSubtitleTv = Utils.findRequiredViewAsType(source, R.id.topup_subtitle_tv, "field 'topupSubtitleTv'", TextView.class);
        target.topup_lv = Utils.findRequiredViewAsType(source, R.id.topup_lv, "field 'topup_lv'", ListView.class);
        // The submit button is wired to the same onViewClicked handler as the amount views.
        view = Utils.findRequiredView(source, R.id.topup_btn, "field 'topup_btn' and method 'onViewClicked'");
        target.topup_btn = Utils.castView(view, R.id.topup_btn, "field 'topup_btn'", Button.class);
        topupBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The online-pay views are only bound to fields and get no click listener here.
        target.onlinepay_rl = Utils.findRequiredViewAsType(source, R.id.onlinepay_rl, "field 'onlinepay_rl'", RelativeLayout.class);
        target.onlinepay_icon = Utils.findRequiredViewAsType(source, R.id.onlinepay_icon, "field 'onlinepay_icon'", ImageView.class);
        target.onlinepay_name = Utils.findRequiredViewAsType(source, R.id.onlinepay_name, "field 'onlinepay_name'", TextView.class);
        target.onlinepay_sub = Utils.findRequiredViewAsType(source, R.id.onlinepay_sub, "field 'onlinepay_sub'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopupActivity target = this.target;
        // A second unbind call throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a call that re-enters unbind fails instead of
        // clearing twice.
        this.target = null;

        target.topupUsernameTv = null;
        target.topupYueTv = null;
        target.topupMoneyEt = null;
        target.topupClearTv = null;
        target.topup100Tv = null;
        target.topup500Tv = null;
        target.topup1000Tv = null;
        target.topup5000Tv = null;
        target.topup10000Tv = null;
        target.topup50000Tv = null;
        target.topupSubtitleTv = null;
        target.topup_lv = null;
        target.topup_btn = null;
        target.onlinepay_rl = null;
        target.onlinepay_icon = null;
        target.onlinepay_name = null;
        target.onlinepay_sub = null;

        // Removing the listeners matters because each anonymous listener captures target, and it
        // would keep the activity reachable from its views.
        topupClearTvView.setOnClickListener(null);
        topupClearTvView = null;
        topup100TvView.setOnClickListener(null);
        topup100TvView = null;
        topup500TvView.setOnClickListener(null);
        topup500TvView = null;
        topup1000TvView.setOnClickListener(null);
        topup1000TvView = null;
        topup5000TvView.setOnClickListener(null);
        topup5000TvView = null;
        topup10000TvView.setOnClickListener(null);
        topup10000TvView = null;
        topup50000TvView.setOnClickListener(null);
        topup50000TvView = null;
        topupBtnView.setOnClickListener(null);
        topupBtnView = null;
    }
}
