// Stand-in helper for AMap 3D map SDK (com.amap.api.maps), not a vendor class: keeps and draws a map's markers and lines.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public final class MapObjects {
    /** What the objects need from the map they are on. */
    public interface Host {
        Projection projection();

        Context context();

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        /** Something to draw changed. */
        void changed();
    }

    final Host host;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapObjects(Host host) {
        this.host = host;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        host.changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        host.changed();
        return polyline;
    }

    /** Draws the lines, then the device position (when given), then the markers. */
    public void draw(Canvas canvas, LatLng myLocation, MyLocationStyle style) {
        Projection projection = host.projection();
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : polylines) {
            Path path = new Path();
            for (int i = 0; i < line.options.points.size(); i++) {
                Point p = projection.toScreenLocation(line.options.points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            paint.setColor(line.options.color);
            paint.setStrokeWidth(line.options.width);
            canvas.drawPath(path, paint);
        }
        if (myLocation != null) {
            Point p = projection.toScreenLocation(myLocation);
            float r = dp(6);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style != null ? style.radiusFillColor : 0x300000FF);
            canvas.drawCircle(p.x, p.y, r * 3, paint);
            paint.setColor(0xFF2D7FF9);
            canvas.drawCircle(p.x, p.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(style != null ? style.strokeColor : 0xFF0000FF);
            canvas.drawCircle(p.x, p.y, r * 3, paint);
        }
        for (Marker marker : markers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            Rect box = iconBox(marker, p);
            canvas.save();
            canvas.rotate(-marker.rotateAngle, p.x, box.centerY());
            Drawable icon = icon(marker);
            if (icon != null) {
                icon.setBounds(box);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE53935);
                canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 3f, paint);
            }
            canvas.restore();
        }
    }

    /** The topmost marker whose icon covers the screen point, or null. */
    public Marker markerAt(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (iconBox(marker, host.projection().toScreenLocation(marker.getPosition())).contains((int) x, (int) y)) return marker;
        }
        return null;
    }

    /** The point an info window's bottom centre sits on: the icon's top centre moved by the marker's offset. */
    public Point infoWindowAnchor(Marker marker) {
        Rect box = iconBox(marker, host.projection().toScreenLocation(marker.getPosition()));
        return new Point(box.centerX() + marker.options.infoWindowOffsetX, box.top + marker.options.infoWindowOffsetY);
    }

    /** The icon stands with its bottom centre on the marker's point. */
    private Rect iconBox(Marker marker, Point p) {
        Drawable icon = icon(marker);
        int w = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(32);
        int h = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) dp(32);
        return new Rect(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
    }

    private Drawable icon(Marker marker) {
        BitmapDescriptor d = marker.options.icon;
        if (d == null) return null;
        if (d.drawable == null && !d.missing) {
            try {
                d.drawable = host.context().getResources().getDrawable(d.resId, host.context().getTheme());
            } catch (RuntimeException e) {
                d.missing = true;
            }
        }
        return d.drawable;
    }

    private float dp(float v) {
        return v * host.context().getResources().getDisplayMetrics().density;
    }
}
