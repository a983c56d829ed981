/*
 * Runs the trend tab of MainActivity against a StubServer in one long test. First,
 * HttpUtil.mNewUrl points at port 1 on the local host so that the load fails and the reload button
 * shows. Then the address is restored and reload fills the list. Next, another lottery is picked
 * from the title's MaterialDialog. After the activity is recreated, the test checks that the trend
 * and hall fragments keep their state. rows reads the adapter items of zoushi_lv as strings.
 */
package com.example.admin.caipiao33.fragment;

import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.admin.caipiao33.MainActivity;
import com.example.admin.caipiao33.R;
import com.example.admin.caipiao33.StandIn;
import com.example.admin.caipiao33.httputils.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZouShiFragmentTest {
    private StubServer server;
    private ZouShiFragment trend;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = ((ListView) trend.getView().findViewById(R.id.zoushi_lv)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add((String) adapter.getItem(i));
        }
        return rows;
    }

    @Test
    public void failedLoadOffersReloadThenThePickedLotterysDrawsShowAndSurviveRecreation() {
        // HttpUtil.mNewUrl is static and shared, so the old base address is saved; it must be put
        // back before the reload, or the retry would fail too.
        String url = HttpUtil.mNewUrl;
        HttpUtil.mNewUrl = "http://127.0.0.1:1/";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((LinearLayout) activity.findViewById(R.id.main_tab_ll)).getChildAt(1).performClick();
        // Child 1 of main_tab_ll is the trend tab; the fragment is looked up by tag after the
        // click that shows it.
        trend = (ZouShiFragment) activity.getSupportFragmentManager().findFragmentByTag("zoushi");
        // The failed load is noticed later, so isError is polled rather than asserted at once.
        StandIn.await(() -> trend.isError);
        assertTrue(trend.getView().findViewById(R.id.loading_reload_btn).isShown());

        HttpUtil.mNewUrl = url;
        trend.getView().findViewById(R.id.loading_reload_btn).performClick();
        StandIn.await(() -> !rows().isEmpty());
        assertTrue(trend.getView().findViewById(R.id.zoushi_lv).isShown());
        // The title is the lottery name followed by " ▼". For the default lottery the list holds 2
        // draws, and the first row must contain 20000 and 2,3,5.
        assertEquals("江苏快3 ▼", ((TextView) trend.getView().findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, rows().size());
        assertTrue(rows().get(0), rows().get(0).contains("20000") && rows().get(0).contains("2,3,5"));

        trend.getView().findViewById(R.id.toolbar_title).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // setSelectedIndex(2) picks the third item, and the positive button confirms it. That
        // choice must set mNumber to "3" and mCode to "pk10" and load a single draw of ten
        // numbers.
        dialog.setSelectedIndex(2);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        StandIn.await(() -> rows().size() == 1);
        assertTrue(rows().get(0), rows().get(0).contains("03,07,01,10,05,02,09,04,08,06"));
        assertEquals("3", trend.mNumber);
        assertEquals("pk10", trend.mCode);

        // 重建后走势页保留所选彩种，大厅保留已读的彩种列表
        controller.recreate();
        // recreate builds a new activity, so the fragment must be found again through the new
        // activity's manager; the old reference belongs to the destroyed one.
        trend = (ZouShiFragment) controller.get().getSupportFragmentManager().findFragmentByTag("zoushi");
        assertEquals("北京赛车", trend.mTitleStr);
        assertEquals(5, trend.names.size());
        // The recreated view has to fill its list again, so rows are awaited once more.
        StandIn.await(() -> rows().size() == 1);
        GouCaiFragment hall = (GouCaiFragment) controller.get().getSupportFragmentManager().findFragmentByTag("goucai");
        assertEquals(5, hall.mGouCaiBeant.getList().size());
    }
}
