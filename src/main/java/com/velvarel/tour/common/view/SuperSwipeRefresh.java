/*
 * Adds load-more on top of pull-to-refresh. After layout it searches a child ViewGroup for a
 * ListView or RecyclerView tagged "rl" and listens to its scrolling. Touch dispatch records where
 * a drag began and where it is now. On finger release or any list scroll, canLoad checks that the
 * list fills this layout, has items, shows its last item, is not already loading, and that the
 * finger moved up past the touch slop. loadData then marks loading and calls the listener, and the
 * caller must call setLoading(false) before another load can start.
 */
package com.velvarel.tour.common.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

public class SuperSwipeRefresh extends SwipeRefreshLayout {

    /**
     * At most one of recyclerView and mListView gets set; while both are null, every check in
     * canLoad fails.
     */
    private RecyclerView recyclerView;
    private ListView mListView;

    private static final String TAG = "SuperSwipeRefreshTest";

    public interface OnLoadListener {
        void onLoad();
    }

    private int mLastY;
    /**
     * Set only by the two-argument constructor; with the one-argument one it stays 0, so any drag
     * that did not move down counts as a pull up.
     */
    private int mTouchSlop;
    /**
     * True from loadData until the caller calls setLoading(false); canLoad refuses while it is
     * set.
     */
    private boolean isLoading = false;

    private int mYDown;
    private OnLoadListener mOnLoadListener;

    public SuperSwipeRefresh(@NonNull Context context) {
        super(context);
    }

    public SuperSwipeRefresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListeners(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The drag start is kept here; mLastY starts there and follows each move, and
                // isPullUp compares the two, so a tap is no pull.
                mYDown = (int) ev.getY();
                mLastY = mYDown;
                break;
            case MotionEvent.ACTION_MOVE:
                // Updated on every move, so ACTION_UP and the scroll callbacks see the current
                // finger position.
                mLastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Also checked on release, so a list that cannot scroll any further still loads
                // when released after an upward drag.
                if (canLoad()) {
                    loadData();
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so refresh pulls and list scrolling work as before.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Retried on each layout while no list has been found; once one is found, the search is
        // not repeated.
        if (mListView == null&&recyclerView==null) {
            getListViews();
        }
    }

    /**
     * Looks only at the first child of each child ViewGroup, and the break after the first
     * ViewGroup means later ones are never searched.
     */
    private void getListView() {
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (childView instanceof ViewGroup) {
                    View list = ((ViewGroup) childView).getChildAt(0);
                    if (list instanceof ListView) {
                        mListView = (ListView) list;
                        // setOnScrollListener replaces any listener the list already had, while
                        // the RecyclerView branch adds one beside the existing ones.
                        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {

                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                if (canLoad()) {
                                    loadData();
                                }
                            }
                        });
                        break;
                    } else if (list instanceof RecyclerView) {
                        recyclerView = (RecyclerView) list;
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@android.support.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                                if (canLoad()) {
                                    loadData();
                                }
                            }
                        });

                    }
                    break;
                }
            }
        }
    }

    private void getListViews() {
        int childCount = getChildCount();
        Log.d(TAG, "getListViews: " + childCount);
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (childView instanceof ViewGroup) {
                    // findViewWithTag matches with equals and also checks the ViewGroup itself, so
                    // the tagged list may sit at any depth inside this child.
                    View list = childView.findViewWithTag("rl");
                    if (list instanceof ListView) {
                        mListView = (ListView) list;
                        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {

                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                if (canLoad()) {
                                    loadData();
                                }
                            }
                        });
                        break;
                    } else if (list instanceof RecyclerView) {
                        recyclerView = (RecyclerView) list;
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@android.support.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                                if (canLoad()) {
                                    loadData();
                                }
                            }
                        });

                    }
                    // Stops after the first child ViewGroup, whether or not it held a tagged list.
                    break;
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // With no listener set, nothing is marked and isLoading stays false.
        if (mOnLoadListener != null) {
            setLoading(true);
            mOnLoadListener.onLoad();
        }
    }

    /**
     * @param loading 控制是否加载状态
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        // Zeroing both positions makes isPullUp false (0 is below any non-zero slop) until a new
        // touch, so scroll callbacks left from the old drag cannot start another load at once.
        if (!loading) {
            mYDown = 0;
            mLastY = 0;
        }
    }

    /**
     * 判断是否可以加载
     *
     * @return
     */
    private boolean canLoad() {
        // Every check must hold; for example, a 3-item list shorter than this layout fails
        // moreParents and never loads.
        return moreParents() && havaChild() && isBottom() && !isLoading && isPullUp();
    }

    /**
     * 判断滑动列表是否到底部了
     *
     * @return true 为底部
     */
    private boolean isBottom() {
        if (recyclerView != null && recyclerView.getAdapter() != null)
            return (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1);
        if (mListView != null && mListView.getAdapter() != null) {

            // Here a partly shown last item counts, while the RecyclerView branch needs it fully
            // visible.
            return (mListView.getLastVisiblePosition() == (mListView.getAdapter().getCount() - 1));
        }
        return false;
    }

    /**
     * 判断列表中是否有 item
     *
     * @return true 为有
     */
    private boolean havaChild() {
        if (recyclerView != null && recyclerView.getAdapter() != null)
            return (recyclerView.getAdapter().getItemCount() != 0);
        if (mListView != null && mListView.getAdapter() != null) {

            return (mListView.getAdapter().getCount() != 0);
        }
        return false;
    }

    /**
     * 列表高度是否不小于本控件高度
     *
     * @return true 为不小于
     */
    private boolean moreParents() {
        if (recyclerView != null && recyclerView.getAdapter() != null)
            return (recyclerView.getHeight() >= getHeight());
        if (mListView != null && mListView.getAdapter() != null) {

            // Compares laid-out heights, so a wrap_content list shorter than this layout returns
            // false.
            return (mListView.getHeight() >= getHeight());
        }
        return false;
    }

    /**
     * 判断是否是上滑状态
     *
     * @return
     */
    private boolean isPullUp() {
        // Example: down at y=800 and now at y=700 with a slop of 24 gives 800-700=100 ≥ 24, so the
        // finger moved up far enough.
        return (mYDown - mLastY) >= mTouchSlop;
    }

}
