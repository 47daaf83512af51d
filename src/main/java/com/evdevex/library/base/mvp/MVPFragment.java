/*
 * Fragment base that owns a presenter and a loading dialog for the presenter's view calls.
 * onCreate attaches the presenter and onDestroy closes the dialog, then detaches it, so the view
 * is attached only between those two calls.
 */
package com.evdevex.library.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Fragment side of MVP. The presenter is created and attached in onCreate, before onCreateView
 * and onViewCreated, so it is ready whether or not a subclass calls super.onViewCreated. It is
 * detached in onDestroy. createPresenter may return null.
 */
public abstract class MVPFragment<P extends Presenter<V>, V extends IView> extends Fragment implements IView {

    protected P mPresenter;

    private ProgressDialog loadingDialog;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked: after erasure it only checks IView, which this class always
            // is. A subclass that does not implement V fails later, when the presenter uses it as
            // V.
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the presenter lets go and before super, while the fragment
        // still holds it.
        dismissLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        Context context = getContext();
        // With no context, before attach or after detach, nothing is shown.
        if (context == null) {
            return;
        }
        // One dialog is made on first use and reused. The isShowing check keeps repeated calls
        // from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String errMsg) {
        Context context = getContext();
        // Needs both an attached context and a non-empty message; otherwise the error is dropped.
        if (context != null && !TextUtils.isEmpty(errMsg)) {
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
