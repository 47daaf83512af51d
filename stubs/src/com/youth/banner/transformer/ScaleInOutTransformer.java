// Stand-in for Banner 1.4 (com.youth.banner:banner, not served): pages shrink as they slide out and grow as they slide in.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInOutTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0f, Math.min(1f, position < 0 ? position + 1f : 1f - position));
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
