// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MagicIndicator library's LinePagerIndicator: a line along the bottom of the
 * selected title, as wide as the title (MODE_MATCH_EDGE, the mode the app sets), sliding to the
 * next title as the pages move. With several colours each page takes the next one.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private List<Rect> titles = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private int[] colors = {0xFFFF0000};
    private float left;
    private float right;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        titles = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (titles.isEmpty()) {
            return;
        }
        Rect current = titles.get(Math.min(Math.max(position, 0), titles.size() - 1));
        Rect next = titles.get(Math.min(Math.max(position + 1, 0), titles.size() - 1));
        left = current.left + (next.left - current.left) * positionOffset;
        right = current.right + (next.right - current.right) * positionOffset;
        paint.setColor(colors[Math.floorMod(position, colors.length)]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mode == MODE_MATCH_EDGE && right > left) {
            canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
        }
    }
}
