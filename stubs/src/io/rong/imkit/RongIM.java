// Stand-in for RongCloud IM SDK (io.rong.imkit): no IM server; keeps the user info provider and the connection status
// listener, and opens the app's own conversation screen through its rong:// intent filter.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static RongIM instance;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private RongIM() {
    }

    public static void init(Context context) {
        if (instance == null) instance = new RongIM();
    }

    /** Null until init. */
    public static RongIM getInstance() {
        return instance;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    /**
     * Connects with an IM token: a token the IM server issued connects as its user (CONNECTED reaches the
     * status listener), any other is refused through onTokenIncorrect. Answers on the main thread.
     */
    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String userId = token == null ? null : RongIMClient.ISSUED_TOKENS.get(token);
            if (userId == null) {
                callback.onTokenIncorrect();
                return;
            }
            if (connectionStatusListener != null) {
                connectionStatusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
            callback.onSuccess(userId);
        });
    }

    /** Opens VIEW rong://<package>/conversation/private?targetId=..&title=.. inside this app. */
    public void startPrivateChat(Context context, String targetUserId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetUserId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Stand-in plumbing for ConversationFragment (not vendor API): the registered provider's answer, or null. */
    public static UserInfo userInfoOf(String userId) {
        return userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
    }

    /**
     * Stand-in only (not vendor API): what the IM server would report, e.g. KICKED_OFFLINE_BY_OTHER_CLIENT when the
     * account logs in elsewhere. Tests use it; the listener hears it on the main thread.
     */
    public static void reportConnectionStatus(final RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connectionStatusListener != null) connectionStatusListener.onChanged(status);
        });
    }
}
