// Stand-in for Qiniu Android SDK (com.qiniu.android): status of an upload.
package com.qiniu.android.http;

public final class ResponseInfo {
    private final int statusCode;
    private final String error;

    /** Made by the upload stand-in: 200 is OK. */
    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
