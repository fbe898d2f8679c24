// Stand-in for the AMap SDK route search: drive routes of straight steps through the asked points, answering on the main looper, written for this app.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.standin.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final String EXTENSIONS_ALL = "all";
    private static final String[] ORIENTATIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedBy;
        private String extensions = "base";

        /**
         * avoidPolygons and avoidRoad are ignored here, so the route never detours, unlike the
         * SDK, which routes around them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedBy = passedBy;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * This constructor never throws, unlike the SDK's, which throws AMapException when the privacy
     * agreement has not been recorded.
     */
    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** One path of straight steps from the start through the passed-by points to the end; lengths are great-circle, times at StandIn.SPEED. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        FromAndTo ft = query.fromAndTo;
        DriveRouteResult result = null;
        int code = AMapException.CODE_AMAP_INVALID_PARAMS;
        if (ft != null && ft.from != null && ft.to != null) {
            List<LatLonPoint> pts = new ArrayList<>();
            pts.add(ft.from);
            if (query.passedBy != null) pts.addAll(query.passedBy);
            pts.add(ft.to);
            List<DriveStep> steps = new ArrayList<>();
            for (int i = 0; i + 1 < pts.size(); i++) {
                LatLonPoint a = pts.get(i), b = pts.get(i + 1);
                double heading = bearing(a, b);
                String action = "", assistant = "到达目的地";
                if (i + 2 < pts.size()) {
                    int t = StandIn.turn(heading, bearing(b, pts.get(i + 2)));
                    action = t < 0 ? "左转" : t > 0 ? "右转" : "直行";
                    assistant = "到达途经地";
                }
                float length = (float) StandIn.meters(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
                steps.add(new DriveStep(Arrays.asList(a, b), length, ORIENTATIONS[(int) Math.round(heading / 45) % 8], action, assistant));
            }
            // The mode only becomes the path's strategy string and shapes nothing else, while in
            // the SDK it selects the routing strategy.
            result = new DriveRouteResult(Collections.singletonList(new DrivePath(steps, String.valueOf(query.mode))), ft.from, ft.to);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        DriveRouteResult r = result;
        int c = code;
        handler.post(() -> {
            if (listener != null) listener.onDriveRouteSearched(r, c);
        });
    }

    private static double bearing(LatLonPoint a, LatLonPoint b) {
        return StandIn.bearing(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
