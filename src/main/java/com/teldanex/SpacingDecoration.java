/*
 * Adds equal padding around every RecyclerView item.
 */
package com.teldanex;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given spacing, in pixels, on every side of each item of a RecyclerView.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own offset, so the gap between two items is twice the
        // value: a spacing of 8 gives 8 at the edges and 16 between items.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
