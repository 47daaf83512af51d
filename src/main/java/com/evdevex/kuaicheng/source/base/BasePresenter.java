package com.evdevex.kuaicheng.source.base;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter base for the car-hailing screens. Requests add their subscriptions to getDisposables;
 * detaching the view cancels them, and getView returns null from then on.
 */
public class BasePresenter<V extends IView> implements Presenter<V> {

    private V view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        disposables.clear();
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    /**
     * Shows the view's loading state if a view is attached.
     */
    public void showLoading() {
        if (isViewAttached()) {
            view.showLoading();
        }
    }
}
