// Stand-in for the AMap SDK distance search: great-circle distance from each origin, time at StandIn.SPEED, answering on the main looper, written for this app.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.standin.StandIn;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = 1;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public int getType() {
            return type;
        }

        /**
         * The type is stored but never read, so straight-line (0) and driving (1) queries give the
         * same great-circle result here, whereas the SDK measures type 1 along roads.
         */
        public void setType(int type) {
            this.type = type;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /** Straight-line and drive distances coincide here (routes are straight segments). */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint to = query.destination;
        if (to != null && query.origins != null)
            for (LatLonPoint o : query.origins) {
                float d = (float) StandIn.meters(o.getLatitude(), o.getLongitude(), to.getLatitude(), to.getLongitude());
                items.add(new DistanceItem(d, Math.round(d / StandIn.SPEED)));
            }
        int code = items.isEmpty() ? AMapException.CODE_AMAP_INVALID_PARAMS : AMapException.CODE_AMAP_SUCCESS;
        DistanceResult result = items.isEmpty() ? null : new DistanceResult(items);
        handler.post(() -> {
            if (listener != null) listener.onDistanceSearched(result, code);
        });
    }
}
