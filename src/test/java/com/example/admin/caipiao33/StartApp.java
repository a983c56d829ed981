package com.example.admin.caipiao33;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the server stand-in, launches MainActivity under Robolectric,
 * prints the texts on screen and writes them drawn to target/start.png. -Dtab=1 or 2 shows that
 * tab instead of the hall. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StandIn.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            final View root = activity.getWindow().getDecorView();
            int tab = Integer.parseInt(System.getProperty("tab", "0"));
            ((LinearLayout) activity.findViewById(R.id.main_tab_ll)).getChildAt(tab).performClick();
            final String loading = activity.getString(R.string.s_loading);
            StandIn.await(() -> !texts(root, new ArrayList<String>()).contains(loading));
            shadowOf(Looper.getMainLooper()).idle();
            for (String text : texts(root, new ArrayList<String>())) {
                System.out.println(text);
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: target/start.png");
        } finally {
            server.stop();
        }
    }

    /** The texts of the TextViews on screen (not hidden, not scrolled off), in layout order. */
    private static List<String> texts(View view, List<String> into) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
