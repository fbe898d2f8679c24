// Stand-in for the AMap SDK route step (one straight segment), written for this app.
package com.amap.api.navi.model;

import java.util.Collections;
import java.util.List;

public class AMapNaviStep {
    private final List<NaviLatLng> coords;
    private final int length, iconType;

    public AMapNaviStep(List<NaviLatLng> coords, int length, int iconType) {
        this.coords = coords;
        this.length = length;
        this.iconType = iconType;
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    public int getLength() {
        return length;
    }

    /** The manoeuvre at the end of the step. */
    public int getIconType() {
        return iconType;
    }

    /** No road data: one unnamed link per step. */
    public List<AMapNaviLink> getLinks() {
        return Collections.singletonList(new AMapNaviLink(""));
    }

    public int getTrafficLightNumber() {
        return 0;
    }
}
