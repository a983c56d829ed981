/*
 * Drives the lottery hall fragment inside a fully set-up MainActivity under Robolectric, with a
 * StubServer started before each test and stopped after it. setUp finds the fragment by its tag
 * "goucai" and waits until the grid on the pager's current page has items, so each test starts
 * with loaded data. The helpers grid and names read that page's GridView and its adapter items as
 * strings. The tests switch pages by radio button and by pager, and tap grid items to check the
 * activity each tap starts.
 */
package com.example.admin.caipiao33.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.example.admin.caipiao33.BuyActivity;
import com.example.admin.caipiao33.BuyRoomActivity;
import com.example.admin.caipiao33.LoginActivity;
import com.example.admin.caipiao33.MainActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GouCaiFragmentTest {
    private StubServer server;
    private MainActivity activity;
    private GouCaiFragment hall;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        hall = (GouCaiFragment) activity.getSupportFragmentManager().findFragmentByTag("goucai");
        // The adapter may still be empty right after setup, so the test polls until the current
        // page lists something before any assertion reads it.
        StandIn.await(() -> grid().getAdapter().getCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The grid of the page the pager shows. */
    private GridView grid() {
        for (Fragment fragment : hall.getChildFragmentManager().getFragments()) {
            // Each child fragment's mType is matched against the pager's current index, so the
            // grid returned is always the one on screen; the cast assumes every child is a
            // GouCaiItemFragment.
            if (((GouCaiItemFragment) fragment).mType == hall.goucaiPager.getCurrentItem()) {
                return fragment.getView().findViewById(R.id.goucai_item_gv);
            }
        }
        throw new AssertionError("no page " + hall.goucaiPager.getCurrentItem());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = grid().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item is cast to String, so this relies on the grid's adapter holding the names
            // themselves.
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    @Test
    public void radioGroupAndPagerShowAllHighAndLowLotteries() {
        assertEquals(Arrays.asList("江苏快3", "重庆时时彩", "北京赛车", "天天快3", "天天时时彩"), names());
        // Clicking goucaiGp must move the pager to page 1, whose list is the first three of page
        // 0's five names.
        hall.goucaiGp.performClick();
        assertEquals(1, hall.goucaiPager.getCurrentItem());
        assertEquals(Arrays.asList("江苏快3", "重庆时时彩", "北京赛车"), names());
        // The link works the other way too: moving the pager to page 2 must check goucaiDp, and
        // that page lists the remaining two names.
        hall.goucaiPager.setCurrentItem(2);
        assertTrue(hall.goucaiDp.isChecked());
        assertEquals(Arrays.asList("天天快3", "天天时时彩"), names());
    }

    @Test
    public void lotteryTapAsksForLoginThenOpensTheBetScreen() {
        // performItemClick with a null view and id 0 goes straight to the grid's item listener for
        // position 0; while logged out that tap must start LoginActivity.
        grid().performItemClick(null, 0, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        StandIn.login("test", "123456");
        grid().performItemClick(null, 0, 0);
        // The bet screen is not started at once on the tap, so the test polls for it; either
        // BuyActivity or BuyRoomActivity is accepted, as long as extra_title carries the first
        // lottery's name.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String screen = intent.getComponent().getClassName();
        assertTrue(screen, screen.equals(BuyActivity.class.getName()) || screen.equals(BuyRoomActivity.class.getName()));
        assertEquals("江苏快3", intent.getStringExtra("extra_title"));
    }
}
