/*
 * Navigation page contract shared by the pickup and drop-off legs. The view exposes the AMap
 * navigation objects and panel text views so the presenter can drive guidance and fill the panel.
 * The view also receives arrival, pickup and path-upload callbacks, and isDeliveryPassenger tells
 * which leg is running.
 */
package com.talnetra.qiangshengdriver.mvp.order.contract;

import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.talnetra.lib_common.app.base.IPresenter;
import com.talnetra.lib_common.app.base.IView;
import com.talnetra.qiangshengdriver.mvp.order.bean.OrderDetailsBean;

import java.util.Map;

/**
 * 订单导航页面（接乘客/送乘客）
 */
public interface NavigationContract {
    interface View extends IView {
        // true：送乘客，false：接乘客
        boolean isDeliveryPassenger();
        /**
         * Default no-op, so implementers that show no details need not override it.
         */
        default void orderDetails(OrderDetailsBean bean) {
        }
        void insertOrderPathSucc();
        AMapNavi getAmapNavi();
        long getOrderId();
        NextTurnTipView getNextTurnTipView();
        AMapNaviView getAMapNaviView();
        // 1 转向剩余距离，2 下一道路名，3 剩余距离，4 预计时间，5 转向距离单位
        TextView getTextView(int index);
        ZoomInIntersectionView getZoomInIntersectionView();
        DriveWayView getDriveWayView();
        void aravedStartPoint(long time);
        void pickUpPassenger();
        void aravedEndPoint();
    }

    interface Presenter extends IPresenter {
        void stopAndFinishNavi();
        void getOrderDetails(Map<String, Object> map);
        void pickUpPassenger(Map<String, Object> map);
        void arrivedStartPoint(Map<String, Object> map);
        void arrivedEndPoint(Map<String, Object> map);
        void insertOrderPath(Map<String, Object> map);
        /**
         * Takes only the destination point; the start is not passed through this call.
         */
        void setStartEndList(NaviLatLng end);
        void driverArrive(String s);
    }
}
