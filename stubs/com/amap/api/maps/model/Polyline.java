// Stand-in for the AMap SDK polyline (an entry in the map's overlay list), written for this app.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    final PolylineOptions options;

    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public void remove() {
        owner.remove(this);
    }
}
