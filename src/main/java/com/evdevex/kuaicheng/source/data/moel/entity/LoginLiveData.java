package com.evdevex.kuaicheng.source.data.moel.entity;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.evdevex.kuaicheng.source.SourceApplication;

/**
 * The logged-in user, filled by the host's login screens and kept in SharedPreferences so it
 * survives a restart. RetrofitProvider sends its uid and token with every request.
 */
public class LoginLiveData extends LiveData<LoginInfo> {

    private static final String PREFS = "login_info";
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";

    private static LoginLiveData instance;

    private final Application application;

    /**
     * The latest value, readable at once from any thread (postValue reaches getValue later).
     */
    private volatile LoginInfo current;

    /**
     * One instance per running application.
     */
    public static synchronized LoginLiveData get() {
        if (instance == null || instance.application != SourceApplication.application) {
            instance = new LoginLiveData(SourceApplication.application);
        }
        return instance;
    }

    private LoginLiveData(Application application) {
        this.application = application;
        LoginInfo info = new LoginInfo();
        if (application != null) {
            SharedPreferences sp = prefs();
            info.uid = sp.getString(KEY_UID, null);
            info.token = sp.getString(KEY_TOKEN, null);
        }
        publish(info);
    }

    @Override
    public LoginInfo getValue() {
        return current;
    }

    public void save(LoginInfo info) {
        if (application != null) {
            prefs().edit().putString(KEY_UID, info.uid).putString(KEY_TOKEN, info.token).apply();
        }
        publish(info);
    }

    public void logout() {
        save(new LoginInfo());
    }

    private void publish(LoginInfo info) {
        current = info;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(info);
        } else {
            postValue(info);
        }
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
