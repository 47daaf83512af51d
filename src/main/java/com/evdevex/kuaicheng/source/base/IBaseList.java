/*
 * Hooks that a list screen gives the paged-list bases: nullable views and adapter, null-checked
 * before most uses, and requestList, which is asked for 1 on refresh and for the last loaded page
 * plus 1 on load-more.
 */
package com.evdevex.kuaicheng.source.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface IBaseList<T> {
    @Nullable
    BaseRecyclerAdapter<?, ? extends T> adapter();

    @Nullable
    SmartRefreshLayout refreshLayout();

    @Nullable
    RecyclerView recyclerView();

    @Nullable
    View emptyView();

    void requestList(int page);

}
