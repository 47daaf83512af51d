/*
 * Sits between MVPFragment and the app's fragments, returning null from createPresenter unless a
 * subclass overrides it.
 */
package com.evdevex.kuaicheng.source.base;

import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPFragment;
import com.evdevex.library.base.mvp.Presenter;

public abstract class BaseSourceFragment<P extends Presenter<V>, V extends IView>
        extends MVPFragment<P, V> {

    @Override
    public P createPresenter() {
        return null;
    }
}
