// Stand-in for the AMap SDK route link, written for this app.
package com.amap.api.navi.model;

public class AMapNaviLink {
    private final String roadName;

    public AMapNaviLink(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadName() {
        return roadName;
    }
}
