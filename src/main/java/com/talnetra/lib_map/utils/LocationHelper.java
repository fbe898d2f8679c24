/*
 * Wraps an AMap location client so callers get either one latest fix or repeated fixes, delivered
 * to a CustomLoacionListener as a CustomLocation. Each constructor builds options from
 * getDefaultOption, then sets either the once-latest flag or an interval. doLocation starts the
 * client, and each callback goes to onLocationChanged. That method copies the fix into the shared
 * static customLocation, notifies the listener and reports the GPS-lost state to
 * DriverStatusHelper. In one-shot mode it then calls release.
 */
package com.talnetra.lib_map.utils;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talnetra.common.common.helper.DriverStatusHelper;
import com.talnetra.lib_common.app.utils.CommonUtils;
import com.talnetra.lib_common.app.utils.LogUtils;
import com.talnetra.lib_map.interfaces.CustomLoacionListener;
import com.talnetra.lib_map.model.CustomLocation;

// 执行一次定位和周期性定位
public class LocationHelper implements AMapLocationListener {

    private CustomLoacionListener mListener;
    private AMapLocationClient mClient;
    private boolean mAsOnce; // 是否只执行一次(最后一次定位)
    /**
     * Static, so every helper instance shares and overwrites this one object; a listener that
     * keeps the reference sees later fixes change it in place.
     */
    public static CustomLocation customLocation;


    public LocationHelper(CustomLoacionListener listener) {  // 该定位只定位一次
        // If client creation throws, the exception is only printed and mClient stays null, so
        // doLocation and release do nothing and no callback ever arrives.
        try {
            mClient = new AMapLocationClient(CommonUtils.getPublicApplication());
            AMapLocationClientOption locationClientOption = getDefaultOption();
            locationClientOption.setOnceLocationLatest(true);
            mClient.setLocationOption(locationClientOption);
            mClient.setLocationListener(this);
            this.mListener = listener;
            mAsOnce = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same one-shot setup, but the caller chooses whether reverse-geocoded address fields are
     * filled.
     */
    public LocationHelper(CustomLoacionListener listener, boolean needAddress) {  // 该定位只定位一次
        try {
            mClient = new AMapLocationClient(CommonUtils.getPublicApplication());
            AMapLocationClientOption locationClientOption = getDefaultOption();
            locationClientOption.setOnceLocationLatest(true);
            locationClientOption.setNeedAddress(needAddress);
            mClient.setLocationOption(locationClientOption);
            mClient.setLocationListener(this);
            this.mListener = listener;
            mAsOnce = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LocationHelper(long interval, CustomLoacionListener listener, boolean needAddress) { // 该定位周期性定位
        try {
            mClient = new AMapLocationClient(CommonUtils.getPublicApplication());
            AMapLocationClientOption locationClientOption = getDefaultOption();
            // Once-latest is not set here, so the client keeps reporting at this interval until
            // release is called.
            locationClientOption.setInterval(interval);
            locationClientOption.setNeedAddress(needAddress);
            mClient.setLocationOption(locationClientOption);
            mClient.setLocationListener(this);
            this.mListener = listener;
            mAsOnce = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LocationHelper(long interval, CustomLoacionListener listener) { // 该定位周期性定位
        try {
            mClient = new AMapLocationClient(CommonUtils.getPublicApplication());
            AMapLocationClientOption locationClientOption = getDefaultOption();
            locationClientOption.setInterval(interval);
            mClient.setLocationOption(locationClientOption);
            mClient.setLocationListener(this);
            this.mListener = listener;
            mAsOnce = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //可选 高精度
        // Network request timeout of 20000 ms, that is 20 seconds.
        clientOption.setHttpTimeOut(20000);
        clientOption.setSensorEnable(true);
        clientOption.setNeedAddress(false); //可选，设置是否返回逆地理地址信息
        return clientOption;
    }

    /**
     * After release has run, mClient is null and this does nothing, so a released helper cannot be
     * restarted.
     */
    public void doLocation() {
        if (mClient != null ) {
            mClient.startLocation();
        }
    }

    /**
     * Nulling the client makes a second call harmless.
     */
    public void release() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is AMap's success value; any other code is handled as a failed fix.
        if (aMapLocation.getErrorCode() == 0) {
            if (mListener != null) {
               // Created only on the first success; later fixes overwrite its fields.
               if( customLocation == null) {
                    customLocation = new CustomLocation();
                }
                customLocation.setAdCode(aMapLocation.getAdCode());
                customLocation.setLatitude(aMapLocation.getLatitude());
                customLocation.setLongitude(aMapLocation.getLongitude());
                customLocation.setCity(aMapLocation.getCity());
                customLocation.setProvince(aMapLocation.getProvince());
                customLocation.setDistrict(aMapLocation.getDistrict());
                customLocation.setAddress(aMapLocation.getAddress());
                customLocation.setCityCode(aMapLocation.getCityCode());
                customLocation.setAddressName(aMapLocation.getAoiName());
                // Bearing is stored as text, for example 90.0f becomes "90.0".
                customLocation.setBearing(String.valueOf(aMapLocation.getBearing()));
                customLocation.setSpeed(aMapLocation.getSpeed());
                customLocation.setAccuracy(aMapLocation.getAccuracy());
                customLocation.setAltitude(aMapLocation.getAltitude());
                customLocation.setLocationType(aMapLocation.getLocationType());
                customLocation.setLocationTime(aMapLocation.getTime());
                mListener.handleLocation(customLocation);
                LogUtils.e("mBearing " + aMapLocation.getBearing());
            }
            // Clears the GPS-lost flag even when no listener is set.
            DriverStatusHelper.INSTANCE.gpsLostStatus(false);
            Log.e("onLocationChanged", ">>>>>>>定位成功");
        } else {
            Log.e("onLocationChanged", "定位失败<<<<<<<");
            // On failure the listener still gets called, with the last successful fix or an empty
            // object if none has arrived yet.
            if (customLocation == null) {
                customLocation = new CustomLocation();
            }
            if(mListener != null) {
                mListener.handleLocation(customLocation);
            }
            DriverStatusHelper.INSTANCE.gpsLostStatus(true);
        }
        // One-shot helpers release after the first callback, whether it succeeded or failed.
        if (mAsOnce) {
            release();
        }
    }
}
