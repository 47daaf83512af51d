/*
 * Spaces the items of a horizontal RecyclerView gallery so the first and last items can sit
 * centred. Every item gets a fixed dp margin. The first item gets a wider left margin and the last
 * a wider right margin, worked out once in the constructor from the screen width.
 */
package com.evdevex.kuaicheng.clientlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * In dp; used as the outer margin of the first and last items.
     */
    int leftPageVisibleWidth;
    int mPageMargin = 10;  //dp

    public GalleryItemDecoration(Context context) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity) context;
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The screen width is converted to dp and then halved after the subtractions. Example: a
        // 1080 px wide screen at density 3 is 360 dp, and (360 - 230 - 10) / 2 gives 60 dp.
        leftPageVisibleWidth = (int) ((metrics.widthPixels / Resources.getSystem().getDisplayMetrics().density - 230.0f - mPageMargin) / 2.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int leftSpacing;
        int rightSpacing;
        // At a 60 dp outer width and 10 dp margins, a single-item list gets 60 dp on both sides,
        // because position 0 is also itemCount - 1.
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        //marginleft
        if (itemPosition == 0) {
            leftSpacing = dpToPx(leftPageVisibleWidth);
        } else {
            leftSpacing = dpToPx(mPageMargin);
        }
        //marginright
        if (itemPosition == itemCount - 1) {
            rightSpacing = dpToPx(leftPageVisibleWidth);
        } else {
            rightSpacing = dpToPx(mPageMargin);
        }
        // Spacing is applied through the view's layout margins, not outRect, so outRect stays as
        // the superclass leaves it.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.setMargins(leftSpacing,0,rightSpacing,0);
        view.setLayoutParams(params);
        super.getItemOffsets(outRect, view, parent, state);
    }

    private int dpToPx(int dipValue) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to
        // 28 px.
        return (int) (dipValue * metrics.density + 0.5f);
    }

}
