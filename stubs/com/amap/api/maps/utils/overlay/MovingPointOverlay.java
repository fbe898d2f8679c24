// Stand-in for the AMap SDK moving point overlay (type and destroy only; the app never builds one), written for this app.
package com.amap.api.maps.utils.overlay;

public class MovingPointOverlay {
    public void destroy() {
    }
}
