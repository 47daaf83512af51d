package com.evdevex.library.base;

import android.app.Activity;
import android.app.Application;

import com.evdevex.kuaicheng.source.SourceApplication;

/**
 * Base of the host application. It keeps the running application for the library's helpers
 * (ToastUtil) and for the car-hailing module (SourceApplication.application).
 */
public abstract class LibraryApplication extends Application {

    private static LibraryApplication instance;

    public static LibraryApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SourceApplication.application = this;
    }

    /**
     * The host's login screen.
     */
    public abstract Class<? extends Activity> loginActivityClass();
}
