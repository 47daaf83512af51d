/*
 * Shows the images from the intent in a full-screen black pager, with a centred "n/total" counter
 * above it, opening at a requested index. onCreate builds every view in code and hands a copy of
 * the list to GalleryPreviewAdapter. A page-change listener keeps the counter in step with the
 * pager. A missing list gives an empty pager and no counter text.
 */
package com.evdevex.kuaicheng.source.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevex.kuaicheng.source.adapter.GalleryPreviewAdapter;
import com.evdevex.kuaicheng.source.data.moel.entity.ImagesBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen gallery started by GalleryActivityWrapper: pages through the images (big size),
 * starting at the given one, with "current/total" shown at the top.
 */
public class GalleryActivity extends AppCompatActivity {

    public static final String KEY_IMAGES = "images";
    public static final String KEY_POSITION = "position";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty list, so total is 0 and the position step at the end is
        // skipped.
        List<ImagesBean> images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        if (images == null) {
            images = Collections.emptyList();
        }
        final int total = images.size();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // The pager is given an id so Android can save and restore its state.
        pager.setId(android.R.id.list);
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        // 16 dp in pixels: on a screen of density 2.0 this is 32.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new GalleryPreviewAdapter(this, new ArrayList<>(images)));
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + total);
            }
        };
        pager.addOnPageChangeListener(listener);
        if (total > 0) {
            // Clamps the extra into range: with 5 images, 7 becomes 4 and -1 becomes 0.
            int position = Math.min(Math.max(getIntent().getIntExtra(KEY_POSITION, 0), 0), total - 1);
            pager.setCurrentItem(position, false);
            // setCurrentItem does not report a page that is already current, such as 0, so the
            // counter is filled here directly.
            listener.onPageSelected(position);
        }
    }
}
