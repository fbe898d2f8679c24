// Stand-in for the AMap SDK route guide entry (one per step here), written for this app.
package com.amap.api.navi.model;

public class AMapNaviGuide {
    private final int startSegId, length, iconType;

    public AMapNaviGuide(int startSegId, int length, int iconType) {
        this.startSegId = startSegId;
        this.length = length;
        this.iconType = iconType;
    }

    public int getStartSegId() {
        return startSegId;
    }

    public int getSegCount() {
        return 1;
    }

    public int getLength() {
        return length;
    }

    public int getIconType() {
        return iconType;
    }

    /** No road data, so guides are unnamed. */
    public String getName() {
        return "";
    }

    public int getToll() {
        return 0;
    }
}
