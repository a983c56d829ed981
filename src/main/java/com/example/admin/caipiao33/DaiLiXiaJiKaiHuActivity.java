/*
 * Builds the invite-code screen from one presenter load and routes the fragments' actions back to
 * the presenter. update chooses the pages: agentType "1" gets DaiLiKaiHuFragment and
 * DaiLiYaoQingMaFragment with a tab strip, and any other value gets only DaiLiYaoQingMaFragment
 * with the strip hidden. findFanDian, delYaoQingMa and submitYaoqingma are public entry points
 * that check their input before calling the presenter. The presenter's results come back through
 * update4find, update4del and update4add. The beans field from the last update is read later to
 * know which page layout is in use.
 */
package com.example.admin.caipiao33;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.bean.ChaKanFanDianBean;
import com.example.admin.caipiao33.bean.DaiLiKaiHuBean;
import com.example.admin.caipiao33.contract.IDaiLiKaiHuContract;
import com.example.admin.caipiao33.fragment.DaiLiKaiHuFragment;
import com.example.admin.caipiao33.fragment.DaiLiYaoQingMaFragment;
import com.example.admin.caipiao33.presenter.DaiLiKaiHuPresenter;
import com.example.admin.caipiao33.utils.StringUtils;
import com.example.admin.caipiao33.utils.ToastUtil;
import com.example.admin.caipiao33.views.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

