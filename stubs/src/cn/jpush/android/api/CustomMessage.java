// Stand-in for JPush Android SDK (cn.jpush.android): a custom (in-app) push message.
package cn.jpush.android.api;

public class CustomMessage {
    /** The message's extra data (JSON text), as the sender gave it. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra=" + extra + "}";
    }
}
