// Stand-in for RongCloud IM SDK (io.rong.imlib): conversation kinds, named as they appear in conversation URIs.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
