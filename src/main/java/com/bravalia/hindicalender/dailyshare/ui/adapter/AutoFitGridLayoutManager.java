/*
 * Sets the grid's span count during layout by dividing the padded space across the scroll
 * direction by a fixed column width, keeping at least one span. The count is worked out again only
 * when the column width changes or the view's size changes since the last layout pass.
 */
package com.bravalia.hindicalender.dailyshare.ui.adapter;

import android.content.Context;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Grid layout manager that picks its span count so that columns of the given width fit the available space.
class AutoFitGridLayoutManager extends GridLayoutManager {
    private int columnWidth;
    /**
     * Set by setColumnWidth and cleared once a span count has been applied, so a new width forces
     * one recount.
     */
    private boolean needsRelayout = true;
    private int lastWidth, lastHeight;

    public AutoFitGridLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        super(context, 1, orientation, reverseLayout);

        setColumnWidth(computeColumnWidth(context, columnWidth));
    }

    /**
     * A non-positive width falls back to 48dp in pixels; at density 2.0 that is 96 px.
     */
    private int computeColumnWidth(Context context, int columnWidth) {
        if (columnWidth <= 0) {
            columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        }
        return columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();
        // Before the view has been measured its size is zero, so the span count stays unchanged
        // until a real size is known.
        if (columnWidth > 0 && width > 0 && height > 0 && (needsRelayout || (width != lastWidth) || (height != lastHeight))) {
            int columns = 0;
            if (getOrientation() == VERTICAL) {
                int totalSpace = width - getPaddingRight() - getPaddingLeft();
                // For example, 1080 px of space with 144 px columns gives 7 spans, and 100 px of
                // space gives 0, which is raised to 1.
                columns = Math.max(1, totalSpace / columnWidth);
            } else {
                int totalSpace = height - getPaddingTop() - getPaddingBottom();
                columns = Math.max(1, totalSpace / columnWidth);
            }
            setSpanCount(columns);
            needsRelayout = false;

        }

        // These are recorded on every pass, so later passes recount only when the width or height
        // differs.
        lastWidth = width;
        lastHeight = height;
        super.onLayoutChildren(recycler, state);

    }

    /**
     * Non-positive or unchanged widths are ignored, so they never trigger a recount.
     */
    public void setColumnWidth(int newColumnWidth) {
        if (newColumnWidth > 0 && newColumnWidth != this.columnWidth) {
            this.columnWidth = newColumnWidth;
            needsRelayout = true;
        }
    }
}
