package com.velvarel.tour;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import butterknife.internal.DebouncingOnClickListener;

import com.evdevex.kuaicheng.source.net.RetrofitProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvarel.tour.common.shared.SharedUtils;
import com.velvarel.tour.common.utils.CodeUtils;
import com.velvarel.tour.network.base.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app (JWorkApp from the manifest) against the backend stand-in, started in-process. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("media.base.url", server.baseUrl() + "qiniu/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ButterKnife blocks clicks until the main looper runs; a test that ended early may have left them blocked. */
    @Before
    public void enableClicks() throws Exception {
        server.gatewayDown(false); // a test that ended early may have left the network down
        System.setProperty("api.base.url", server.baseUrl());
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Each test has its own cache directory; FileProvider keeps the first test's roots in a static map.
        Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs the main looper until the app's two HTTP clients have answered every call and nothing new starts. Each test
     * ends so, with none of its calls in flight, so that no late answer, or call that it starts, lands in the next test.
     */
    @After
    public void awaitAllAnswers() throws Exception {
        List<Retrofit> clients = new ArrayList<>();
        Object api = staticField(BaseApi.class, "apiService");
        if (api != null) for (Field f : Proxy.getInvocationHandler(api).getClass().getDeclaredFields()) {
            if (f.getType() == Retrofit.class) { // the service proxy's handler holds its Retrofit
                f.setAccessible(true);
                clients.add((Retrofit) f.get(Proxy.getInvocationHandler(api)));
            }
        }
        Retrofit rides = (Retrofit) staticField(RetrofitProvider.class, "retrofit");
        if (rides != null) clients.add(rides);
        int[] quiet = {0}; // rounds in a row with no call in flight
        waitFor("every call answered", () -> {
            int calls = 0;
            for (Retrofit client : clients) {
                Dispatcher d = ((OkHttpClient) client.callFactory()).dispatcher();
                calls += d.runningCallsCount() + d.queuedCallsCount();
            }
            quiet[0] = calls == 0 ? quiet[0] + 1 : 0;
            return quiet[0] == 5;
        });
    }

    private static Object staticField(Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    /** Measures and lays a view out on a tall phone screen, as drawing it would; answers the view. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(0, 0);
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** Whether the image view shows a fetched picture (a bitmap), not its placeholder or nothing. */
    protected static boolean showsPicture(View v) {
        return ((ImageView) v).getDrawable() instanceof BitmapDrawable;
    }

    /** Pulls the layout as a user does and lets the screen's 2 s hold pass; answers whether the screen ended the refresh. */
    protected static boolean refreshEnds(SmartRefreshLayout pull) {
        assertTrue(pull.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return pull.autoRefresh(); // refused while the first refresh still runs
    }

    /** Logs in through the app's own API client and stores token and uid as the login screen does. */
    @SuppressWarnings("unchecked")
    protected static String login(String phone, String password) throws Exception {
        Map<String, String> data = (Map<String, String>) BaseApi.getReqeust().pswLogin(phone, password).execute().body().getData();
        SharedUtils.add(CodeUtils.KEY_TOKEN, data.get("token"));
        SharedUtils.add(CodeUtils.KEY_UID, data.get("uuid"));
        return data.get("token");
    }

    /** Clicks as a user does; ButterKnife takes the next click only after the main looper has run. */
    protected static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The first view under v that shows exactly the text, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) { // about 10 s of real time

            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from.getClass().getSimpleName(), intent != null);
        assertTrue("started " + intent.getComponent().getClassName() + ", expected " + expected.getName(),
                expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
