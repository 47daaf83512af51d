package com.evdevex.kuaicheng.source;

import android.app.Application;

/**
 * Application-wide state of the car-hailing module. application is set by LibraryApplication's
 * onCreate, which the host application runs first.
 */
public class SourceApplication {

    public static Application application;

    /**
     * Set by the host; called when the server answers that the login has expired.
     */
    public static OnTokenExpireListener onTokenExpireListener;

    public interface OnTokenExpireListener {
        void onTokenExpire();
    }
}