//下级开户
public class DaiLiXiaJiKaiHuActivity extends BaseActivity implements IDaiLiKaiHuContract.View, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xiajikaihu_view_pager)
    ViewPager xiajikaihuViewPager;
    @BindView(R.id.xiajikaihu_magic_indicator1)
    MagicIndicator xiajikaihuMagicIndicator1;

    /**
     * Last response from loadData; update4add reads its agentType to know how many pages exist.
     */
    DaiLiKaiHuBean beans;
    private DaiLiKaiHuFragment daiLiKaiHuFragment;
    private DaiLiYaoQingMaFragment daiLiYaoQingMaFragment;
    /**
     * Fragment pages in display order; the navigator adapter and the pager adapter both read this
     * list.
     */
    private List<Fragment> list;

    private IDaiLiKaiHuContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailihuikaihu);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("下级开户");
        setResult(RESULT_CANCELED);
        mPresenter = new DaiLiKaiHuPresenter(this);
        // loadData takes no arguments, so the reload listener below repeats exactly the initial
        // request.
        mPresenter.loadData();
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mLoadingLayout.setOnReloadingListener(new LoadingLayout.OnReloadingListener() {
            @Override
            public void onReload(View v) {
                mPresenter.loadData();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void update(DaiLiKaiHuBean beans) {
        this.beans = beans;
        // agentType is compared as the string "1", so the response must carry a non-null
        // agentType.
        if (beans.getAgentType().equals("1")) {
            daiLiKaiHuFragment = DaiLiKaiHuFragment.newInstance();
            daiLiYaoQingMaFragment = DaiLiYaoQingMaFragment.newInstance();
            // Both fragments receive the same bean, so they start from one response.
            daiLiKaiHuFragment.setDaiLiKaiHuBean(beans);
            daiLiYaoQingMaFragment.setDaiLiKaiHuBean(beans);
            list = new ArrayList<>();
            list.add(daiLiKaiHuFragment);
            list.add(daiLiYaoQingMaFragment);

            xiajikaihuViewPager.setAdapter(new XiaJiKaiHuAdapter(getSupportFragmentManager(), list));
            xiajikaihuViewPager.setCurrentItem(0);
            xiajikaihuMagicIndicator1.setBackgroundColor(Color.WHITE);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the titles across the width of the strip.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                    // Titles follow list order: index 0 is DaiLiKaiHuFragment and index 1 is
                    // DaiLiYaoQingMaFragment.
                    clipPagerTitleView.setText(index == 0 ? "下级开户" : "邀请码");
                    clipPagerTitleView.setTextColor(Color.BLACK);
                    clipPagerTitleView.setClipColor(Color.BLACK);
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a title selects its page, and ViewPagerHelper.bind below
                            // moves the indicator as the pager scrolls.
                            xiajikaihuViewPager.setCurrentItem(index);
                        }
                    });
                    return clipPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                    indicator.setColors(Color.RED);
                    return indicator;
                }
            });
            xiajikaihuMagicIndicator1.setNavigator(commonNavigator);
            ViewPagerHelper.bind(xiajikaihuMagicIndicator1, xiajikaihuViewPager);
        } else {
            // With one page there is nothing to switch, so the tab strip is hidden and no
            // navigator is set.
            xiajikaihuMagicIndicator1.setVisibility(View.GONE);
            daiLiYaoQingMaFragment = DaiLiYaoQingMaFragment.newInstance();
            daiLiYaoQingMaFragment.setDaiLiKaiHuBean(beans);
            list = new ArrayList<>();
            list.add(daiLiYaoQingMaFragment);

            xiajikaihuViewPager.setAdapter(new XiaJiKaiHuAdapter(getSupportFragmentManager(), list));
            xiajikaihuViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void update4del(DaiLiKaiHuBean mbeans) {
        // The delete response carries the refreshed invite-code list, which is pushed into the
        // list fragment.
        ToastUtil.show("邀请码删除成功！");
        daiLiYaoQingMaFragment.setDaiLiKaiHuList(mbeans);
    }

    @Override
    public void update4add(DaiLiKaiHuBean mbeans) {
        // Empties the entered values once the server has accepted the new code.
        daiLiKaiHuFragment.clearFd();
        new MaterialDialog.Builder(this)
                .title("邀请码生成成功！是否要查看？")
                .positiveText("确定")
                .positiveColor(getResources().getColor(R.color.blue))
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The invite-code page is at index 1 when two pages exist and at index 0
                        // when it is the only page.
                        if (beans.getAgentType().equals("1")) {
                            xiajikaihuViewPager.setCurrentItem(1);//设置当前显示标签页为第二页
                        } else {
                            xiajikaihuViewPager.setCurrentItem(0);
                        }

                    }
                })
                .show();
        // The list is refreshed right away, without waiting for the user's choice in the dialog.
        daiLiYaoQingMaFragment.setDaiLiKaiHuList(mbeans);
    }

    @Override
    public void update4find(final ArrayList<ChaKanFanDianBean> result) {

        // The dialog only displays name and fd pairs; its single button closes it.
        final DaiLiXiaJiKaiHuActivity.MyItemAdapter adapter = new DaiLiXiaJiKaiHuActivity.MyItemAdapter(result);
        new MaterialDialog.Builder(this)
                .title("查看返点")
                .positiveText("取消")
                .adapter(adapter, null)
                .show();
    }

    public void findFanDian(String inviteId) {
        // When StringUtils.isEmpty2 reports the id as empty, nothing reaches the presenter.
        if (StringUtils.isEmpty2(inviteId)) {
            return;
        }
        mPresenter.getInviteCodeView(inviteId);
    }

    public void delYaoQingMa(String inviteId) {
        if (StringUtils.isEmpty2(inviteId)) {
            return;
        }
        mPresenter.delInviteCode(inviteId);
    }

    /**
     * Every entry is checked before a single submission: all entries must pass or nothing is sent,
     * and an empty list is submitted straight away.
     */
    public void submitYaoqingma(String type, List<DaiLiKaiHuBean.FdListBean> fdListBeans) {
        for (int i = 0; i < fdListBeans.size(); i++) {
            // The first entry that fails shows a toast naming it and stops the whole submission.
            if (StringUtils.isEmpty2(fdListBeans.get(i).getmFd())) {
                ToastUtil.show(fdListBeans.get(i).getName() + "的赔率不能为空！");
                return;
            }
            float fd1;
            float mfd;
            try {
                // fd acts as the upper bound and mFd as the entered value; both must parse as
                // floats, and a parse failure (including a null fd) aborts with a toast.
                fd1 = Float.valueOf(fdListBeans.get(i).getFd());
                mfd = Float.valueOf(fdListBeans.get(i).getmFd());
            } catch (Exception e) {
                ToastUtil.show(fdListBeans.get(i).getName() + "的赔率填写有误！");
                return;
            }
            // Scaling by 1000 and truncating compares the values at three decimals. For example,
            // fd 0.5 and mFd 0.25 give 500 and 250 and pass, mFd 0.75 gives 750 and is rejected,
            // and mFd 0.5004 truncates to 500 and passes.
            int mmfd = (int) (mfd * 1000);
            int ffd = (int) (fd1 * 1000);
            if ((mmfd < 0) || (mmfd > ffd)) {
                // The message quotes the raw fd string as the upper bound.
                ToastUtil.show(fdListBeans.get(i).getName() + "的赔率范围是0-" + fdListBeans.get(i).getFd());
                return;
            }
        }
        mPresenter.submitYaoQingMa(type, fdListBeans);
    }

    class MyItemAdapter extends RecyclerView.Adapter<MyItemAdapter.ButtonVH> {
        /**
         * Rows from update4find, each shown as its name and fd.
         */
        private final ArrayList<ChaKanFanDianBean> items;

        public MyItemAdapter(ArrayList<ChaKanFanDianBean> items) {
            this.items = items;
        }

        @Override
        public ButtonVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_customlistitem, parent, false);
            return new ButtonVH(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ButtonVH holder, int position) {
            holder.title1.setText(items.get(position).getName());
            holder.title2.setText(items.get(position).getFd());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ButtonVH extends RecyclerView.ViewHolder implements View.OnClickListener {

            final TextView title1;
            final TextView title2;

            ButtonVH(View itemView) {
                super(itemView);
                title1 = itemView.findViewById(R.id.md_title1);
                title2 = itemView.findViewById(R.id.md_title2);
            }

            @Override
            public void onClick(View view) {
            }
        }
    }

    /**
     * Wraps the fragment list built in update; update creates a new adapter every time it runs, so
     * the pager shows that call's pages.
     */
    private class XiaJiKaiHuAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;

        public XiaJiKaiHuAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mlist = list;
        }

        @Override
        public Fragment getItem(int position) {
            // position is the page index in list order.
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

    }

}
