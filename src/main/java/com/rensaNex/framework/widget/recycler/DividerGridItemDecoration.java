/*
 * Draws 1-pixel grid lines in one color: getItemOffsets reserves a pixel below every item and to
 * the right of items not in the last column, and onDraw paints rectangles into those gaps. Both
 * use isLastColumn, which reads the span count from a GridLayoutManager and otherwise treats the
 * list as one column.
 */
package com.rensanex.framework.widget.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * <p>网格分隔线：每个格子右边和下边画一条 1px 的线，最后一列不画右边</p>
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DIVIDER = 1;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, isLastColumn(parent, view) ? 0 : DIVIDER, DIVIDER);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs one pixel past the right edge so it also fills the corner where
            // it meets the vertical line.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight() + DIVIDER, child.getBottom() + DIVIDER, paint);
            if (!isLastColumn(parent, child)) {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + DIVIDER, child.getBottom(), paint);
            }
        }
    }

    private boolean isLastColumn(RecyclerView parent, View view) {
        // Any other layout manager counts as one column, so every item is last and only bottom
        // lines appear.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Position 5 with 3 spans gives 6 % 3 == 0, the end of the second row; a view with
        // NO_POSITION keeps its right line.
        return position != RecyclerView.NO_POSITION && (position + 1) % spanCount == 0;
    }
}
