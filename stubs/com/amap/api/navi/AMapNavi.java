// Stand-in for the AMap SDK navigation engine: straight-segment routes through the given points, emulated or setting-driven guidance, written for this app.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.standin.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AMapNavi {
    /** Route error codes: no start point, no end point. */
    private static final int ERROR_START = 3, ERROR_END = 6;
    /** Icon types: left, right, straight on, arrived. */
    private static final int LEFT = 2, RIGHT = 3, STRAIGHT = 9, ARRIVED = 15;
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final Set<AMapNaviListener> initialised = new HashSet<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new ArrayList<>();
    private final Runnable tick = this::tick;
    private AMapNaviPath path;
    private int routeId, naviType, emulatorSpeed = 60;
    private double travelled;
    private boolean innerVoice;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    /** Releases the shared instance (Kotlin callers call it on the class; the parameter only lets this stand beside the instance method). */
    public static synchronized void destroy(Object... unused) {
        if (instance != null) instance.destroy();
    }

    public void destroy() {
        stopNavi();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        initialised.clear();
        parallelRoadListeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) instance = null;
        }
    }

    /** Adds a listener; a listener new to this engine hears onInitNaviSuccess on the main looper. */
    public void addAMapNaviListener(AMapNaviListener l) {
        if (l == null || listeners.contains(l)) return;
        listeners.add(l);
        if (initialised.add(l)) handler.post(() -> {
            if (listeners.contains(l)) l.onInitNaviSuccess();
        });
    }

    public void removeAMapNaviListener(AMapNaviListener l) {
        listeners.remove(l);
    }

    public void addParallelRoadListener(ParallelRoadListener l) {
        parallelRoadListeners.add(l);
    }

    public void setUseInnerVoice(boolean use) {
        innerVoice = use;
    }

    public void setUseInnerVoice(boolean use, boolean withText) {
        innerVoice = use;
    }

    public void setEmulatorNaviSpeed(int kmPerHour) {
        emulatorSpeed = kmPerHour;
    }

    /** Strategy code from the preference flags (the straight-line router routes alike for all of them). */
    public int strategyConvert(boolean congestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        return (congestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0) | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    /** Route from the current location (the location setting) to the last end point, through the way points. */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        double[] fix = StandIn.fix();
        List<NaviLatLng> from = fix == null ? null : Collections.singletonList(new NaviLatLng(fix[0], fix[1]));
        return calculateDriveRoute(from, to, wayPoints, strategy);
    }

    /** Builds a route of straight steps from the last start point through the way points to the last end point (as AMap, the others only hint the direction); the result reaches the listeners on the main looper. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty()) return fail(ERROR_START, "no start point");
        if (to == null || to.isEmpty()) return fail(ERROR_END, "no end point");
        List<NaviLatLng> pts = new ArrayList<>();
        pts.add(from.get(from.size() - 1));
        if (wayPoints != null) pts.addAll(wayPoints);
        pts.add(to.get(to.size() - 1));
        List<AMapNaviStep> steps = new ArrayList<>();
        for (int i = 0; i + 1 < pts.size(); i++) {
            NaviLatLng a = pts.get(i), b = pts.get(i + 1);
            int icon = ARRIVED;
            if (i + 2 < pts.size()) {
                NaviLatLng c = pts.get(i + 2);
                int t = StandIn.turn(bearing(a, b), bearing(b, c));
                icon = t < 0 ? LEFT : t > 0 ? RIGHT : STRAIGHT;
            }
            steps.add(new AMapNaviStep(Arrays.asList(a, b), (int) Math.round(meters(a, b)), icon));
        }
        int[] ids = {++routeId};
        handler.post(() -> {
            path = new AMapNaviPath(steps);
            AMapCalcRouteResult result = new AMapCalcRouteResult(1, ids, "");
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(ids);
                l.onCalculateRouteSuccess(result);
            }
        });
        return true;
    }

    private boolean fail(int code, String detail) {
        handler.post(() -> {
            AMapCalcRouteResult result = new AMapCalcRouteResult(code, new int[0], detail);
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteFailure(code);
                l.onCalculateRouteFailure(result);
            }
        });
        return false;
    }

    public AMapNaviPath getNaviPath() {
        return path;
    }

    public List<AMapNaviGuide> getNaviGuideList() {
        return path == null ? new ArrayList<>() : path.getNaviGuideList();
    }

    /** No traffic data: one status entry per step. */
    public List<AMapTrafficStatus> getTrafficStatuses(int startPos, int distance) {
        List<AMapTrafficStatus> list = new ArrayList<>();
        if (path != null) for (int i = 0; i < path.getSteps().size(); i++) list.add(new AMapTrafficStatus());
        return list;
    }

    /** Starts guidance along the route: EMULATOR moves at the emulator speed, GPS follows the location setting; one update a second. */
    public boolean startNavi(int type) {
        if (path == null) return false;
        handler.removeCallbacks(tick);
        naviType = type;
        travelled = 0;
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onStartNavi(type);
        });
        handler.postDelayed(tick, 1000);
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacks(tick);
    }

    public void stopGPS() {
        if (naviType == NaviType.GPS) stopNavi();
    }

    private void tick() {
        List<AMapNaviStep> steps = path.getSteps();
        int total = path.getAllLength(), speed;
        if (naviType == NaviType.EMULATOR) {
            travelled = Math.min(total, travelled + emulatorSpeed / 3.6);
            speed = emulatorSpeed;
        } else {
            double[] fix = StandIn.fix();
            if (fix == null) {
                handler.postDelayed(tick, 1000);
                return;
            }
            double before = travelled;
            travelled = along(fix[0], fix[1]);
            speed = (int) Math.round(Math.abs(travelled - before) * 3.6);
        }
        int stepEnd = 0, i = 0;
        while (i < steps.size() && (stepEnd += steps.get(i).getLength()) < travelled) i++;
        AMapNaviStep step = steps.get(Math.min(i, steps.size() - 1));
        int left = (int) Math.round(total - travelled);
        NaviInfo info = new NaviInfo(step.getIconType(), Math.max(0, (int) Math.round(stepEnd - travelled)), left,
                (int) Math.round(left / StandIn.SPEED), speed, "");
        boolean arrived = left <= 20;
        if (!arrived) handler.postDelayed(tick, 1000);
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onNaviInfoUpdate(info);
            if (arrived) {
                l.onArriveDestination();
                if (naviType == NaviType.EMULATOR) l.onEndEmulatorNavi();
            }
        }
    }

    /** Metres along the route to the route point nearest (lat, lng). */
    private double along(double lat, double lng) {
        List<AMapNaviStep> steps = path.getSteps();
        double[][] pts = new double[steps.size() + 1][];
        for (int i = 0; i < steps.size(); i++) {
            NaviLatLng p = steps.get(i).getCoords().get(0);
            pts[i] = new double[]{p.getLatitude(), p.getLongitude()};
        }
        NaviLatLng end = steps.get(steps.size() - 1).getCoords().get(1);
        pts[steps.size()] = new double[]{end.getLatitude(), end.getLongitude()};
        double[] p = StandIn.project(pts, lat, lng);
        double sum = 0;
        for (int i = 0; i < (int) p[0]; i++) sum += steps.get(i).getLength();
        return sum + StandIn.meters(pts[(int) p[0]][0], pts[(int) p[0]][1], p[1], p[2]);
    }

    private static double meters(NaviLatLng a, NaviLatLng b) {
        return StandIn.meters(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    private static double bearing(NaviLatLng a, NaviLatLng b) {
        return StandIn.bearing(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
