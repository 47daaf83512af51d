// Stand-in for Banner 1.4 (com.youth.banner:banner, not served): the page animations by name.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.ScaleInOutTransformer;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> ScaleInOut = ScaleInOutTransformer.class;
}
