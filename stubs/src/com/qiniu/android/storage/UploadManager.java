// Stand-in for Qiniu Android SDK (com.qiniu.android): "uploads" by copying the file into a local store
// (system property qiniu.store.dir, else <java.io.tmpdir>/qiniu-store) under its key, named by the SHA-1 of its
// content when no key is given; answers on the main thread with {"hash": <sha1 hex>, "key": <key>}.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(filePath == null ? null : new File(filePath), key, token, handler, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        String resultKey = key;
        JSONObject response = null;
        ResponseInfo info;
        // The token is only checked to be non-empty, and UploadOptions and the zone are ignored.
        // The SDK instead sends the file to Qiniu's servers, which judge the token.
        if (token == null || token.isEmpty()) {
            info = new ResponseInfo(401, "no upload token");
        } else if (file == null || !file.isFile()) {
            info = new ResponseInfo(-3, "file not found: " + file);
        } else {
            try {
                File dir = new File(System.getProperty("qiniu.store.dir", new File(System.getProperty("java.io.tmpdir"), "qiniu-store").getPath()));
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                File temp = File.createTempFile("upload", ".part", dir);
                String hash = copy(file, temp);
                if (resultKey == null) resultKey = hash;
                File stored = new File(dir, resultKey.replace('/', '_'));
                if (stored.exists() && !stored.delete() || !temp.renameTo(stored)) throw new IOException("cannot store " + stored);
                response = new JSONObject().put("hash", hash).put("key", resultKey);
                info = new ResponseInfo(200, null);
            } catch (IOException | JSONException e) {
                info = new ResponseInfo(-1, e.toString());
            }
        }
        final String k = resultKey;
        final ResponseInfo i = info;
        final JSONObject r = response;
        new Handler(Looper.getMainLooper()).post(() -> handler.complete(k, i, r));
    }

    /** Copies the file and returns the SHA-1 (hex) of its content. */
    private String copy(File from, File to) throws IOException {
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buf = new byte[config != null && config.chunkSize > 0 ? Math.min(config.chunkSize, 1 << 20) : 64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            for (int n; (n = in.read(buf)) > 0; ) {
                sha1.update(buf, 0, n);
                out.write(buf, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : sha1.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
