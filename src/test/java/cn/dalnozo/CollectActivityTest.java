/*
 * Checks that the collect screen lists entries saved in the local database and opens the matching
 * detail screen for each one. The test writes a green PNG to a temp file and inserts three rows:
 * two of type 1, one pointing at that picture and one without, and one of type 2. It then lays out
 * the list, checks the rows, and clicks each row to build the detail activity from the started
 * intent. A picture is checked by waiting for Glide's cross-fade and reading a pixel of the final
 * bitmap.
 */
package cn.dalnozo;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.example.admin.caipiao33.StandIn;
import com.example.admin.history.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics gives Bitmap compress, decode and getPixel real pixels, which the green check
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectActivityTest {

    @Test
    public void collectedRowsShowAndOpenTheirDetails() throws Exception {
        File pic = File.createTempFile("pic", ".png");
        // A solid green picture lets any pixel of the decoded bitmap be compared with Color.GREEN.
        Bitmap green = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(pic)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SQLiteDatabase db = LouSQLite.db();
        String insert = "insert into collect (type, content) values (?, ?)";
        // Type "1" rows hold title, des and an optional pic path as JSON; type "2" rows hold
        // dateString and content.
        db.execSQL(insert, new Object[]{"1", "{\"title\":\"有图的今日\",\"des\":\"图文\",\"pic\":\"" + pic + "\"}"});
        db.execSQL(insert, new Object[]{"1", "{\"title\":\"无图的今日\",\"des\":\"纯文\"}"});
        db.execSQL(insert, new Object[]{"2", "{\"dateString\":\"1949年10月01日\",\"content\":\"开国大典\"}"});

        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = ((SwipeRecyclerView) activity.findViewById(R.id.swiperecyclerview)).getRecyclerView();
        // The list is measured and laid out by hand at 480x1600 so that all three rows exist as
        // children before they are checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(3, list.getChildCount());
        assertPicture((ImageView) list.getChildAt(0).findViewById(R.id.iv));
        // The row without a picture has no iv view at all, so findViewById returns null.
        assertNull(list.getChildAt(1).findViewById(R.id.iv));
        assertEquals("无图的今日", text(list.getChildAt(1), R.id.title));
        assertEquals("1949年10月01日", text(list.getChildAt(2), R.id.title));

        list.getChildAt(0).performClick();
        Intent today = shadowOf(activity).getNextStartedActivity();
        TodayDetailsActivity todayDetails = Robolectric.buildActivity(TodayDetailsActivity.class, today).setup().get();
        assertEquals("有图的今日", text(todayDetails.getWindow().getDecorView(), R.id.title));
        assertPicture((ImageView) todayDetails.findViewById(R.id.iv));

        list.getChildAt(1).performClick();
        TodayDetailsActivity noPicture = Robolectric.buildActivity(TodayDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The detail screen hides its image view when the entry has no pic.
        assertEquals(View.GONE, noPicture.findViewById(R.id.iv).getVisibility());

        list.getChildAt(2).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        HistoryDetailsActivity historyDetails = Robolectric.buildActivity(HistoryDetailsActivity.class, history).setup().get();
        assertEquals("1949年10月01日", text(historyDetails.getWindow().getDecorView(), R.id.title));
        // The content is shown indented by four spaces.
        assertEquals("    开国大典", text(historyDetails.getWindow().getDecorView(), R.id.content));
    }

    /** Glide shows the collected picture (cross-faded in), not its placeholder or error image. */
    private static void assertPicture(ImageView iv) {
        StandIn.await(() -> iv.getDrawable() instanceof TransitionDrawable);
        // Layer 1 of the TransitionDrawable is the picture being faded in; layer 0 is what it
        // replaces.
        Bitmap shown = ((GlideBitmapDrawable) ((TransitionDrawable) iv.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(Color.GREEN, shown.getPixel(0, 0));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
