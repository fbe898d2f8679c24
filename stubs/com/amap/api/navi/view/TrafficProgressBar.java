// Stand-in for the AMap SDK traffic bar (a plain FrameLayout keeping route length, remaining distance and statuses), written for this app.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.navi.model.AMapTrafficStatus;

import java.util.List;

public class TrafficProgressBar extends FrameLayout {
    private int total, remaining;
    private List<AMapTrafficStatus> statuses;
    private boolean nightText;

    public TrafficProgressBar(Context context) {
        super(context);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(int total, int remaining, List<AMapTrafficStatus> statuses) {
        this.total = total;
        this.remaining = remaining;
        this.statuses = statuses;
    }

    public void updateTmcBarTxtColor(boolean night) {
        nightText = night;
    }
}
