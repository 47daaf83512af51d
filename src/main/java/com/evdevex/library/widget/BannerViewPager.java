/*
 * Shows an auto-advancing image carousel: a ViewPager fills this FrameLayout, and a row of
 * indicator dots sits centered near its bottom edge. The adapter reports an effectively endless
 * page count and maps each position onto bannerList by modulo, so moving forward one page at a
 * time cycles through the images. A BannerHandler posts itself a message that moves the pager
 * forward one page, and each page selection restarts that countdown. A separate pointer dot slides
 * over the fixed dots as its left margin is recomputed from the scroll offset. Until setBannerList
 * supplies items, the adapter has no pages and no dots exist.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evdevex.library.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {


    private boolean isDebug = false;
    /**
     * Message code for the auto-advance step; it is the only code the handler acts on.
     */
    private static final int MESSAGE_WHAT_NEXT = 893;


    private ViewPager viewPager;
    private LinearLayout dotNormalLayout;
    private ImageView dotPointImageView;
    private BannerAdapter adapter;
    private BannerHandler handler;
    private OnBannerItemClickListener onBannerItemClickListener;


    private List<BannerEntity> bannerList = new ArrayList<>();


    /**
     * Horizontal gap in pixels between neighbouring dots; it is also added to the pointer's width
     * to get the distance the pointer moves per page.
     */
    private int dotSpace;

    private int dotBottomMargin;

    private Drawable dotNormalDrawable;
    private Drawable dotPointerDrawable;
    private FrameLayout dotLayout;
    private float cornerRadius;
    /**
     * Dot edge length is 6 dp converted to pixels for this display, e.g. 18 px at a density of 3.
     * Field initializers run after the super constructor, so getResources is available here.
     */
    private final int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    /**
     * Delay in milliseconds between automatic page advances; also used to restart the countdown
     * after every page selection.
     */
    private long spaceTime;

    public BannerViewPager(Context context) {
        this(context, null);
    }


    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        viewPager = new ViewPager(context);
        dotNormalLayout = new LinearLayout(context);
        List<BannerEntity> debugList = new ArrayList<>();

        LayoutParams viewPagerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams dotNormalLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams dotLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        adapter = new BannerAdapter();
        handler = new BannerHandler(viewPager);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager, defStyleAttr, 0);
        // These fallback values are raw pixels, not dp, because getDimensionPixelSize returns its
        // default unchanged.
        dotSpace = typedArray.getDimensionPixelSize(R.styleable.BannerViewPager_dot_space, 10);
        dotBottomMargin = typedArray.getDimensionPixelSize(R.styleable.BannerViewPager_dot_layout_bottom_margin, 10);
        dotNormalDrawable = typedArray.getDrawable(R.styleable.BannerViewPager_dot_normal);
        dotPointerDrawable = typedArray.getDrawable(R.styleable.BannerViewPager_dot_pointer);
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.BannerViewPager_cardCornerRadius, 0);
        isDebug = typedArray.getBoolean(R.styleable.BannerViewPager_is_debug, false);

        spaceTime = typedArray.getInt(R.styleable.BannerViewPager_space_time, 5000);

        // In debug mode simple_drawables must name a typed array of drawables; each entry becomes
        // a SimpleBannerEntity holding a resource id, which the adapter then loads instead of
        // imageUrl.
        if (isDebug) {
            int resourceId = typedArray.getResourceId(R.styleable.BannerViewPager_simple_drawables, 0);
            TypedArray array = context.getResources().obtainTypedArray(resourceId);
            for (int i = 0; i < array.length(); i++) {
                debugList.add(new SimpleBannerEntity(array.getResourceId(i, 0)));
            }
            array.recycle();
        }
        typedArray.recycle();

        dotLayoutParams.bottomMargin = dotBottomMargin;
        dotLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        dotLayout = new FrameLayout(context);
        // The pager is added first, so the dot layer added second draws above it.
        addView(viewPager, viewPagerLayoutParams);
        addView(dotLayout, dotLayoutParams);
        dotLayout.addView(dotNormalLayout, dotNormalLayoutParams);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_NEXT, spaceTime);

        if (isDebug)
            setBannerList(debugList);

    }

    public void setDotBottomMargin(int dotBottomMargin) {
        this.dotBottomMargin = dotBottomMargin;
        if (dotLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) dotLayout.getLayoutParams();
            params.bottomMargin = dotBottomMargin;
            dotLayout.setLayoutParams(params);
        }
    }

    /**
     * Replaces the items, rebuilds one normal dot per item plus a single pointer dot, and resizes
     * the dot layer to fit them exactly. The elements are copied into bannerList, so later adds or
     * removals on the caller's list are not seen.
     */
    public void setBannerList(List<? extends BannerEntity> list) {
        bannerList.clear();
        bannerList.addAll(list);

        // Removing the previous pointer first means repeated calls never leave more than one
        // pointer.
        dotLayout.removeView(dotPointImageView);
        dotNormalLayout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                dotPointImageView = new ImageView(getContext());
                // The pointer goes into dotLayout rather than the row, so it overlaps the first
                // normal dot; the FrameLayout converts these params to its own type when adding,
                // which lets onPageScrolled cast them.
                dotLayout.addView(dotPointImageView, layoutParams);
                dotPointImageView.setImageDrawable(dotPointerDrawable);

                LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);

                ImageView dotNormalImageView = new ImageView(getContext());
                dotNormalLayout.addView(dotNormalImageView, dotLayoutParams);
                dotNormalImageView.setImageDrawable(dotNormalDrawable);

            } else {
                LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                // Only dots after the first get a left gap, so n dots take n minus one gaps.
                dotLayoutParams.leftMargin = dotSpace;
                ImageView dotNormalImageView = new ImageView(getContext());
                dotNormalLayout.addView(dotNormalImageView, dotLayoutParams);
                dotNormalImageView.setImageDrawable(dotNormalDrawable);
            }

        }
        ViewGroup.LayoutParams params = dotLayout.getLayoutParams();
        // Matches the row width exactly: with 3 items, dotSize 18 and dotSpace 10 it is 3*18 +
        // 2*10 = 74 px. Because the layer is centered horizontally, a zero pointer margin lines up
        // with the first dot.
        params.width = list.size() * dotSize + (list.size() - 1) * dotSpace;
        dotLayout.setLayoutParams(params);
        adapter.notifyDataSetChanged();
        // Advances one page immediately, in addition to any countdown already pending.
        handler.sendEmptyMessage(MESSAGE_WHAT_NEXT);
    }


    /**
     * Moves the pointer one dot-plus-gap per page, interpolated by the scroll fraction. With 3
     * items, a pointer width of 18 and a dotSpace of 10, position 4 wraps to 1, the step is 28,
     * and an offset of 0.5 gives a left margin of 28 + 14 = 42 px.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (dotPointImageView != null) {
            LayoutParams layoutParams = (LayoutParams) dotPointImageView.getLayoutParams();
            position = position % bannerList.size();
            int width = dotSpace + dotPointImageView.getWidth();
            layoutParams.leftMargin = (int) (width * position + width * positionOffset);
            dotPointImageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each selection, whether automatic or from a swipe, cancels the pending advance and schedules
     * a new one, so every page stays visible for a full spaceTime.
     */
    @Override
    public void onPageSelected(int position) {
        handler.removeMessages(MESSAGE_WHAT_NEXT);
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_NEXT, spaceTime);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Maps the pager's unbounded position back to a list index; this expects a non-empty list.
     */
    public BannerEntity getCurrent() {
        return bannerList.get(viewPager.getCurrentItem() % bannerList.size());
    }


    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    /**
     * Holds the pager only weakly, and as a static class it holds no reference to the outer view,
     * so queued messages do not keep the view alive. It runs on the looper of the thread that
     * created it.
     */
    private static class BannerHandler extends Handler {
        WeakReference<ViewPager> pagerReference;

        BannerHandler(ViewPager viewPager) {
            this.pagerReference = new WeakReference<>(viewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_WHAT_NEXT) {
                ViewPager viewPager = pagerReference.get();
                if (viewPager != null) {
                    // Smoothly scrolls to the next page; onPageSelected then schedules the next
                    // step, which keeps the loop running.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }
            }
        }
    }

    /**
     * The adapter reads resUrl in debug mode and imageUrl otherwise; the choice depends only on
     * isDebug, not on which value is set.
     */
    public interface BannerEntity {
        int resUrl();

        String imageUrl();

        String clickUrl();
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(BannerEntity entity);
    }

    private class BannerAdapter extends PagerAdapter {

        BannerAdapter() {
        }

        // Practically endless paging; positions wrap around the banner list.
        @Override
        public int getCount() {
            return bannerList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself, so an identity check is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a CardView with no elevation, so cornerRadius rounds the page without
            // adding a shadow.
            CardView cardView = new CardView(getContext());
            cardView.setCardElevation(0);
            cardView.setRadius(cornerRadius);
            ImageView imageView = new ImageView(getContext());
            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            cardView.addView(imageView, layoutParams);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Wraps the position onto the list, e.g. position 7 with 3 items shows item 1. The
            // captured entity is what a click reports.
            BannerEntity entity = bannerList.get(position % bannerList.size());
            Glide.with(container.getContext()).load(isDebug ? Integer.valueOf(entity.resUrl()) : entity.imageUrl()).into(imageView);
            container.addView(cardView, params);
            cardView.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onBannerItemClick(entity);
                }
            });
            return cardView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * Holds either a drawable resource id or an image URL, depending on the constructor used; the
     * other value stays 0 or null, and clickUrl is always null.
     */
    public static class SimpleBannerEntity implements BannerEntity {
        int resUrl;
        String imageUrl;

        public SimpleBannerEntity(int resUrl) {
            this.resUrl = resUrl;
        }

        public SimpleBannerEntity(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public int resUrl() {
            return resUrl;
        }

        @Override
        public String imageUrl() {
            return imageUrl;
        }

        @Override
        public String clickUrl() {
            return null;
        }
    }
}
