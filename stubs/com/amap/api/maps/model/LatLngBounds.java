// Stand-in for the AMap SDK coordinate bounds, written for this app.
package com.amap.api.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = new LatLng(Math.min(southwest.latitude, northeast.latitude), Math.min(southwest.longitude, northeast.longitude));
        this.northeast = new LatLng(Math.max(southwest.latitude, northeast.latitude), Math.max(southwest.longitude, northeast.longitude));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private double s = 90, w = 180, n = -90, e = -180;

        public Builder include(LatLng p) {
            s = Math.min(s, p.latitude);
            n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude);
            e = Math.max(e, p.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (s > n) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(s, w), new LatLng(n, e));
        }
    }
}
