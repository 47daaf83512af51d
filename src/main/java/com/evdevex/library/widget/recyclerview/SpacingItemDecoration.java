package com.evdevex.library.widget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing around every item, given in dp: half the horizontal spacing on the left and right
 * of each item and half the vertical spacing above and below, so neighbouring items are the full
 * spacing apart. (0, 10) spaces the rows of a vertical list 10dp apart.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public SpacingItemDecoration(Context context, int horizontalSpacing, int verticalSpacing) {
        float density = context.getResources().getDisplayMetrics().density;
        this.horizontalSpacing = Math.round(horizontalSpacing * density);
        this.verticalSpacing = Math.round(verticalSpacing * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int h = horizontalSpacing / 2;
        int v = verticalSpacing / 2;
        outRect.set(h, v, horizontalSpacing - h, verticalSpacing - v);
    }
}
