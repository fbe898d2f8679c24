// Stand-in for the AMap SDK driving step (one straight segment), written for this app.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.standin.StandIn;

import java.util.Collections;
import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final String orientation, action, assistantAction;
    /** Traffic sections, one for the whole step. Also a field: Kotlin 1.7 maps getTMCs() to "tmCs", and the app's Kotlin reads "tMCs". */
    public final List<TMC> tMCs;

    DriveStep(List<LatLonPoint> polyline, float distance, String orientation, String action, String assistantAction) {
        this.polyline = polyline;
        this.distance = distance;
        this.orientation = orientation;
        this.action = action;
        this.assistantAction = assistantAction;
        tMCs = Collections.singletonList(new TMC(polyline));
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return Math.round(distance / StandIn.SPEED);
    }

    public String getOrientation() {
        return orientation;
    }

    public String getAction() {
        return action;
    }

    public String getAssistantAction() {
        return assistantAction;
    }

    /** No road data: steps are unnamed and toll-free. */
    public String getRoad() {
        return "";
    }

    public String getInstruction() {
        return "向" + orientation + "行驶" + Math.round(distance) + "米" + (action.isEmpty() ? "" : "，" + action);
    }

    public float getTollDistance() {
        return 0;
    }

    public String getTollRoad() {
        return "";
    }

    public float getTolls() {
        return 0;
    }

    public List<TMC> getTMCs() {
        return tMCs;
    }
}
