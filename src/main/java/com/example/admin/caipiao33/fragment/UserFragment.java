/*
 * Shows the account page: the user name, the balance and an unread marker, and opens a different
 * screen for each menu row. refresh runs on resume, when the fragment becomes visible again and on
 * pull-to-refresh. When logged out it resets the header; otherwise it asks the server for user
 * info and hands the balance and unread count to showAmount. A tap on the balance runs
 * refreshAmount, which fills the same header through showAmount. Every click first passes one
 * login check, so a logged-out tap always leads to the login screen instead of the target.
 */
package com.example.admin.caipiao33.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.admin.caipiao33.BaseMainActivity;
import com.example.admin.caipiao33.BaseFragment;
import com.example.admin.caipiao33.BuyRecordActivity;
import com.example.admin.caipiao33.ChongZhiJiLuActivity;
import com.example.admin.caipiao33.DaiLiZhongXinActivity;
import com.example.admin.caipiao33.GeRenXiaoXiActivity;
import com.example.admin.caipiao33.LoginActivity;
import com.example.admin.caipiao33.QianDaoActivity;
import com.example.admin.caipiao33.QianDaoJiLuActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.TiXianActivity;
import com.example.admin.caipiao33.TopupTypeListActivity;
import com.example.admin.caipiao33.TuiJianActivity;
import com.example.admin.caipiao33.VerificationActivity;
import com.example.admin.caipiao33.WebUrlActivity;
import com.example.admin.caipiao33.bean.AmountBean;
import com.example.admin.caipiao33.bean.TokenBean;
import com.example.admin.caipiao33.bean.UserInfoBean;
import com.example.admin.caipiao33.httputils.HttpUtil;
import com.example.admin.caipiao33.httputils.MyResponseListener;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.utils.UserConfig;
import com.example.admin.caipiao33.views.CircleImageView;

import java.util.HashMap;

/**
 * 个人中心：用户名、余额、未读消息提示；每一行都要先登录，未登录时进入登录页。
 */
