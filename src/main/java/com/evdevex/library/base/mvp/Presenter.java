package com.evdevex.library.base.mvp;

/**
 * A presenter is attached to its view when the screen is created and detached when it is
 * destroyed; after that it must not touch the view.
 */
public interface Presenter<V extends IView> {

    void attachView(V view);

    void detachView();
}
