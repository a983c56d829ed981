/*
 * Connects a UserFragment to the views of its inflated layout, and later disconnects them. The
 * constructor looks up each required view by resource id under a given root and stores it in one
 * of the fragment's fields. For 17 of those views it also attaches a click listener that forwards
 * to the fragment's single onViewClicked method. The same 17 views are kept in this object so that
 * unbind can detach their listeners after it has set the fragment's view fields to null. Build one
 * instance per inflated view and call unbind once on the main thread; a second unbind throws.
 */
package com.example.admin.caipiao33.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.views.CircleImageView;

/**
 * Each instance is used once, because unbind clears target and refuses to run again.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private UserFragment target;

  /**
   * Each of these 17 fields keeps a clickable view only so that unbind can remove its listener.
   * The fragment's own reference to the same view has already been set to null by then.
   */
  private View yueTvView;
  private View kefuLlView;
  private View chongzhiLlView;
  private View tixianLlView;
  private View qiandaoLlView;
  private View dailiLlView;
  private View tuijianRlView;
  private View gonggaoRlView;
  private View dailizhongxinRlView;
  private View touzhujiluRlView;
  private View zhongjiangjiluRlView;
  private View mingxiRlView;
  private View chongzhijiluRlView;
  private View tikuanjiluRlView;
  private View qiandaojiluRlView;
  private View gerenRlView;
  private View wodehongbaoRlView;

  /**
   * Must run on the main thread, after the layout holding every listed id has been inflated under
   * source. Target is final so the anonymous listeners below can capture it. If an id is absent or
   * a view has another class, a Utils call throws, and the fields bound before it stay assigned.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast together. The quoted text only names the
    // field in the error message when the view is missing or has the wrong type.
    target.userFragmentIconIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_icon_iv, "field 'userFragmentIconIv'", CircleImageView.class);
    target.userFragmentNameTv = Utils.findRequiredViewAsType(source, R.id.user_fragment_name_tv, "field 'userFragmentNameTv'", TextView.class);
    // Reused for each clickable view. The view is fetched into it, cast into the fragment field,
    // remembered in a binding field and given its listener, in that order.
    View view;
    // The untyped findRequiredView is used here because the plain View is needed for both the cast
    // and the listener. The message names the method as well as the field, since both depend on
    // this id.
    view = Utils.findRequiredView(source, R.id.user_fragment_yue_tv, "field 'userFragmentYueTv' and method 'onViewClicked'");
    target.userFragmentYueTv = Utils.castView(view, R.id.user_fragment_yue_tv, "field 'userFragmentYueTv'", TextView.class);
    yueTvView = view;
    // The debouncing listener drops a click that arrives while an earlier click from a listener of
    // the same kind is still pending on the main thread. A quick double tap therefore reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as the argument. onViewClicked must tell
        // the views apart by the view it receives, and any newly bound clickable view needs
        // handling there too.
        target.onViewClicked(p0);
      }
    });
    // This field receives a LinearLayout. The class given to castView must match the element
    // declared in the layout, or the cast throws when the fragment is bound.
    view = Utils.findRequiredView(source, R.id.user_fragment_kefu_ll, "field 'userFragmentKefuTv' and method 'onViewClicked'");
    target.userFragmentKefuTv = Utils.castView(view, R.id.user_fragment_kefu_ll, "field 'userFragmentKefuTv'", LinearLayout.class);
    kefuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fragment_chongzhi_ll, "field 'userFragmentChongzhiTv' and method 'onViewClicked'");
    target.userFragmentChongzhiTv = Utils.castView(view, R.id.user_fragment_chongzhi_ll, "field 'userFragmentChongzhiTv'", LinearLayout.class);
    chongzhiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fragment_tixian_ll, "field 'userFragmentTixianTv' and method 'onViewClicked'");
    target.userFragmentTixianTv = Utils.castView(view, R.id.user_fragment_tixian_ll, "field 'userFragmentTixianTv'", LinearLayout.class);
    tixianLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fragment_qiandao_ll, "field 'userFragmentQiandaoTv' and method 'onViewClicked'");
    target.userFragmentQiandaoTv = Utils.castView(view, R.id.user_fragment_qiandao_ll, "field 'userFragmentQiandaoTv'", LinearLayout.class);
    qiandaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fragment_daili_ll, "field 'user_fragment_daili_ll' and method 'onViewClicked'");
    target.user_fragment_daili_ll = Utils.castView(view, R.id.user_fragment_daili_ll, "field 'user_fragment_daili_ll'", LinearLayout.class);
    dailiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through the geren row, rows come in pairs: first an ImageView that is only bound,
    // then a RelativeLayout row that is bound and made clickable. The image itself gets no
    // listener.
    target.userFragmentTuijianIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_tuijian_iv, "field 'userFragmentTuijianIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_tuijian_rl, "field 'userFragmentTuijianRl' and method 'onViewClicked'");
    target.userFragmentTuijianRl = Utils.castView(view, R.id.user_fragment_tuijian_rl, "field 'userFragmentTuijianRl'", RelativeLayout.class);
    tuijianRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentGonggaoIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_gonggao_iv, "field 'userFragmentGonggaoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_gonggao_rl, "field 'userFragmentGonggaoRl' and method 'onViewClicked'");
    target.userFragmentGonggaoRl = Utils.castView(view, R.id.user_fragment_gonggao_rl, "field 'userFragmentGonggaoRl'", RelativeLayout.class);
    gonggaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.user_fragment_dailizhongxin_iv = Utils.findRequiredViewAsType(source, R.id.user_fragment_dailizhongxin_iv, "field 'user_fragment_dailizhongxin_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_dailizhongxin_rl, "field 'user_fragment_dailizhongxin_rl' and method 'onViewClicked'");
    target.user_fragment_dailizhongxin_rl = Utils.castView(view, R.id.user_fragment_dailizhongxin_rl, "field 'user_fragment_dailizhongxin_rl'", RelativeLayout.class);
    dailizhongxinRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentTouzhujiluIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_touzhujilu_iv, "field 'userFragmentTouzhujiluIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_touzhujilu_rl, "field 'userFragmentTouzhujiluRl' and method 'onViewClicked'");
    target.userFragmentTouzhujiluRl = Utils.castView(view, R.id.user_fragment_touzhujilu_rl, "field 'userFragmentTouzhujiluRl'", RelativeLayout.class);
    touzhujiluRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentZhongjiangjiluIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_zhongjiangjilu_iv, "field 'userFragmentZhongjiangjiluIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_zhongjiangjilu_rl, "field 'userFragmentZhongjiangjiluRl' and method 'onViewClicked'");
    target.userFragmentZhongjiangjiluRl = Utils.castView(view, R.id.user_fragment_zhongjiangjilu_rl, "field 'userFragmentZhongjiangjiluRl'", RelativeLayout.class);
    zhongjiangjiluRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentMingxiIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_mingxi_iv, "field 'userFragmentMingxiIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_mingxi_rl, "field 'userFragmentMingxiRl' and method 'onViewClicked'");
    target.userFragmentMingxiRl = Utils.castView(view, R.id.user_fragment_mingxi_rl, "field 'userFragmentMingxiRl'", RelativeLayout.class);
    mingxiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentChongzhijiluIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_chongzhijilu_iv, "field 'userFragmentChongzhijiluIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_chongzhijilu_rl, "field 'userFragmentChongzhijiluRl' and method 'onViewClicked'");
    target.userFragmentChongzhijiluRl = Utils.castView(view, R.id.user_fragment_chongzhijilu_rl, "field 'userFragmentChongzhijiluRl'", RelativeLayout.class);
    chongzhijiluRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentTikuanjiluIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_tikuanjilu_iv, "field 'userFragmentTikuanjiluIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_tikuanjilu_rl, "field 'userFragmentTikuanjiluRl' and method 'onViewClicked'");
    target.userFragmentTikuanjiluRl = Utils.castView(view, R.id.user_fragment_tikuanjilu_rl, "field 'userFragmentTikuanjiluRl'", RelativeLayout.class);
    tikuanjiluRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentQiandaojiluIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_qiandaojilu_iv, "field 'userFragmentQiandaojiluIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_qiandaojilu_rl, "field 'userFragmentQiandaojiluRl' and method 'onViewClicked'");
    target.userFragmentQiandaojiluRl = Utils.castView(view, R.id.user_fragment_qiandaojilu_rl, "field 'userFragmentQiandaojiluRl'", RelativeLayout.class);
    qiandaojiluRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userFragmentGerenIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_geren_iv, "field 'userFragmentGerenIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_geren_rl, "field 'userFragmentGerenRl' and method 'onViewClicked'");
    target.userFragmentGerenRl = Utils.castView(view, R.id.user_fragment_geren_rl, "field 'userFragmentGerenRl'", RelativeLayout.class);
    gerenRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound without listeners. They get no binding field, and unbind only
    // sets their fragment fields to null.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.userFragmentSv = Utils.findRequiredViewAsType(source, R.id.user_fragment_sv, "field 'userFragmentSv'", ScrollView.class);
    target.userFragmentGerenTishiIv = Utils.findRequiredViewAsType(source, R.id.user_fragment_geren_tishi_iv, "field 'userFragmentGerenTishiIv'", ImageView.class);
    // Unlike the rows above, this clickable row has no image lookup paired with it.
    view = Utils.findRequiredView(source, R.id.user_fragment_wodehongbao_rl, "field 'userFragmentWodehongbaoRl' and method 'onViewClicked'");
    target.userFragmentWodehongbaoRl = Utils.castView(view, R.id.user_fragment_wodehongbao_rl, "field 'userFragmentWodehongbaoRl'", RelativeLayout.class);
    wodehongbaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    UserFragment target = this.target;
    // A second call fails here instead of going on to remove listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binding's hold on the fragment, even if the binding object
    // itself stays referenced.
    this.target = null;

    // After this block the fragment's view fields are null. Fragment code that can run after
    // unbind has to check them before use.
    target.userFragmentIconIv = null;
    target.userFragmentNameTv = null;
    target.userFragmentYueTv = null;
    target.userFragmentKefuTv = null;
    target.userFragmentChongzhiTv = null;
    target.userFragmentTixianTv = null;
    target.userFragmentQiandaoTv = null;
    target.user_fragment_daili_ll = null;
    target.userFragmentTuijianIv = null;
    target.userFragmentTuijianRl = null;
    target.userFragmentGonggaoIv = null;
    target.userFragmentGonggaoRl = null;
    target.user_fragment_dailizhongxin_iv = null;
    target.user_fragment_dailizhongxin_rl = null;
    target.userFragmentTouzhujiluIv = null;
    target.userFragmentTouzhujiluRl = null;
    target.userFragmentZhongjiangjiluIv = null;
    target.userFragmentZhongjiangjiluRl = null;
    target.userFragmentMingxiIv = null;
    target.userFragmentMingxiRl = null;
    target.userFragmentChongzhijiluIv = null;
    target.userFragmentChongzhijiluRl = null;
    target.userFragmentTikuanjiluIv = null;
    target.userFragmentTikuanjiluRl = null;
    target.userFragmentQiandaojiluIv = null;
    target.userFragmentQiandaojiluRl = null;
    target.userFragmentGerenIv = null;
    target.userFragmentGerenRl = null;
    target.swipeRefreshLayout = null;
    target.userFragmentSv = null;
    target.userFragmentGerenTishiIv = null;
    target.userFragmentWodehongbaoRl = null;

    // Removing each listener matters because the listeners captured the fragment through the
    // constructor's final parameter, not through this.target. A view that outlives unbind would
    // otherwise still call onViewClicked on a fragment whose view fields are now null.
    yueTvView.setOnClickListener(null);
    yueTvView = null;
    kefuLlView.setOnClickListener(null);
    kefuLlView = null;
    chongzhiLlView.setOnClickListener(null);
    chongzhiLlView = null;
    tixianLlView.setOnClickListener(null);
    tixianLlView = null;
    qiandaoLlView.setOnClickListener(null);
    qiandaoLlView = null;
    dailiLlView.setOnClickListener(null);
    dailiLlView = null;
    tuijianRlView.setOnClickListener(null);
    tuijianRlView = null;
    gonggaoRlView.setOnClickListener(null);
    gonggaoRlView = null;
    dailizhongxinRlView.setOnClickListener(null);
    dailizhongxinRlView = null;
    touzhujiluRlView.setOnClickListener(null);
    touzhujiluRlView = null;
    zhongjiangjiluRlView.setOnClickListener(null);
    zhongjiangjiluRlView = null;
    mingxiRlView.setOnClickListener(null);
    mingxiRlView = null;
    chongzhijiluRlView.setOnClickListener(null);
    chongzhijiluRlView = null;
    tikuanjiluRlView.setOnClickListener(null);
    tikuanjiluRlView = null;
    qiandaojiluRlView.setOnClickListener(null);
    qiandaojiluRlView = null;
    gerenRlView.setOnClickListener(null);
    gerenRlView = null;
    // Last of the 17 pairs. A clickable view added to the constructor needs a matching field and
    // pair here; otherwise its listener keeps the fragment reachable.
    wodehongbaoRlView.setOnClickListener(null);
    wodehongbaoRlView = null;
  }
}
