// Stand-in for Qiniu Android SDK (com.qiniu.android): the storage region uploads go to.
package com.qiniu.android.common;

public abstract class Zone {
    private final String region;

    Zone(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return region;
    }
}
