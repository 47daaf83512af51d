/*
 * Sits between MVPActivity and the app's activities, returning null from createPresenter unless a
 * subclass overrides it.
 */
package com.evdevex.kuaicheng.source.base;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPActivity;
import com.evdevex.library.base.mvp.Presenter;

public abstract class BaseSourceActivity<P extends Presenter<V>, V extends IView> extends MVPActivity<P, V> {
    @Override
    public P createPresenter() {
        return null;
    }
}
