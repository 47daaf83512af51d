/*
 * Fragment version of the paged-list base: once the view exists, it hooks the refresh layout to
 * this listener and sets the adapter on the recycler view. Refresh sets page to 0 and calls
 * onLoadMore, so every request asks for page + 1. onGetData stores the page it gets and merges the
 * items into the adapter. Merging differs from the activity version: only page 1 clears the list,
 * and every reply triggers a full notifyDataSetChanged.
 */
package com.evdevex.kuaicheng.source.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListFragment<P extends Presenter<V>, V extends IView, T> extends BaseSourceFragment<P, V>
        implements IBaseList<T>, OnRefreshLoadMoreListener, IView.OnGetDataListView<T> {


    /**
     * Last page delivered to onGetData, 0 before any load and after a refresh, so the next request
     * asks for page 1.
     */
    protected int page = 0;

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView has returned the view, so the accessors can reach
        // the inflated layout here.
        setupLayout();
    }

    protected void setupLayout() {
        final BaseRecyclerAdapter<?, ? extends T> adapter = adapter();
        final SmartRefreshLayout refreshLayout = refreshLayout();
        if (refreshLayout != null)
            refreshLayout.setOnRefreshLoadMoreListener(this);

        final RecyclerView recyclerView = recyclerView();
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With page at 0, onLoadMore asks for page 1, and onGetData then clears the old items.
        page = 0;
        onLoadMore(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is asked for, and page moves to it only when it arrives (onGetData), so a
        // failed page is asked for again. For example, after page 2 has loaded, the next load asks
        // for 3.
        requestList(page + 1);
    }

    @CallSuper
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        final SmartRefreshLayout refreshLayout = refreshLayout();
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            // Both animations are finished, since a single reply serves either refresh or
            // load-more.
            refreshLayout.finishRefresh();
        }
    }

    @CallSuper
    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
        final View emptyView = emptyView();
        final BaseRecyclerAdapter<?, ? extends T> adapter = adapter();
        // After a failure the empty view shows only if no items were loaded before.
        if (emptyView != null && adapter != null)
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetData(int page, List<? extends T> data) {
        this.page = page;
        final BaseRecyclerAdapter<?, ? extends T> adapter = adapter();
        if (adapter == null) {
            return;
        }
        final List<T> mData = (List<T>) adapter.getData();
        // Only page 1 clears the list, and page 0 is appended like any other page; after refresh,
        // page 1 replaces the items and page 2 then adds to them.
        if (page == 1) {
            mData.clear();
        }
        if (!data.isEmpty()) {
            mData.addAll(data);
        }
        // One full notification covers both the cleared list and an append, including an empty
        // reply.
        adapter.notifyDataSetChanged();
        final View emptyView = emptyView();
        if (emptyView != null)
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
    }
}
