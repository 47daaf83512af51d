// Stand-in for ImageSelector 2.x (com.yuyh.imgsel:library, not served): opens the image list or the camera screen; both answer RESULT_OK with extra "result".
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.Serializable;

public class ISNav {
    private static ISNav instance;
    private ImageLoader imageLoader;

    public static synchronized ISNav getInstance() {
        if (instance == null) instance = new ISNav();
        return instance;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public void displayImage(Context context, String path, ImageView imageView) {
        if (imageLoader != null) imageLoader.displayImage(context, path, imageView);
    }

    /** Answers an ArrayList<String> of file paths. */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        start(source, ISListActivity.class, config, requestCode);
    }

    /** Answers the path of the new photo as a String. */
    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        start(source, ISCameraActivity.class, config, requestCode);
    }

    private static void start(Object source, Class<? extends Activity> screen, Serializable config, int requestCode) {
        if (!(source instanceof Activity)) throw new IllegalArgumentException("source must be an Activity");
        Activity activity = (Activity) source;
        activity.startActivityForResult(new Intent(activity, screen).putExtra("config", config), requestCode);
    }
}
