// Stand-in for Qiniu Android SDK (com.qiniu.android): where chunked uploads would record progress; the app passes none.
package com.qiniu.android.storage;

public interface Recorder {
}
