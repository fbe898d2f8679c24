// Stand-in for the AMap SDK guidance update, written for this app.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class NaviInfo {
    private final int iconType, curStepRetainDistance, pathRetainDistance, pathRetainTime, currentSpeed;
    private final String nextRoadName;

    public NaviInfo(int iconType, int curStepRetainDistance, int pathRetainDistance, int pathRetainTime, int currentSpeed, String nextRoadName) {
        this.iconType = iconType;
        this.curStepRetainDistance = curStepRetainDistance;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
        this.currentSpeed = currentSpeed;
        this.nextRoadName = nextRoadName;
    }

    public int getIconType() {
        return iconType;
    }

    /** No turn images are drawn; callers fall back to the icon type. */
    public Bitmap getIconBitmap() {
        return null;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public int getCurrentSpeed() {
        return currentSpeed;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }
}
