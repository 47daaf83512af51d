/*
 * Gives every RecyclerView item a fixed left gap and bottom gap, and leaves top and right at zero.
 */
package com.velvarel.tour.common.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridtemDecoration extends RecyclerView.ItemDecoration {


    private int space;
    private int botton_space;

    public GridtemDecoration(int space,int botton_space) {
        this.space = space;
        this.botton_space = botton_space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applies whatever the item's position, so items in the first column are inset too.
        outRect.left = space;
        outRect.bottom = botton_space;
    }
}
