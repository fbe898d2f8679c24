// Stand-in for the AMap SDK map projection (Web Mercator over the map view's pixels), written for this app.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double x(double lng, float zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double y(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    private int cx() {
        return map.centerX >= 0 ? map.centerX : map.view.getWidth() / 2;
    }

    private int cy() {
        return map.centerY >= 0 ? map.centerY : map.view.getHeight() / 2;
    }

    /**
     * Uses only the camera target and zoom, while the AMap projection also accounts for map
     * rotation and tilt.
     */
    public Point toScreenLocation(LatLng latLng) {
        LatLng t = map.camera.target;
        float z = map.camera.zoom;
        return new Point((int) Math.round(cx() + x(latLng.longitude, z) - x(t.longitude, z)),
                (int) Math.round(cy() + y(latLng.latitude, z) - y(t.latitude, z)));
    }

    public LatLng fromScreenLocation(Point p) {
        LatLng t = map.camera.target;
        double world = 256 * Math.pow(2, map.camera.zoom);
        double px = x(t.longitude, map.camera.zoom) + p.x - cx(), py = y(t.latitude, map.camera.zoom) + p.y - cy();
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / world))));
        return new LatLng(lat, px / world * 360 - 180);
    }
}
