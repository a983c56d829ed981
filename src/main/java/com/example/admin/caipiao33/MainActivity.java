/*
 * Builds three bottom tabs from arrays indexed in step with TAGS. A selected index shows the
 * fragment at that index, adding it under its tag the first time, while the others are hidden. A
 * new intent carrying actionhome set to true switches back to the first tab.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.example.admin.caipiao33.fragment.GouCaiFragment;
import com.example.admin.caipiao33.fragment.UserFragment;
import com.example.admin.caipiao33.fragment.ZouShiFragment;
import com.example.admin.caipiao33.pagerBottomTabStrip.Controller;
import com.example.admin.caipiao33.pagerBottomTabStrip.TabItemBuilder;

/**
 * 启动页：底部三个标签切换购彩大厅、走势和个人中心。
 */
public class MainActivity extends BaseMainActivity {
    /**
     * These tags are also the fragment manager tags. Tag, title, icon and fragment class must
     * therefore stay in the same order, and the titles array needs at least three entries.
     */
    private static final String[] TAGS = {"goucai", "zoushi", "user"};
    /**
     * Created in onCreate and reused by onNewIntent to change the selected tab.
     */
    private Controller controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int color = ContextCompat.getColor(this, R.color.tab_default_start);
        int selectedColor = ContextCompat.getColor(this, R.color.colorPrimary);
        String[] titles = getResources().getStringArray(R.array.main_tabs_start);
        int[] icons = {R.drawable.tab_goucai_start, R.drawable.tab_zoushi_start, R.drawable.tab_user_start};
        int[] selectedIcons = {R.drawable.tab_goucai_selected_start, R.drawable.tab_zoushi_selected_start, R.drawable.tab_user_selected_start};
        controller = new Controller((LinearLayout) findViewById(R.id.main_tab_ll));
        // Each index i builds one tab from titles[i], icons[i], selectedIcons[i] and TAGS[i].
        for (int i = 0; i < TAGS.length; i++) {
            controller.addTabItem(new TabItemBuilder(this).setDefaultIcon(icons[i])
                    .setSelectedIcon(selectedIcons[i]).setText(titles[i])
                    .setDefaultColor(color).setSelectedColor(selectedColor).setTag(TAGS[i]).build());
        }
        controller.addTabItemClickListener(new Controller.OnTabItemSelectListener() {
            @Override
            public void onSelected(int index, Object tag) {
                showFragment(index);
            }
        });
        controller.setSelect(0);
    }

    /**
     * 已有的 fragment 只隐藏不销毁，所以切回时保留各自的页面状态。
     */
    private void showFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    // Index 0 gives GouCaiFragment, 1 gives ZouShiFragment, and any other index
                    // gives UserFragment.
                    fragment = i == 0 ? new GouCaiFragment() : i == 1 ? new ZouShiFragment() : new UserFragment();
                    ft.add(R.id.main_content_fl, fragment, TAGS[i]);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // commitNow applies the change at once, so the next switch's findFragmentByTag already
        // sees a fragment added here and does not add a second copy.
        ft.commitNow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // onNewIntent only reaches an instance that already exists, so controller has been set in
        // onCreate.
        super.onNewIntent(intent);
        // 代理中心的“首页”菜单带着 actionhome 回到这里
        if (intent.getBooleanExtra("actionhome", false)) {
            controller.setSelect(0);
        }
    }
}
