// Stand-in for the AMap SDK geocoder: reverse geocodes from the stand-in place list (StandIn), answering on the main looper, written for this app.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.standin.StandIn;

import java.util.Locale;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int code);

        void onRegeocodeSearched(RegeocodeResult result, int code);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Address of the query point: the nearest listed place names the neighbourhood (within 2 km); there is no building data. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        RegeocodeResult result = null;
        int code = AMapException.CODE_AMAP_INVALID_PARAMS;
        if (p != null) {
            StandIn.Place near = StandIn.nearest(p.getLatitude(), p.getLongitude());
            double d = StandIn.meters(p.getLatitude(), p.getLongitude(), near.lat, near.lng);
            String neighborhood = d <= 2000 ? near.name : "";
            String format = d <= 30000 ? near.province + near.district + (neighborhood.isEmpty() ? "" : neighborhood + "附近")
                    : String.format(Locale.US, "%.6f,%.6f", p.getLatitude(), p.getLongitude());
            result = new RegeocodeResult(query, new RegeocodeAddress(format, neighborhood, ""));
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        RegeocodeResult r = result;
        int c = code;
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(r, c);
        });
    }
}
