// Stand-in for RongCloud IM SDK (io.rong.imlib): who a chat user is.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "UserInfo{" + userId + ", " + name + ", " + portraitUri + "}";
    }
}
