// Stand-in for the AMap SDK camera change (a target and zoom, or bounds to fit), written for this app.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** The camera after this update on a view of w x h pixels; bounds are fitted in with the padding. */
    CameraPosition apply(CameraPosition from, int w, int h) {
        if (bounds == null) return new CameraPosition(target, zoom);
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        double dx = Math.abs(Projection.x(ne.longitude, 0) - Projection.x(sw.longitude, 0));
        double dy = Math.abs(Projection.y(ne.latitude, 0) - Projection.y(sw.latitude, 0));
        double fit = Math.min(Math.max(1, w - left - right) / Math.max(dx, 1e-9), Math.max(1, h - top - bottom) / Math.max(dy, 1e-9));
        float z = (float) Math.max(3, Math.min(19, Math.log(fit) / Math.log(2)));
        return new CameraPosition(center, dx == 0 && dy == 0 ? from.zoom : z);
    }
}
