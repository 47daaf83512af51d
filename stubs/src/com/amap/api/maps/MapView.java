// Stand-in for AMap 3D map SDK (com.amap.api.maps): a plain FrameLayout that draws its map's markers, lines and info window
// on a blank ground (no tiles) and turns drags into camera moves and taps into marker clicks.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private AMap map;
    private boolean created, resumed, loaded;
    boolean destroyed;
    private View infoWindow;
    private Marker infoMarker;
    private float lastX, lastY, downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (saved != null) getMap().camera = new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2]);
        maybeLoaded();
    }

    public void onResume() {
        resumed = true;
        maybeLoaded();
    }

    public void onPause() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = getMap().camera;
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    public void onDestroy() {
        destroyed = true;
        getMap().cancelPending(false);
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = null;
        infoMarker = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        maybeLoaded();
        if (changed) placeInfoWindow();
    }

    /** The map counts as loaded once it was created and resumed and has a size; the listener hears it on the main thread. */
    private void maybeLoaded() {
        if (!created || !resumed || loaded || destroyed || getWidth() == 0) return;
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) getMap().loaded();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        AMap m = getMap();
        m.objects.draw(canvas, m.isMyLocationEnabled() ? AMapLocationClient.devicePosition : null, m.getMyLocationStyle());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        AMap m = getMap();
        // Only one-finger drags and taps are handled. There is no pinch zoom, double-tap zoom or
        // fling here, all of which the SDK supports, and the zoom-gesture switch is never read.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!m.getUiSettings().isScrollGesturesEnabled()) return true;
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) dragging = true;
                if (dragging) m.panBy(e.getX() - lastX, e.getY() - lastY);
                lastX = e.getX();
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) m.panFinished();
                else m.click(e.getX(), e.getY());
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** One info window at a time, from the adapter, or the title on white when the adapter gives none. */
    void showInfoWindow(Marker marker) {
        if (infoWindow != null) removeView(infoWindow);
        AMap.InfoWindowAdapter adapter = getMap().infoWindowAdapter;
        View v = adapter == null ? null : adapter.getInfoWindow(marker);
        // Contents from getInfoContents are shown bare here, while the SDK places them inside its
        // default info window frame.
        if (v == null && adapter != null) v = adapter.getInfoContents(marker);
        if (v == null) {
            TextView title = new TextView(getContext());
            title.setText(marker.getTitle());
            title.setTextColor(Color.BLACK);
            title.setBackgroundColor(Color.WHITE);
            v = title;
        }
        infoWindow = v;
        infoMarker = marker;
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        placeInfoWindow();
    }

    void hideInfoWindow(Marker marker) {
        if (marker != infoMarker || infoWindow == null) return;
        removeView(infoWindow);
        infoWindow = null;
        infoMarker = null;
    }

    void mapChanged() {
        placeInfoWindow();
        invalidate();
    }

    /** The info window stands centred above its marker's icon. */
    private void placeInfoWindow() {
        if (infoWindow == null) return;
        if (infoWindow.getMeasuredWidth() == 0) infoWindow.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        Point anchor = getMap().objects.infoWindowAnchor(infoMarker);
        infoWindow.setTranslationX(anchor.x - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(anchor.y - infoWindow.getMeasuredHeight());
    }
}
