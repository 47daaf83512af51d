// Stand-in for AMap 3D map SDK (com.amap.api.maps): the map model behind a MapView (objects, camera, listeners); no tiles.
package com.amap.api.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MapObjects;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    static final float MIN_ZOOM = 3f, MAX_ZOOM = 19f;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    final MapObjects objects;
    private final UiSettings uiSettings = new UiSettings();
    /** Starts over Beijing at city zoom, until the app moves it. */
    CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.397470), 10f);
    private OnCameraChangeListener cameraChangeListener;
    InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Runnable pendingMove;
    private CancelableCallback pendingCallback;

    AMap(final MapView view) {
        this.view = view;
        objects = new MapObjects(new MapObjects.Host() {
            @Override
            public Projection projection() {
                return getProjection();
            }

            @Override
            public Context context() {
                return view.getContext();
            }

            @Override
            public void showInfoWindow(Marker marker) {
                view.showInfoWindow(marker);
            }

            @Override
            public void hideInfoWindow(Marker marker) {
                view.hideInfoWindow(marker);
            }

            @Override
            public void changed() {
                view.mapChanged();
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Called once, after the view was created, resumed and laid out. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** When on, the view draws the device position that the location stand-in reports. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.mapChanged();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.mapChanged();
    }

    public Marker addMarker(MarkerOptions options) {
        return objects.addMarker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return objects.addPolyline(options);
    }

    /** Moves at once; the camera listener hears of it on the main thread. */
    public void moveCamera(CameraUpdate update) {
        cancelPending(true);
        if (apply(update)) {
            final CameraPosition position = camera;
            main.post(() -> {
                if (!view.destroyed) notifyCamera(position, true);
            });
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /** The move lands on the main thread; a later camera move before that cancels it. */
    public void animateCamera(final CameraUpdate update, final CancelableCallback callback) {
        cancelPending(true);
        pendingCallback = callback;
        // When it runs, the pending move jumps in one step, whereas the SDK animates the camera
        // over many frames.
        pendingMove = () -> {
            pendingMove = null;
            pendingCallback = null;
            if (view.destroyed) return;
            if (apply(update)) {
                notifyCamera(camera, true);
                if (callback != null) callback.onFinish();
            } else if (callback != null) callback.onCancel();
        };
        main.post(pendingMove);
    }

    /**
     * The projection returned here is linear in degrees, unlike the Web Mercator projection the
     * SDK uses, so points far from the centre, above all in latitude, land on other pixels than
     * they would there.
     */
    public Projection getProjection() {
        return new Projection(this);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    // ---- used by MapView ----

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    void cancelPending(boolean tell) {
        if (pendingMove == null) return;
        main.removeCallbacks(pendingMove);
        CancelableCallback callback = pendingCallback;
        pendingMove = null;
        pendingCallback = null;
        if (tell && callback != null) callback.onCancel();
    }

    /** A drag by (dx, dy) pixels: the map follows the finger, so the centre moves the other way. */
    void panBy(float dx, float dy) {
        cancelPending(true);
        camera = new CameraPosition(getProjection().fromScreenLocation(
                new android.graphics.Point(Math.round(width() / 2f - dx), Math.round(height() / 2f - dy))), camera.zoom);
        view.mapChanged();
        notifyCamera(camera, false);
    }

    void panFinished() {
        notifyCamera(camera, true);
    }

    /** A tap on a marker goes to the click listener; unless it consumes it, the info window opens. */
    void click(float x, float y) {
        Marker marker = objects.markerAt(x, y);
        if (marker == null) return;
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
    }

    void loaded() {
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    private boolean apply(CameraUpdate update) {
        CameraPosition next = update == null ? null : update.resolve(camera, width(), height());
        if (next == null) return false;
        camera = next;
        view.mapChanged();
        return true;
    }

    private void notifyCamera(CameraPosition position, boolean finished) {
        if (cameraChangeListener == null) return;
        cameraChangeListener.onCameraChange(position);
        if (finished) cameraChangeListener.onCameraChangeFinish(position);
    }
}
