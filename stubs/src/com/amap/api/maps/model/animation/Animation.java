// Stand-in for AMap 3D map SDK (com.amap.api.maps): a marker animation's timing.
package com.amap.api.maps.model.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;

public abstract class Animation {
    private long duration = 250;
    private Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Stand-in plumbing for Marker (not vendor API): a 0..1 animator with this timing. */
    public ValueAnimator newAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        return animator;
    }

    /** Stand-in plumbing for Marker (not vendor API): the point the marker moves towards. */
    public abstract LatLng target();
}
