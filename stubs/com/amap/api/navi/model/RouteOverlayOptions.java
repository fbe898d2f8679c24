// Stand-in for the AMap SDK route overlay options, written for this app.
package com.amap.api.navi.model;

public class RouteOverlayOptions {
    private boolean onRouteCameShow = true;

    public void setOnRouteCameShow(boolean show) {
        onRouteCameShow = show;
    }

    public boolean getOnRouteCameShow() {
        return onRouteCameShow;
    }

    public boolean isOnRouteCameShow() {
        return onRouteCameShow;
    }
}
