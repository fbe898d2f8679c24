// Stand-in for the AMap SDK map controller (no renderer: keeps overlays, camera, listeners and the my-location layer), written for this app.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.HeatMapLayer;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    public static final String CHINESE = "zh_cn";
    public static final String ENGLISH = "en";

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMapLoadedListener> loadedListeners = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<HeatMapLayer> heatMapLayers = new CopyOnWriteArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.397451), 10);
    int centerX = -1, centerY = -1;
    private boolean loaded, trafficEnabled, myLocationEnabled, mapText = true;
    private String mapLanguage = CHINESE;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private OnMapTouchListener touchListener;
    private OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private AMapLocationClient locationClient;
    private Location myLocation;

    AMap(View view) {
        this.view = view;
        view.setOnTouchListener((v, e) -> {
            if (touchListener != null) touchListener.onTouch(e);
            if (e.getAction() == MotionEvent.ACTION_UP && markerClickListener != null)
                for (Marker m : markers) {
                    android.graphics.Point p = getProjection().toScreenLocation(m.getPosition());
                    if (Math.hypot(p.x - e.getX(), p.y - e.getY()) < 48 && markerClickListener.onMarkerClick(m)) return true;
                }
            if (e.getAction() == MotionEvent.ACTION_UP)
                for (OnMapClickListener l : new ArrayList<>(clickListeners))
                    l.onMapClick(getProjection().fromScreenLocation(new android.graphics.Point((int) e.getX(), (int) e.getY())));
            return true;
        });
    }

    /** The host view is attached: the map counts as loaded and its loaded listeners run on the main looper. */
    void onAttached() {
        if (loaded) return;
        loaded = true;
        for (OnMapLoadedListener l : new ArrayList<>(loadedListeners)) handler.post(l::onMapLoaded);
    }

    void destroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        if (l == null || loadedListeners.contains(l)) return;
        loadedListeners.add(l);
        if (loaded) handler.post(() -> {
            if (loadedListeners.contains(l)) l.onMapLoaded();
        });
    }

    public void removeOnMapLoadedListener(OnMapLoadedListener l) {
        loadedListeners.remove(l);
    }

    public void setOnMapClickListener(OnMapClickListener l) {
        if (l != null && !clickListeners.contains(l)) clickListeners.add(l);
    }

    public void removeOnMapClickListener(OnMapClickListener l) {
        clickListeners.remove(l);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) {
        cameraListener = l;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) {
        myLocationListener = l;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        markerClickListener = l;
    }

    public void setOnMapTouchListener(OnMapTouchListener l) {
        touchListener = l;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, markers, options);
        markers.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(polylines, options);
        polylines.add(p);
        return p;
    }

    public HeatMapLayer addHeatMapLayer(HeatMapLayerOptions options) {
        HeatMapLayer h = new HeatMapLayer(heatMapLayers, options);
        heatMapLayers.add(h);
        return h;
    }

    public void clear() {
        clear(false);
    }

    public void clear(boolean keepMyLocation) {
        markers.clear();
        polylines.clear();
        heatMapLayers.clear();
    }

    /** The camera moves at once; like the map's next frame, the change is reported on the main looper, to the listener set by then. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = camera = update.apply(camera, view.getWidth(), view.getHeight());
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(moved);
                cameraListener.onCameraChangeFinish(moved);
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void showMapText(boolean show) {
        mapText = show;
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setLocationSource(LocationSource source) {
        boolean on = myLocationEnabled;
        setMyLocationEnabled(false);
        locationSource = source;
        setMyLocationEnabled(on);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turns the my-location layer on or off: it takes fixes from the location source, or else from its own location client. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (!enabled) {
            if (locationSource != null) locationSource.deactivate();
            if (locationClient != null) locationClient.onDestroy();
            locationClient = null;
        } else if (locationSource != null) {
            locationSource.activate(this::onMyLocation);
        } else {
            locationClient = new AMapLocationClient(view.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            option.setNeedAddress(false);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(l -> {
                if (l.getErrorCode() == 0) onMyLocation(l);
            });
            locationClient.startLocation();
        }
    }

    private void onMyLocation(Location location) {
        if (!myLocationEnabled || location == null) return;
        myLocation = location;
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
    }

    public Location getMyLocation() {
        return myLocation;
    }
}
