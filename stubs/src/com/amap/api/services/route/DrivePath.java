// Stand-in for AMap search SDK (com.amap.api.services): one drive route, its legs and its time in seconds.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final float distance;
    private final long duration;
    private final List<DriveStep> steps;

    DrivePath(float distance, long duration, List<DriveStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    @Override
    public String toString() {
        return "DrivePath{" + distance + " m, " + duration + " s}";
    }
}
