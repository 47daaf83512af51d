/*
 * Starts the app's launcher screen under Robolectric and prints its view tree to standard output,
 * so the first screens can be inspected without a device. launch asks the package manager for the
 * launch intent and builds and resumes that activity. If that activity started another screen in
 * turn, launch builds that one as well. show drives the main looper and hands each screen to
 * print, and a screenshot of the last screen is written only when the screenshot system property
 * names a file.
 */
package com.velvarel.tour;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric creates JWorkApp and launches the launcher activity from the manifest
 * against the backend stand-in, then prints what the screen shows (and what the launcher opens).
 * Run: mvn -q test -Dtest=LaunchApp [-Dscreenshot=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchApp {
    /** The backend stand-in and the settings pointing at it, as the tests have them. */
    @BeforeClass
    public static void startServer() {
        AppTest.startServer();
    }

    /**
     * Runs once after all tests of the class, pairing the start made in startServer.
     */
    @AfterClass
    public static void stopServer() {
        AppTest.stopServer();
    }

    @Test
    public void launch() throws Exception {
        // The launcher activity is read from the merged manifest rather than named in code, so the
        // test follows whatever the manifest marks as the entry point.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup drives create, start, postCreate, resume and visible, so the view tree exists and
        // has been laid out before show prints it.
        Activity activity = show(Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        // Only one hop is followed: if the launcher forwards to a second screen, that screen is
        // shown too, but any screen the second one starts is not.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            activity = show(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        }
        // With no property, or an empty one, nothing is drawn or written.
        String png = System.getProperty("screenshot");
        if (png != null && !png.isEmpty()) {
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so a width or height of zero here
            // would make createBitmap throw; GraphicsMode NATIVE is what lets the draw produce
            // real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png);
        }
    }

    private static Activity show(Activity activity) {
        // In PAUSED looper mode nothing posted runs on its own; this runs queued work and moves
        // the clock up to five seconds, so delayed posts such as a start-up timer fire before the
        // tree is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        return activity;
    }

    /**
     * Prints the tree depth first, one line per view, two more spaces of indent per level, for
     * example '  TextView #title [0,48 1080x60] "Hi"'; left and top are relative to the parent.
     */
    private static void print(View view, String indent) {
        // An invisible or gone view returns before the recursion, so its whole subtree is left out
        // of the printout.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // an id made at run time has no name
            }
        }
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        // Empty text is skipped so layout-only text views print no empty quotes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
