// Stand-in for the AMap SDK location client: fixes come from the location setting (see StandIn.fix) at the asked interval on the main looper, written for this app.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.standin.StandIn;

public class AMapLocationClient {
    /** Error code when no location is set: the stand-in's "device" has no fix. */
    private static final int NO_FIX = 13;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation last;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopLocation() {
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        boolean once = option.isOnceLocation() || option.isOnceLocationLatest();
        if (!once) handler.postDelayed(tick, option.getInterval());
        AMapLocation loc = locate(option.isNeedAddress());
        if (loc.errorCode == 0 && last != null && loc.getElapsedRealtimeNanos() > last.getElapsedRealtimeNanos()) {
            float d = loc.distanceTo(last);
            loc.setSpeed(d * 1e9f / (loc.getElapsedRealtimeNanos() - last.getElapsedRealtimeNanos()));
            loc.setBearing(d > 0 ? last.bearingTo(loc) : last.getBearing());
        }
        if (loc.errorCode == 0) last = loc;
        if (listener != null) listener.onLocationChanged(loc);
    }

    /** A fix from the location setting, with address fields from the nearest listed place; an error fix when none is set. */
    private static AMapLocation locate(boolean needAddress) {
        AMapLocation loc = new AMapLocation("gps");
        loc.setTime(System.currentTimeMillis());
        loc.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        double[] fix = StandIn.fix();
        if (fix == null) {
            loc.errorCode = NO_FIX;
            loc.errorInfo = "no location set (amap.location / amap.location.file)";
            return loc;
        }
        loc.setLatitude(fix[0]);
        loc.setLongitude(fix[1]);
        loc.locationType = 1;
        StandIn.Place p = StandIn.nearest(fix[0], fix[1]);
        double d = StandIn.meters(fix[0], fix[1], p.lat, p.lng);
        if (needAddress && d < 30000) {
            loc.province = p.province;
            loc.city = p.city;
            loc.cityCode = p.cityCode;
            loc.district = p.district;
            loc.adCode = p.adcode;
            loc.aoiName = d < 1000 ? p.name : "";
            loc.address = p.province + p.district + (d < 1000 ? p.name + "附近" : "");
        }
        return loc;
    }
}
