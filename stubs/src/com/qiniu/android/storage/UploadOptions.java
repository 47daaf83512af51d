// Stand-in for Qiniu Android SDK (com.qiniu.android): per-upload options; the app passes none.
package com.qiniu.android.storage;

public class UploadOptions {
}
