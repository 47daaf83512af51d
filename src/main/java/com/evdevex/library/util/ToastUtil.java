package com.evdevex.library.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.evdevex.library.base.LibraryApplication;

/**
 * Short toasts from places without a context (presenters, callbacks), shown with the
 * application context. Call from the main thread.
 */
public class ToastUtil {

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg) || LibraryApplication.getInstance() == null) {
            return;
        }
        Toast.makeText(LibraryApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
