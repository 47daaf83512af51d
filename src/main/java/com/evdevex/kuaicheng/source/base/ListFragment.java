/*
 * Inflates the shared fragment_list data-binding layout and answers the refresh layout, empty view
 * and recycler view from its included refresh section, leaving adapter() and requestList to
 * subclasses. The binding is set in onCreateView, before onViewCreated runs setupLayout.
 */
package com.evdevex.kuaicheng.source.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.kuaicheng.source.R;
import com.evdevex.kuaicheng.source.databinding.FragmentListBinding;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListFragment<P extends Presenter<V>, V extends IView, T> extends BaseListFragment<P, V, T> {

    /**
     * Content view
     */
    private FragmentListBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    public @Nullable
    SmartRefreshLayout refreshLayout() {
        // binding is set only in onCreateView, so these getters work only after it has run.
        return binding.includeRefreshLayout.refreshLayout;
    }

    @Override
    public @Nullable
    View emptyView() {
        return binding.includeRefreshLayout.emptyView;
    }

    @Override
    public @Nullable
    RecyclerView recyclerView() {
        return binding.includeRefreshLayout.recyclerView;
    }
}
