// Stand-in for Qiniu Android SDK (com.qiniu.android): upload settings; the stand-in copies in chunkSize pieces.
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public final class Configuration {
    /**
     * This stub's UploadManager reads only chunkSize, as its copy buffer size. Zone, https, the
     * timeouts and the recorder appear only in toString, whereas in the SDK they steer the network
     * upload.
     */
    final int chunkSize, putThreshold, connectTimeout, responseTimeout;
    final boolean useHttps;
    final Recorder recorder;
    final Zone zone;

    private Configuration(Builder b) {
        chunkSize = b.chunkSize;
        putThreshold = b.putThreshold;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
        useHttps = b.useHttps;
        recorder = b.recorder;
        zone = b.zone;
    }

    @Override
    public String toString() {
        return "Configuration{zone=" + zone + ", chunk=" + chunkSize + ", threshold=" + putThreshold + ", https=" + useHttps
                + ", timeouts=" + connectTimeout + "/" + responseTimeout + "s, recorder=" + recorder + "}";
    }

    public static class Builder {
        private int chunkSize = 2 * 1024 * 1024, putThreshold = 4 * 1024 * 1024, connectTimeout = 10, responseTimeout = 60;
        private boolean useHttps = true;
        private Recorder recorder;
        private Zone zone;

        public Builder chunkSize(int size) {
            chunkSize = size;
            return this;
        }

        public Builder putThreshhold(int size) {
            putThreshold = size;
            return this;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean https) {
            useHttps = https;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder recorder(Recorder recorder) {
            this.recorder = recorder;
            return this;
        }

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
