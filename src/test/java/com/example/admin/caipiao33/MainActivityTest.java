/*
 * Robolectric test of MainActivity's bottom tabs against a fresh StubServer, without logging in.
 * shown() asserts that exactly one fragment in the support fragment manager is not hidden and
 * returns it, so every check also proves the other fragments are hidden. The test clicks tab
 * children by index and then delivers a new Intent with the actionhome extra, expecting the first
 * tab's fragment back.
 */
package com.example.admin.caipiao33;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import com.example.admin.caipiao33.fragment.GouCaiFragment;
import com.example.admin.caipiao33.fragment.UserFragment;
import com.example.admin.caipiao33.fragment.ZouShiFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The one fragment on screen. */
    static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // A second visible fragment fails here; if every fragment is hidden the method
                // returns null and the caller's getClass() throws.
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void tabsSwitchAndTheHomeActionShowsTheHall() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        LinearLayout tabs = activity.findViewById(R.id.main_tab_ll);
        assertEquals(GouCaiFragment.class, shown(activity).getClass());
        tabs.getChildAt(1).performClick();
        assertEquals(ZouShiFragment.class, shown(activity).getClass());
        tabs.getChildAt(2).performClick();
        assertEquals(UserFragment.class, shown(activity).getClass());
        tabs.getChildAt(0).performClick();
        assertEquals(GouCaiFragment.class, shown(activity).getClass());
        // Leaving the third tab selected makes the home action observable, because it must then
        // switch back to the first fragment.
        tabs.getChildAt(2).performClick();

        // newIntent() hands the Intent to the running activity through onNewIntent instead of
        // creating a new instance.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("actionhome", true));
        assertEquals(GouCaiFragment.class, shown(activity).getClass());
    }
}
