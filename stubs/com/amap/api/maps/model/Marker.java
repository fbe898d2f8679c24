// Stand-in for the AMap SDK marker (an entry in the map's overlay list), written for this app.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Marker {
    private final AMap map;
    private final List<Marker> owner;
    private final MarkerOptions options;

    public Marker(AMap map, List<Marker> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setPosition(LatLng position) {
        options.position = position;
    }

    /** Places the marker at a screen pixel of the map view. */
    public void setPositionByPixels(int x, int y) {
        options.position = map.getProjection().fromScreenLocation(new Point(x, y));
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon = icon;
    }

    public void destroy() {
        owner.remove(this);
    }
}
