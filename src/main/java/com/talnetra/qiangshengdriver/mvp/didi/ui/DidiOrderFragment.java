/*
 * Shows an order's details and a driving route between its pickup and drop-off points, in a dialog
 * with an embedded map. onViewCreated reads the order id, addresses and coordinates from the
 * fragment arguments, rounds the coordinates to six decimals and starts an asynchronous drive
 * route search. The result comes back through onDriveRouteSearched, which clears the map and draws
 * the first returned path as an overlay. The fragment's lifecycle callbacks are forwarded to the
 * map view, so the map is created, resumed, paused, saved and destroyed along with the fragment.
 */
package com.talnetra.qiangshengdriver.mvp.didi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.talnetra.lib_common_dialog.CommonBaseDialog;
import com.talnetra.lib_map.AmapManager;
import com.talnetra.lib_map.DrivingRouteOverlay;
import com.talnetra.qiangshengdriver.R;

import java.math.BigDecimal;

public class DidiOrderFragment extends CommonBaseDialog implements RouteSearch.OnRouteSearchListener {

    private TextureMapView mapFmDidiOrder4;
    private TextView tvFmDidiOrder1, tvFmDidiOrder2, tvFmDidiOrder3, tvFmDidiOrder4;
    private AMap mAMap;
    /**
     * Route type code that searchRouteResult checks; only this type starts a search.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    /**
     * Stays null if construction throws; searchRouteResult then skips the query without a message.
     */
    private RouteSearch routeSearch;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_didi_order;
    }

    @Override
    protected View getDialogView() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view writes its own state into the same bundle, and its onCreate in
        // onViewCreated reads it back from savedInstanceState.
        mapFmDidiOrder4.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapFmDidiOrder4 = view.findViewById(R.id.mapFmDidiOrder4);
        // The map view gets its onCreate, with the saved state, before initAmap takes the map from
        // it.
        mapFmDidiOrder4.onCreate(savedInstanceState);
        mAMap = AmapManager.getInstance().initAmap(mapFmDidiOrder4);
        // 上海市中心
        LatLng center = new LatLng(31.230527, 121.473781);
        // Starts the camera at zoom 12 on that center until a route result re-fits the view.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 12));

        tvFmDidiOrder1 = view.findViewById(R.id.tvFmDidiOrder1);
        tvFmDidiOrder2 = view.findViewById(R.id.tvFmDidiOrder2);
        tvFmDidiOrder3 = view.findViewById(R.id.tvFmDidiOrder3);
        tvFmDidiOrder4 = view.findViewById(R.id.tvFmDidiOrder4);

        tvFmDidiOrder1.setVisibility(View.GONE);
        // getArguments must be non-null. A missing string key shows "null" after the label.
        tvFmDidiOrder2.setText(String.format("订单号:%s", getArguments().getString("order_id")));
        tvFmDidiOrder3.setText(String.format("上车点:%s", getArguments().getString("start_point_address")));
        tvFmDidiOrder4.setText(String.format("下车点:%s", getArguments().getString("end_point_address")));

        view.findViewById(R.id.btnFmDidiOrder).setOnClickListener(v -> {
            onDestroy();
            dismiss();
        });

        try {
            routeSearch = new RouteSearch(getActivity());
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException ex) {
            ex.printStackTrace();
        }

        // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate becomes 0.
        double dSSP_LAT = getArguments().getDouble("start_point_lat");
        double dSSP_LNG = getArguments().getDouble("start_point_ln");
        double dSEP_LAT = getArguments().getDouble("end_point_lat");
        double dSEP_LNG = getArguments().getDouble("end_point_ln");

        // Both points are set before the search below reads them.
        mStartPoint = new LatLonPoint(scale6(dSSP_LAT), scale6(dSSP_LNG));
        mEndPoint = new LatLonPoint(scale6(dSEP_LAT), scale6(dSEP_LNG));
        // The first argument matches ROUTE_TYPE_DRIVE. The second is passed unchanged as the drive
        // query mode.
        searchRouteResult(2, 2);
    }

    private double scale6(double original) {
        // new BigDecimal(double) uses the double's exact binary value, then keeps six decimals
        // with half-down rounding. For example, 121.4737814 becomes 121.473781 and 31.2305276
        // becomes 31.230528.
        BigDecimal scale = new BigDecimal(original).setScale(6, BigDecimal.ROUND_HALF_DOWN);
        return scale.doubleValue();
    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // A null start point ends the call with a toast before any query is built.
        if (mStartPoint == null) {
            Toast.makeText(getActivity(), "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEndPoint == null) {
            Toast.makeText(getActivity(), "终点未设置", Toast.LENGTH_SHORT).show();
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // Any other route type, or a RouteSearch that failed to construct, means no query is sent
        // and no callback follows.
        if (routeType == ROUTE_TYPE_DRIVE && routeSearch != null) {// 驾车路径规划

            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    null, null, "");
            // The result arrives later through onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapFmDidiOrder4.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapFmDidiOrder4.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the map together with the fragment's view, pairing with the onCreate call in
        // onViewCreated.
        mapFmDidiOrder4.onDestroy();
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing first removes any earlier overlay, even when this search failed.
        mAMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the only code treated as success. Any other code is shown as a raw number in a
        // toast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                // An empty path list leaves the cleared map with no message.
                if (result.getPaths().size() > 0) {
                    // Only the first returned path is drawn; other paths are ignored.
                    final DrivePath drivePath = result.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getActivity(), mAMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpanCommon(mapFmDidiOrder4);

                } else if (result != null && result.getPaths() == null) {
                    Toast.makeText(getActivity(), "路线规划失败", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getActivity(), "路线规划失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Bus, ride and walk callbacks are required by the listener interface. No such searches are
     * started, so they do nothing.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }
}
