// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh:SmartRefreshLayout, not served): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lays out one content child with a header above it and a footer below it, sized by headerHeight
 * and footerHeight. A pull starts only when the scrollable view inside the content is at its top
 * or bottom. The drag distance is halved into a spinner offset, which moves the content and slides
 * or scales the header or footer. Passing the part's height switches to a release state. Letting
 * go there starts a refresh or load, opens the part and calls both listeners. The finish calls
 * animate back to zero and then return the state to None.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final int touchSlop;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshLoadMoreListener refreshLoadMoreListener;
    private OnRefreshLoadMoreListener multiPurposeListener;
    private RefreshState state = RefreshState.None;
    private boolean loadMoreWhenContentNotFull = true;
    private int headerHeight;
    private int footerHeight;
    private float spinner;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        footerHeight = dp(60);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshLoadMoreListener = listener;
        return this;
    }

    /** Gets the same refresh and load-more calls as the listener above. */
    public RefreshLayout setOnMultiPurposeListener(OnRefreshLoadMoreListener listener) {
        // Takes an OnRefreshLoadMoreListener, so it hears only refresh and load more. The
        // library's OnMultiPurposeListener also reports drags, header and footer moves, and state
        // changes.
        multiPurposeListener = listener;
        return this;
    }

    /** Height in dp that a pull must reach to refresh. */
    public RefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** Starts a refresh as if the user had pulled; false when the layout is busy. */
    public boolean autoRefresh() {
        if (state != RefreshState.None) return false;
        ensureParts();
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finish(RefreshState.Refreshing, RefreshState.RefreshFinish), delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> finish(RefreshState.Loading, RefreshState.LoadFinish), delayed);
        return this;
    }

    private void finish(RefreshState running, RefreshState finished) {
        if (state != running) return;
        setState(finished);
        scrollTo(0, RefreshState.None);
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        scrollTo(headerHeight, null);
        if (refreshLoadMoreListener != null) refreshLoadMoreListener.onRefresh(this);
        if (multiPurposeListener != null) multiPurposeListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        scrollTo(-footerHeight, null);
        if (refreshLoadMoreListener != null) refreshLoadMoreListener.onLoadMore(this);
        if (multiPurposeListener != null) multiPurposeListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        state = newState;
        boolean none = newState == RefreshState.None;
        boolean headerState = newState.ordinal() <= RefreshState.RefreshFinish.ordinal();
        if (header != null && headerState) header.onStateChanged(newState);
        if (footer != null && (none || !headerState)) footer.onStateChanged(newState);
    }

    // ---- views ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    /** Sorts the children into header, content and footer and adds the default header and footer. */
    private void ensureParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
        if (header == null) {
            // With no creator set, the stub falls back to ClassicsHeader and ClassicsFooter. The
            // library's own defaults are BezierRadarHeader and BallPulseFooter.
            header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (footer == null) {
            footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(footer.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            w = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            h = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        int inner = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (header != null) header.getView().measure(inner, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) footer.getView().measure(inner, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        if (content != null) content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        if (header != null) {
            View v = header.getView();
            int y = header.getSpinnerStyle() == SpinnerStyle.Translate ? top - headerHeight : top;
            v.layout(left, y, left + v.getMeasuredWidth(), y + headerHeight);
        }
        if (footer != null) {
            View v = footer.getView();
            int y = footer.getSpinnerStyle() == SpinnerStyle.Translate ? bottom : bottom - footerHeight;
            v.layout(left, y, left + v.getMeasuredWidth(), y + footerHeight);
        }
        offset(spinner);
    }

    /** Moves the content by the given pixels (down is positive) and the header or footer with it. */
    private void offset(float value) {
        spinner = value;
        if (content != null) content.setTranslationY(value);
        place(header, Math.max(value, 0), headerHeight, true);
        place(footer, Math.min(value, 0), footerHeight, false);
    }

    private static void place(RefreshInternal part, float value, int height, boolean top) {
        if (part == null) return;
        View v = part.getView();
        v.setTranslationY(part.getSpinnerStyle() == SpinnerStyle.Translate ? value : 0);
        v.setPivotY(top ? 0 : height);
        v.setScaleY(part.getSpinnerStyle() == SpinnerStyle.Scale ? Math.min(1f, Math.abs(value) / height) : 1f);
    }

    private void scrollTo(float to, final RefreshState endState) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(spinner, to).setDuration(250);
        animator.addUpdateListener(a -> offset((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endState != null) setState(endState);
            }
        });
        animator.start();
    }

    // ---- touch ----

    /** The view whose scrolling decides whether a pull may start: the content or the first scrollable view inside it. */
    private View scrollable(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean startsDrag(float dy) {
        if (state != RefreshState.None || content == null) return false;
        View target = scrollable(content);
        pullingDown = dy > 0;
        if (dy > touchSlop) return target == null || !target.canScrollVertically(-1);
        if (dy < -touchSlop) {
            if (target == null) return loadMoreWhenContentNotFull;
            return !target.canScrollVertically(1) && (loadMoreWhenContentNotFull || target.canScrollVertically(-1));
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startsDrag(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) dragging = startsDrag(dy);
                if (dragging) {
                    float value = pullingDown ? Math.max(0, dy * DRAG_RATE) : Math.min(0, dy * DRAG_RATE);
                    offset(value);
                    if (value >= 0) setState(value >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    else setState(-value >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) startRefresh();
                    else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                    else scrollTo(0, RefreshState.None);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
