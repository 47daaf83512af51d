// Stand-in for RongCloud IM SDK (io.rong.imlib): the connection states an IM connection reports.
package io.rong.imlib;

public class RongIMClient {
    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }
}
