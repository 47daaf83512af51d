// Stand-in for AMap search SDK (com.amap.api.services): drive routes as the straight line between the two points,
// timed at an urban 30 km/h, answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandinPoiData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    private static final double METRES_PER_SECOND = 30000 / 3600.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** Mode, points to pass, areas and road to avoid are kept but a straight line needs none of them. */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedBy;
        final List<List<LatLonPoint>> avoidPolygons;
        final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedBy = passedBy;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<DrivePath> paths = new ArrayList<>();
        int code = StandinPoiData.CODE_INVALID_PARAMS;
        FromAndTo ft = query == null ? null : query.fromAndTo;
        if (ft != null && ft.from != null && ft.to != null) {
            code = AMapException.CODE_AMAP_SUCCESS;
            float metres = (float) StandinPoiData.distance(ft.from.getLatitude(), ft.from.getLongitude(), ft.to.getLatitude(), ft.to.getLongitude());
            DriveStep step = new DriveStep(Arrays.asList(ft.from, ft.to));
            // The time is the straight-line distance at about 8.33 m/s, so a 1000 m line gives
            // round(1000 / 8.33) = 120 s. The SDK instead answers from a worker thread with road
            // routes split into many steps.
            paths.add(new DrivePath(metres, Math.round(metres / METRES_PER_SECOND), Collections.singletonList(step)));
        }
        final DriveRouteResult result = new DriveRouteResult(paths);
        final int rCode = code;
        StandinPoiData.post(() -> {
            if (listener != null) listener.onDriveRouteSearched(result, rCode);
        });
    }
}
