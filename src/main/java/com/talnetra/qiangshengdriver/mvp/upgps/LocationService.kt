/*
 * Runs as an unbound started service that requests repeated AMap location fixes and logs each one.
 * onCreate builds the client and an option set for fixes every 10 seconds without address lookup.
 * Each onStartCommand applies those options and starts locating, and onDestroy stops the client
 * and releases it. Results go to LocationChanged, which only logs them.
 */
package com.talnetra.qiangshengdriver.mvp.upgps

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.talnetra.lib_common.app.utils.LogUtils

class LocationService : Service() {
    companion object {
        const val TAG = "LocationService"
    }

    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    override fun onCreate() {
        super.onCreate()
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationOption = AMapLocationClientOption()
        // 设置单次定位
        mLocationOption!!.isOnceLocation = false
        //设置定位间隔,单位毫秒
        mLocationOption!!.interval = 10000
        //设置是否返回地址
        mLocationOption!!.isNeedAddress = false
        //为客户端设置定位监听
        //设置定位监听
        mLocationClient!!.setLocationListener(LocationChanged())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //启动定位
        getPosition()
        return super.onStartCommand(intent, flags, startId)
    }

    //获取位置
    private fun getPosition() {
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Updates are stopped before the client is destroyed, and the field is then cleared so it no
     * longer refers to the released client.
     */
    override fun onDestroy() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    /**
     * It is nested rather than inner, so it holds no reference to the service and only logs.
     */
    class LocationChanged : AMapLocationListener{
        override fun onLocationChanged(amapLocation: AMapLocation?) {
            if (amapLocation == null) {
                LogUtils.i(TAG, "amapLocation is null!")
                return
            }
            // A non-zero errorCode marks a failed fix, so the code logs it and skips the
            // coordinates.
            if (amapLocation.errorCode != 0) {
                LogUtils.i(TAG, "amapLocation has exception errorCode:" + amapLocation.errorCode)
                return
            } else {
                val currentLongitude = amapLocation.longitude//获取经度
                val currentLatitude = amapLocation.latitude//获取纬度
                // Because isNeedAddress is false, no address is requested, so this may be empty.
                val currentAddressDesc = amapLocation.address//获取地址描述
                LogUtils.e("longitude = $currentLongitude")
                LogUtils.e("latitude = $currentLatitude")
                LogUtils.e("address = $currentAddressDesc")
            }
        }

    }


}
