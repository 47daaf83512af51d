// Stand-in for RongCloud IM SDK (io.rong.imlib): the connection states an IM connection reports, the connect
// callback, and the IM server's token table (the backend stand-in registers each IM token it issues).
package io.rong.imlib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongIMClient {
    /** Stand-in only (not vendor API): IM token -> IM user id, as the IM server would know them. */
    public static final Map<String, String> ISSUED_TOKENS = new ConcurrentHashMap<>();

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    public enum ErrorCode {
        RC_CONN_ID_REJECT, RC_CONN_USER_BLOCKED
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
