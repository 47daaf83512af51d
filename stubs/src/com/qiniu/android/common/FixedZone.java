// Stand-in for Qiniu Android SDK (com.qiniu.android): the named storage regions.
package com.qiniu.android.common;

public class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone("z0");

    FixedZone(String region) {
        super(region);
    }
}
