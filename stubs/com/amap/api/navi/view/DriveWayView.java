// Stand-in for the AMap SDK lane view (a plain LinearLayout keeping the last lane info), written for this app.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.amap.api.navi.model.AMapLaneInfo;

public class DriveWayView extends LinearLayout {
    private AMapLaneInfo laneInfo;

    public DriveWayView(Context context) {
        super(context);
    }

    public DriveWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadDriveWayBitmap(AMapLaneInfo laneInfo) {
        this.laneInfo = laneInfo;
    }
}
