/*
 * Leaves a one-pixel gap after each child and fills it with a grey strip. The gap is below the
 * child in VERTICAL mode and to its right otherwise, and the strip spans the list between its
 * paddings.
 */
package com.example.admin.caipiao33.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel grey line after each row (VERTICAL) or column (HORIZONTAL) of a RecyclerView.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SIZE = 1;
    private final int orientation;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // 0xFFDDDDDD is light grey at full alpha.
        paint.setColor(0xFFDDDDDD);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than VERTICAL takes the horizontal branch.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, SIZE);
        } else {
            outRect.set(0, 0, SIZE, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts at the child's bottom edge, inside the gap that getItemOffsets
                // reserved, and runs from the left padding to the right padding.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + SIZE, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + SIZE, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
