/*
 * Base for activities that show a paged list in a RecyclerView inside a SmartRefreshLayout, with
 * the subclass supplying views, adapter and requestList through IBaseList. onCreate sets the
 * content view, then wires the refresh listener and adapter. Pull-to-refresh resets page to 0 and
 * reuses onLoadMore, so both paths call requestList(page + 1). Replies arrive in onGetData, which
 * records the page, replaces or appends the adapter's items and toggles the empty view.
 * dismissLoading ends both the refresh and the load-more animation.
 */
package com.evdevex.kuaicheng.source.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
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

public abstract class BaseListActivity<P extends Presenter<V>, V extends IView, T> extends BaseSourceActivity<P, V>
        implements IView.OnGetDataListView<T>, IBaseList<T>, OnRefreshLoadMoreListener {

    /**
     * This is the last page loaded. It is 0 before any load, so the first request sends 1.
     */
    protected int page = 0;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupLayout reads the views through the subclass accessors, so the content view has to
        // be set before it runs.
        setContentView();
        setupLayout();
    }

    protected abstract void setContentView();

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
        // Resetting to 0 makes onLoadMore ask for page 1; the real page is stored again only when
        // onGetData gets the reply.
        page = 0;
        onLoadMore(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is asked for, and page moves to it only when it arrives (onGetData), so a
        // failed page is asked for again. For example, after pages 1 and 2 have loaded, the next
        // load asks for 3.
        requestList(page + 1);
    }

    @CallSuper
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        final SmartRefreshLayout refreshLayout = refreshLayout();
        if (refreshLayout != null) {
            // Both animations are finished because refresh and load-more share one request path,
            // and this method cannot tell which one started it.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @CallSuper
    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
        final View emptyView = emptyView();
        final BaseRecyclerAdapter<?, ? extends T> adapter = adapter();
        // On error the loaded items stay, and the empty view appears only when the adapter has
        // none.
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
        // The adapter's list is cast to List<T> so that a List<? extends T> can be added to it.
        final List<T> mData = (List<T>) adapter.getData();
        // Page 1, or 0, replaces the whole list, as after a refresh; any later page is appended.
        if (page == 1 || page == 0) {
            mData.clear();
            mData.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            mData.addAll(data);
            // The range starts where the new items begin: appending 10 items to 20 existing ones
            // gives 30, so positions 20 to 29 are reported as inserted.
            adapter.notifyItemRangeInserted(mData.size() - data.size(), data.size());
        }

        final View emptyView = emptyView();
        if (emptyView != null)
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty, so nothing beyond the refresh layout's own indicator shows a load in progress.
     */
    @Override
    public void showLoading() {
    }
}
