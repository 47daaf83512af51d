// Stand-in for AMap 3D map SDK (com.amap.api.maps): a marker kept and drawn by the map.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final MapObjects objects;
    final MarkerOptions options;
    private LatLng position;
    /** Set by setPositionByPixels: the marker then stays at this screen point while the camera moves. */
    private Point pixel;
    private Object object;
    float rotateAngle;
    private Animation animation;

    Marker(MapObjects objects, MarkerOptions options) {
        this.objects = objects;
        this.options = options;
        this.position = options.position;
    }

    public void remove() {
        if (objects.markers.remove(this)) {
            objects.host.hideInfoWindow(this);
            objects.host.changed();
        }
    }

    public LatLng getPosition() {
        return pixel != null ? objects.host.projection().fromScreenLocation(pixel) : position;
    }

    public String getTitle() {
        return options.title;
    }

    public void showInfoWindow() {
        if (objects.markers.contains(this)) objects.host.showInfoWindow(this);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setRotateAngle(float angle) {
        rotateAngle = angle;
        objects.host.changed();
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
        objects.host.changed();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the set animation on screen pixels, from the marker's point towards the target. */
    public boolean startAnimation() {
        if (animation == null || animation.target() == null || !objects.markers.contains(this)) return false;
        final Point from = objects.host.projection().toScreenLocation(getPosition());
        final Point to = objects.host.projection().toScreenLocation(animation.target());
        ValueAnimator animator = animation.newAnimator();
        animator.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            Point p = new Point(Math.round(from.x + (to.x - from.x) * f), Math.round(from.y + (to.y - from.y) * f));
            if (pixel != null) pixel = p;
            else position = objects.host.projection().fromScreenLocation(p);
            objects.host.changed();
        });
        animator.start();
        return true;
    }
}
