// Stand-in for JPush Android SDK (cn.jpush.android): a push notification the user opened.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extra data (JSON text), as the sender gave it. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + "}";
    }
}
