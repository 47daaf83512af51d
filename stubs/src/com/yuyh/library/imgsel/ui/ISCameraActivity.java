// Stand-in for ImageSelector 2.x (com.yuyh.imgsel:library, not served): takes one photo with the camera app, crops it if asked and answers its path.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ISCameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;
    private ISCameraConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISCameraConfig) getIntent().getSerializableExtra("config");
        if (savedInstanceState != null) return;
        // No EXTRA_OUTPUT is passed, so the camera app answers only a small thumbnail bitmap in
        // the "data" extra, and that thumbnail is what gets saved; the library has the camera
        // write the full-size photo to a file.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photo != null) {
            try {
                boolean crop = config != null && config.needCrop;
                String path = save(this, photo, crop, crop ? config.aspectX : 0, crop ? config.aspectY : 0, crop ? config.outputX : 0, crop ? config.outputY : 0);
                setResult(RESULT_OK, new Intent().putExtra("result", path));
            } catch (IOException e) {
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    /** Writes the bitmap as a JPEG in the app's picture folder, first cut to aspectX:aspectY and scaled to outputX*outputY when crop is set. */
    static String save(Context context, Bitmap bitmap, boolean crop, int aspectX, int aspectY, int outputX, int outputY) throws IOException {
        // Cropping here is a centred cut made in code with no screen for the user, while the
        // library opens a crop screen where the user picks the area.
        if (crop && aspectX > 0 && aspectY > 0) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int cw = w, ch = h;
            if ((long) w * aspectY > (long) h * aspectX) cw = h * aspectX / aspectY;
            else ch = w * aspectY / aspectX;
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            if (outputX > 0 && outputY > 0) bitmap = Bitmap.createScaledBitmap(bitmap, outputX, outputY, true);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("can't create " + dir);
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