public class UserFragment extends BaseFragment {
    @BindView(R.id.user_fragment_icon_iv)
    CircleImageView userFragmentIconIv;
    @BindView(R.id.user_fragment_name_tv)
    TextView userFragmentNameTv;
    @BindView(R.id.user_fragment_yue_tv)
    TextView userFragmentYueTv;
    @BindView(R.id.user_fragment_kefu_ll)
    LinearLayout userFragmentKefuTv;
    @BindView(R.id.user_fragment_chongzhi_ll)
    LinearLayout userFragmentChongzhiTv;
    @BindView(R.id.user_fragment_tixian_ll)
    LinearLayout userFragmentTixianTv;
    @BindView(R.id.user_fragment_qiandao_ll)
    LinearLayout userFragmentQiandaoTv;
    @BindView(R.id.user_fragment_daili_ll)
    LinearLayout user_fragment_daili_ll;
    @BindView(R.id.user_fragment_tuijian_iv)
    ImageView userFragmentTuijianIv;
    @BindView(R.id.user_fragment_tuijian_rl)
    RelativeLayout userFragmentTuijianRl;
    @BindView(R.id.user_fragment_gonggao_iv)
    ImageView userFragmentGonggaoIv;
    @BindView(R.id.user_fragment_gonggao_rl)
    RelativeLayout userFragmentGonggaoRl;
    @BindView(R.id.user_fragment_dailizhongxin_iv)
    ImageView user_fragment_dailizhongxin_iv;
    @BindView(R.id.user_fragment_dailizhongxin_rl)
    RelativeLayout user_fragment_dailizhongxin_rl;
    @BindView(R.id.user_fragment_touzhujilu_iv)
    ImageView userFragmentTouzhujiluIv;
    @BindView(R.id.user_fragment_touzhujilu_rl)
    RelativeLayout userFragmentTouzhujiluRl;
    @BindView(R.id.user_fragment_zhongjiangjilu_iv)
    ImageView userFragmentZhongjiangjiluIv;
    @BindView(R.id.user_fragment_zhongjiangjilu_rl)
    RelativeLayout userFragmentZhongjiangjiluRl;
    @BindView(R.id.user_fragment_mingxi_iv)
    ImageView userFragmentMingxiIv;
    @BindView(R.id.user_fragment_mingxi_rl)
    RelativeLayout userFragmentMingxiRl;
    @BindView(R.id.user_fragment_chongzhijilu_iv)
    ImageView userFragmentChongzhijiluIv;
    @BindView(R.id.user_fragment_chongzhijilu_rl)
    RelativeLayout userFragmentChongzhijiluRl;
    @BindView(R.id.user_fragment_tikuanjilu_iv)
    ImageView userFragmentTikuanjiluIv;
    @BindView(R.id.user_fragment_tikuanjilu_rl)
    RelativeLayout userFragmentTikuanjiluRl;
    @BindView(R.id.user_fragment_qiandaojilu_iv)
    ImageView userFragmentQiandaojiluIv;
    @BindView(R.id.user_fragment_qiandaojilu_rl)
    RelativeLayout userFragmentQiandaojiluRl;
    @BindView(R.id.user_fragment_geren_iv)
    ImageView userFragmentGerenIv;
    @BindView(R.id.user_fragment_geren_rl)
    RelativeLayout userFragmentGerenRl;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.user_fragment_sv)
    ScrollView userFragmentSv;
    /**
     * Unread marker next to the personal-messages row; showAmount shows it only for a non-empty
     * count other than "0".
     */
    @BindView(R.id.user_fragment_geren_tishi_iv)
    ImageView userFragmentGerenTishiIv;
    @BindView(R.id.user_fragment_wodehongbao_rl)
    RelativeLayout userFragmentWodehongbaoRl;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases it, after which the bound view
     * fields are null.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_user, container, false);
        // Binding must come before the listener is set, since swipeRefreshLayout is one of the
        // injected fields and is null until then.
        unbinder = ButterKnife.bind(this, parentView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also fires while the fragment is hidden, so this check skips a request nobody
        // would see; onHiddenChanged covers the case where the fragment is shown again without a
        // resume.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Reads the stored token on every call, so a login or logout elsewhere is seen at the next
     * check; a missing token or any isLogin value other than 1 counts as logged out.
     */
    private boolean isLogin() {
        TokenBean token = UserConfig.getInstance().getToken(getActivity());
        return token != null && token.getIsLogin() == 1;
    }

    /**
     * 登录后读取余额、未读消息数和红包；未登录只显示提示。
     */
    private void refresh() {
        // Logged out: clear the balance, hide the unread marker and stop any spinner a pull may
        // have started, then skip the network call.
        if (!isLogin()) {
            userFragmentNameTv.setText(R.string.user_nologin_start);
            userFragmentYueTv.setText("");
            userFragmentGerenTishiIv.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The name comes from the local token at once, while the balance and unread count wait for
        // the user/info response.
        userFragmentNameTv.setText(UserConfig.getInstance().getToken(getActivity()).getUserName());
        HttpUtil.requestSecond("user", "info", null, UserInfoBean.class, getActivity(), new MyResponseListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                showAmount(result.getBalance(), result.getUnReadCount());
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                // The response can arrive after onDestroyView has unbound the views, so the
                // spinner is only touched while it still exists.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, null);
    }

    private void showAmount(String balance, String unReadCount) {
        // Both response callbacks call this and may run after the view is gone; a null balance
        // view means the fields were unbound, so nothing is drawn.
        if (userFragmentYueTv == null) {
            return;
        }
        userFragmentYueTv.setText(getString(R.string.user_yue_start, balance));
        // Example: "3" shows the marker, while "0", "" or null hide it; null is tested first so
        // the other two tests never see it.
        boolean unread = unReadCount != null && !unReadCount.equals("0") && !unReadCount.isEmpty();
        userFragmentGerenTishiIv.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.user_fragment_yue_tv, R.id.user_fragment_kefu_ll, R.id.user_fragment_chongzhi_ll, R.id.user_fragment_tixian_ll,
            R.id.user_fragment_qiandao_ll, R.id.user_fragment_daili_ll, R.id.user_fragment_tuijian_rl, R.id.user_fragment_gonggao_rl,
            R.id.user_fragment_dailizhongxin_rl, R.id.user_fragment_touzhujilu_rl, R.id.user_fragment_zhongjiangjilu_rl,
            R.id.user_fragment_mingxi_rl, R.id.user_fragment_chongzhijilu_rl, R.id.user_fragment_tikuanjilu_rl,
            R.id.user_fragment_qiandaojilu_rl, R.id.user_fragment_geren_rl, R.id.user_fragment_wodehongbao_rl})
    public void onViewClicked(View view) {
        // One gate for every bound row, including the balance text: logged-out users get a toast
        // and the login screen, and the switch never runs.
        if (!isLogin()) {
            ToastUtil.show("请登录！");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.user_fragment_yue_tv:
                refreshAmount();
                break;
            case R.id.user_fragment_kefu_ll:
                kefu();
                break;
            case R.id.user_fragment_chongzhi_ll:
                start(TopupTypeListActivity.class);
                break;
            case R.id.user_fragment_tixian_ll:
                start(TiXianActivity.class);
                break;
            case R.id.user_fragment_qiandao_ll:
                start(QianDaoActivity.class);
                break;
            case R.id.user_fragment_daili_ll:
            // The quick link in the top bar and the menu row open the same screen.
            case R.id.user_fragment_dailizhongxin_rl:
                start(DaiLiZhongXinActivity.class);
                break;
            case R.id.user_fragment_tuijian_rl:
                start(TuiJianActivity.class);
                break;
            case R.id.user_fragment_gonggao_rl:
                // Notice and account-detail pages are server pages built from the user path with
                // no extra parameters, shown in the in-app web screen under a local title.
                toWebUrlActivity(HttpUtil.getRequestSecondUrl("user", "notice", new HashMap<String, String>()), getString(R.string.user_gonggao_start));
                break;
            case R.id.user_fragment_mingxi_rl:
                toWebUrlActivity(HttpUtil.getRequestSecondUrl("user", "mingxi", new HashMap<String, String>()), getString(R.string.user_mingxi_start));
                break;
            // 投注记录与中奖记录是同一个列表，extra_type "0" 全部、"1" 中奖
            case R.id.user_fragment_touzhujilu_rl:
                startWithType(BuyRecordActivity.class, "extra_type", "0");
                break;
            case R.id.user_fragment_zhongjiangjilu_rl:
                startWithType(BuyRecordActivity.class, "extra_type", "1");
                break;
            case R.id.user_fragment_chongzhijilu_rl:
                // Top-up and withdrawal records share one screen; the "type" extra picks which
                // list it shows.
                startWithType(ChongZhiJiLuActivity.class, "type", ChongZhiJiLuActivity.TYPE_CHONGZHI);
                break;
            case R.id.user_fragment_tikuanjilu_rl:
                startWithType(ChongZhiJiLuActivity.class, "type", ChongZhiJiLuActivity.TYPE_TIKUAN);
                break;
            case R.id.user_fragment_qiandaojilu_rl:
                start(QianDaoJiLuActivity.class);
                break;
            case R.id.user_fragment_geren_rl:
                start(GeRenXiaoXiActivity.class);
                break;
            case R.id.user_fragment_wodehongbao_rl:
                start(VerificationActivity.class);
                break;
        }
    }

    /**
     * Opens the target screen with no extras.
     */
    private void start(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Puts one string extra under the given key; callers use "extra_type" or "type" depending on
     * the target screen.
     */
    private void startWithType(Class<?> cls, String key, String type) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(key, type);
        startActivity(intent);
    }

    /**
     * Passes the page address as "extra_url" and the title as "extra_title" to the in-app web
     * screen.
     */
    private void toWebUrlActivity(String url, String title) {
        Intent intent = new Intent(getActivity(), WebUrlActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        startActivity(intent);
    }

    /**
     * Manual balance refresh from a tap on the balance text: it calls user/amount rather than
     * user/info and keeps a loading dialog up until onFinish hides it. The host activity must be a
     * BaseMainActivity for the cast to succeed.
     */
    private void refreshAmount() {
        final BaseMainActivity activity = (BaseMainActivity) getActivity();
        activity.showLoadingDialog(true);
        HttpUtil.requestSecond("user", "amount", null, AmountBean.class, activity, new MyResponseListener<AmountBean>() {
            @Override
            public void onSuccess(AmountBean result) {
                // Same output path as refresh, so both requests update the balance and the unread
                // marker alike.
                showAmount(result.getBalance(), result.getUnReadCount());
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                activity.hideLoadingDialog();
            }
        }, null);
    }

    /**
     * 在线客服，与代理中心菜单相同：带 #_WEBVIEW_# 的地址交给外部浏览器，其余在应用内打开。
     */
    private void kefu() {
        // Same loading-dialog pattern as refreshAmount; the host activity is held so onFinish
        // hides the dialog it showed.
        final BaseMainActivity activity = (BaseMainActivity) getActivity();
        activity.showLoadingDialog(true);
        HttpUtil.requestFirst("kefu", String.class, activity, new MyResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (result.contains("#_WEBVIEW_#")) {
                    // Every occurrence of the marker is removed before the remaining text is
                    // parsed as the address for the ACTION_VIEW intent.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.replaceAll("#_WEBVIEW_#", ""))));
                } else {
                    // Without the marker the whole response is used as the page address, under the
                    // customer-service title.
                    toWebUrlActivity(result, getString(R.string.user_kefu_start));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                activity.hideLoadingDialog();
            }
        }, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after super; later callbacks rely on the resulting null view fields to skip
        // drawing.
        unbinder.unbind();
    }
}
