package com.evdevex.library.base.mvp;

import java.util.List;

/**
 * The view side of a presenter: a loading state, its end, and an error message for the user.
 */
public interface IView {

    void showLoading();

    /**
     * Called when a request has ended, whether it succeeded or failed.
     */
    void dismissLoading();

    void onError(String errMsg);

    /**
     * A view that receives one page of a list; page 1 is the first page.
     */
    interface OnGetDataListView<T> extends IView {
        void onGetData(int page, List<? extends T> data);
    }
}
