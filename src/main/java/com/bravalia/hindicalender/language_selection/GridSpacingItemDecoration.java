/*
 * Computes item offsets that give a grid RecyclerView even gaps. The column is the adapter
 * position modulo the span count, and the left and right shares are split so the facing offsets of
 * neighbouring columns add up to the full spacing.
 */
package com.bravalia.hindicalender.language_selection;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With spanCount 2 and spacing 30, column 0 gets left 30 and right 15, and column 1
            // gets left 15 and right 30, so both edges and the middle gap are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 2 and spacing 30, as the language dialog uses, column 0 gets left 0
            // and right 15, and column 1 gets left 15 and right 0, giving a 30 gap between columns
            // and none at the edges.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so there is none above the grid.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
