/*
 * Finds the quick-buy fragment's two list views, a clickable row, several text views, an edit text
 * and two swipe-refresh layouts in a root view, and assigns them to the fragment's fields. Clicks
 * on that row go to the fragment's onViewClicked through a debouncing listener. This one clickable
 * view is also kept in its own field, so unbind can detach its listener after clearing the
 * fragment's fields. unbind throws if it is called a second time.
 */
package com.example.admin.caipiao33.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.R;

public class QuickBuyFragment_ViewBinding implements Unbinder {
  private QuickBuyFragment target;

  /**
   * Holds the clickable row so unbind can remove its listener, even though the fragment's own
   * reference to the row is set to null first.
   */
  private View view2131296446;

  @UiThread
  public QuickBuyFragment_ViewBinding(final QuickBuyFragment target, View source) {
    this.target = target;

    target.listView_left = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'listView_left'", ListView.class);
    target.listView_right = Utils.findRequiredViewAsType(source, R.id.listview_right, "field 'listView_right'", ExpandableListView.class);
    View view;
    // The row is looked up untyped first so that one View can serve both the typed field and the
    // listener; the description names both uses for the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.classification_guanfang_rl, "field 'classification_guanfang_rl' and method 'onViewClicked'");
    target.classification_guanfang_rl = Utils.castView(view, R.id.classification_guanfang_rl, "field 'classification_guanfang_rl'", RelativeLayout.class);
    view2131296446 = view;
    // The debouncing listener drops a click that comes too soon after an earlier one and passes
    // the clicked view on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classification_guanfang_name_tv = Utils.findRequiredViewAsType(source, R.id.classification_guanfang_name_tv, "field 'classification_guanfang_name_tv'", TextView.class);
    target.classification_guanfang_pl_tv = Utils.findRequiredViewAsType(source, R.id.classification_guanfang_pl_tv, "field 'classification_guanfang_pl_tv'", TextView.class);
    target.classification_guanfang_input_ll = Utils.findRequiredViewAsType(source, R.id.classification_guanfang_input_ll, "field 'classification_guanfang_input_ll'", SwipeRefreshLayout.class);
    target.classification_guanfang_input_tv1 = Utils.findRequiredViewAsType(source, R.id.classification_guanfang_input_tv1, "field 'classification_guanfang_input_tv1'", TextView.class);
    target.classification_guanfang_input_et = Utils.findRequiredViewAsType(source, R.id.classification_guanfang_input_et, "field 'classification_guanfang_input_et'", EditText.class);
    target.classification_guanfang_input_tv2 = Utils.findRequiredViewAsType(source, R.id.classification_guanfang_input_tv2, "field 'classification_guanfang_input_tv2'", TextView.class);
    target.classification_swipe = Utils.findRequiredViewAsType(source, R.id.classification_swipe, "field 'classification_swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView_left = null;
    target.listView_right = null;
    target.classification_guanfang_rl = null;
    target.classification_guanfang_name_tv = null;
    target.classification_guanfang_pl_tv = null;
    target.classification_guanfang_input_ll = null;
    target.classification_guanfang_input_tv1 = null;
    target.classification_guanfang_input_et = null;
    target.classification_guanfang_input_tv2 = null;
    target.classification_swipe = null;

    // Removing the listener stops later clicks from reaching a fragment whose fields have already
    // been cleared.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
