/*
 * Shows nearby charging stations as clustered markers on an AMap map and lets the user filter them
 * by use condition or by operator. On start the activity reads the id from the intent, prepares
 * the tabs and the map, and asks the view model for the filter options. When those options arrive,
 * the stored options and the id decide the first label and filter, then a station list request
 * follows. Each list result replaces the marker overlay, and tapping a single-station marker
 * requests that station's details for the bottom card. The useCondition and stationType lists are
 * shared state: every list request reads them, and the dialog callback and the options observer
 * rewrite them.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapFragment
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.hasContent
import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.common.model.bean.QuickNearByStationsBean
import com.talnetra.lib_map.interfaces.CustomLoacionListener
import com.talnetra.lib_map.model.CustomLocation
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.ChoiseTypeDialog
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work.QuickModeViewModel
import kotlinx.android.synthetic.main.activity_charge_map.*
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cluster overlay calls back into this activity through ClusterRender for marker images and
 * through ClusterClickListener for taps.
 */
class ChargeMapActivity : BaseVmActivity<QuickModeViewModel>(),
    AMap.OnMapLoadedListener, ClusterRender, ClusterClickListener {
    /**
     * Cluster radius in dp; showPoints converts it to pixels before building the overlay.
     */
    private val clusterRadius = 100
    /**
     * Marker image cache. Key 1 holds the single-station icon and key 2 holds the green disc used
     * for every larger cluster.
     */
    private val mBackDrawAbles: MutableMap<Int, Drawable> = LinkedHashMap()
    private var radius = 10000
    /**
     * The two filter lists. Confirming one dialog clears the other list, so a list request carries
     * only one kind of filter.
     */
    private val stationType = mutableListOf<String>()
    private val useCondition = mutableListOf<String>()
    /**
     * Rebuilt by showPoints and handed to the overlay. onClick also walks it to clear the checked
     * flag on the other stations.
     */
    private val items: MutableList<RegionItem?> = CopyOnWriteArrayList()
    private var leftTag = "筛选"
    private var rightTag = "运营商"
    private var useableQuickText = "筛选"
    private var mClusterOverlay: ClusterOverlay? = null
    private lateinit var aMap: AMap
    private lateinit var cardID: String
    /**
     * Stays null until stationConditionData delivers a value. The tab clicks open the dialog only
     * when it is non-null.
     */
    private var quickStationTagsBean: NearByStationsConditionBean? = null
    private var isDragToMyLocation = false
    /**
     * Records which tab opened the dialog. openDialog, its confirm callback and upDateChoiseTab
     * all branch on it.
     */
    private var isSelectLeft = false
    /**
     * Set when a tab is tapped before the options have loaded, so the options observer opens the
     * dialog once they arrive.
     */
    private var isReLoadCondition = false
    private  var isDragToDefaultLocation = false
    /**
     * The !! throws if the intent lacks PARAM_ID. start always supplies it. initMapView has to run
     * before the options request, because the resulting list load reaches showPoints, which needs
     * the lateinit aMap.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        cardID=intent.getStringExtra(PARAM_ID)!!
        useCondition.clear()
        useCondition.add(cardID)
        initWidgets()
        initMapView()
        mViewModel.stationCondition()
    }

    /**
     * Sends the last known location as strings along with the radius and both filter lists. The
     * result comes back through stationListData.
     */
    private fun refreshListDatas(){
        mViewModel.stationList(
            LocationHelper.customLocation.latitude.toString(),
            LocationHelper.customLocation.longitude.toString(),radius= radius,stationType= stationType,
            useCondition = useCondition)
    }

    private fun initWidgets() {
        iv_my_location.setOnClickListener {
            moveToMyCurrentLocation()
        }
        toolbar.setLeftIconClickListener { finish() }
        // If the options are missing, checkConditionData requests them and the dialog opens later
        // from the options observer. Otherwise it opens at once. The tab side is recorded before
        // either happens.
        tvNearByStationsUseableQuick.setOnClickListener {
            checkConditionData()
            isSelectLeft = true
            if (quickStationTagsBean != null) openDialog()
        }
        tvNearByStationsConpanyQuick.setOnClickListener {
            checkConditionData()
            isSelectLeft = false
            if (quickStationTagsBean != null) openDialog()
        }
    }

    /**
     * Requests the options only when none are stored, and flags that a dialog is waiting for them.
     */
    private fun checkConditionData() {
        if (quickStationTagsBean ==null) {
            mViewModel.stationCondition()
            isReLoadCondition=true
        }
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            // Station detail data reveals the bottom card and fills it.
            stationInfoData.observe(this@ChargeMapActivity) {
                if (cbv_charge_map.visibility != View.VISIBLE ) {
                    cbv_charge_map.visibility = View.VISIBLE
                }
                cbv_charge_map.setStationData(it)
            }
            // A new list replaces the old markers. The card is hidden because the station it
            // showed may no longer be listed.
            stationListData.observe(this@ChargeMapActivity) {
                clearMapPoints()
                showPoints(it)
                if (cbv_charge_map != null) {
                    if (cbv_charge_map.visibility == View.VISIBLE ) {
                        cbv_charge_map.visibility = View.GONE
                    }
                }
            }
            // Looks for the option whose value equals the intent id. On a match the left tab shows
            // "筛选：label" in green and the list reloads. With no match, the default label is kept
            // and the list still reloads. Either way each emission loads the list once and opens a
            // waiting dialog if one is flagged.
            stationConditionData.observe(this@ChargeMapActivity) {
                quickStationTagsBean = it
                if (quickStationTagsBean != null) {
                    quickStationTagsBean?.use_condition_list?.let {
                        it.forEachIndexed { index, cdb ->
                            if (cdb.value==cardID) {
                                useableQuickText = "筛选：${cdb.label}"
                                // saveData already added the id, so the contains check keeps it
                                // from being listed twice.
                                if (!useCondition.contains(cdb.value ?: "")) useCondition.add(cdb.value ?: "")
                                tvNearByStationsUseableQuick.setTextColor(ResourcesCompat.getColor(resources,R.color.color6FA858,null))
                                tvNearByStationsUseableQuick.text = useableQuickText
                                refreshListDatas()
                                if (isReLoadCondition) {
                                    isReLoadCondition=false
                                    openDialog()
                                }
                                // Leaves the observer so the fallback steps below do not run a
                                // second refresh.
                                return@observe
                            }
                        }
                    }
                }
                tvNearByStationsUseableQuick.text = useableQuickText
                refreshListDatas()
                if (isReLoadCondition) {
                    isReLoadCondition=false
                    openDialog()
                }
            }
        }
    }

   override fun layoutRes(): Int {
        return R.layout.activity_charge_map
    }

    override fun onMapLoaded() {
    }

    /**
     * 清理下上一次的聚合点覆盖物
     */
    private fun clearMapPoints() {
        mClusterOverlay?.clearAllTags()
    }

    /**
     * A null list does not trigger the early return. It goes on to build an overlay with no items.
     * An empty list returns before any overlay is made, and the old one was already cleared by the
     * caller.
     */
    private fun showPoints(datas: List<QuickNearByStationsBean>?) {
        items.clear()
        if (datas?.size==0) {
            return
        }
        datas?.let {
            it.forEachIndexed { i, quickChargBean ->
                val regionItem =   RegionItem(
                    LatLng(
                        quickChargBean.lat_2,
                        quickChargBean.log
                    ), "", quickChargBean.id, quickChargBean.free_count)
                items.add(regionItem)
            }
        }
        // For example, 100 dp at density 3.0 gives (300 + 0.5) truncated, which is 300 px.
        val clusterSize = dp2px(applicationContext, clusterRadius.toFloat())
        // A fresh overlay is built for each list result and keeps this activity as its renderer
        // and click listener.
        mClusterOverlay = ClusterOverlay(aMap, items, clusterSize, applicationContext)
        mClusterOverlay?.let {
            it.setClusterRenderer(this)
            it.setOnClusterClickListener(this)
        }
    }

    /**
     * The map comes from the MapFragment in this layout, so the layout has to be inflated before
     * this runs. The location dot refreshes every 2000 ms and uses the gps_point icon.
     */
    private fun initMapView() {
        aMap = (fragmentManager.findFragmentById(R.id.map_charge) as MapFragment)
            .map
        aMap.setOnMapLoadedListener(this)
        val myLocationStyle = MyLocationStyle()
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(5)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
            .fromResource(R.drawable.gps_point))
        // An alpha of 0 makes the accuracy circle's outline and fill invisible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色

        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
        aMap.uiSettings.isZoomControlsEnabled = false
        moveToMyCurrentLocation()
    }

    /**
     * Only clusters holding exactly one station react. Larger clusters ignore taps.
     */
    override fun onClick(marker: Marker?, clusterItems: MutableList<RegionItem>?) {
        if (clusterItems.hasContent() && clusterItems != null && clusterItems.size == 1) {
            marker?.position?.let{
                moveToLocation(it)
            }
            clusterItems[0].let {
                // A station already marked checked is not requested again, so consecutive taps on it
                // send only one stationInfo request.
                if (it.isChecked) {
                    return
                }
                items.forEach { item -> item?.isChecked = false }
                it.isChecked = true
                // Falls back to 0.0 coordinates when no location is known.
                mViewModel.stationInfo(it.id, (LocationHelper.customLocation?.latitude ?: 0.0).toString(),
                    (LocationHelper.customLocation?.longitude ?: 0.0).toString())
            }
        }
    }

    /**
     * Returns cached images. Once created, a drawable is reused, so the 80 dp radius only matters
     * the first time the disc is drawn. For example, at density 2.0 the radius is 160 px and the
     * bitmap is 320 × 320.
     */
    override fun getDrawAble(clusterNum: Int): Drawable? {
        val radius = dp2px(applicationContext, 80f)
        return if (clusterNum == 1) {
            var d = mBackDrawAbles[1]
            if (d == null) {
                d = application.resources.getDrawable(R.drawable.icon_openmap_mark)
                mBackDrawAbles[ 1 ] = d
            }
            d!!
        } else {
            var d = mBackDrawAbles[ 2 ]
            if (d == null) {
                d = BitmapDrawable(null, drawCircle(radius, Color.parseColor("#6CCE63")))
                mBackDrawAbles[ 2 ] = d
            }
            d
        }
    }

    /**
     * Draws a full 360° arc with useCenter set, which paints a filled disc that exactly fits a
     * square bitmap with sides of twice the radius.
     */
    private fun drawCircle(radius: Int, color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val rectF = RectF(0f, 0f, (radius * 2).toFloat(), (radius * 2).toFloat())
        val fillPaint = Paint()
        fillPaint.color = color
        canvas.drawArc(rectF, 0f, 360f, true, fillPaint)

        return bitmap
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 80 dp at
     * density 2.75 gives 220.5, which becomes 220.
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * The left tab offers use_condition_list and the right tab offers station_type_list. Selected
     * indices point into the same list the dialog was given.
     */
    private fun openDialog() {
        ChoiseTypeDialog.Builder(
            this,
            if (isSelectLeft) quickStationTagsBean?.use_condition_list else quickStationTagsBean?.station_type_list,
            title = if (isSelectLeft) "快捷筛选" else "选择运营商"
        )
            .setOnConfirmClick(object :
                ChoiseTypeDialog.Builder.OnConfirmClick {
                // A non-empty selection replaces the current side's list with the chosen values,
                // clears the other side and resets its label. The label joins the chosen labels
                // with "、". For example, labels A and C give "筛选：A、C". An empty or null selection
                // clears only the current side. The tabs are then restyled and the list reloaded.
                override fun confirmtime(selectIndexs: Set<Int>?) {
                    var tag = ""
                    // 1-based count of labels appended so far, used to place the separator
                    var position = 1
                    if (selectIndexs != null && selectIndexs.isNotEmpty()) {
                        if (isSelectLeft) {
                            stationType.clear()
                            rightTag = "选择运营商"
                            useCondition.clear()
                            tag += "筛选："
                            selectIndexs.forEach { i ->
                                quickStationTagsBean?.use_condition_list?.get(i)?.value?.let {
                                    useCondition.add(it)
                                }
                                quickStationTagsBean?.use_condition_list?.get(i)?.label?.let {
                                    tag += it
                                    if (position < selectIndexs.size) {
                                        tag += "、"
                                    }
                                    // Rewritten on each label, so the final value holds the whole
                                    // joined text.
                                    leftTag =   tag
                                    position++
                                }
                            }
                        } else {
                            useCondition.clear()
                            leftTag = "筛选"
                            stationType.clear()
                            tag += "运营商："
                            selectIndexs.forEach { i ->
                                quickStationTagsBean?.station_type_list?.get(i)?.value?.let {
                                    stationType.add(it)
                                }
                                quickStationTagsBean?.station_type_list?.get(i)?.label?.let {
                                    tag += it
                                    if (position < selectIndexs.size) {
                                        tag += "、"
                                    }
                                    rightTag=tag
                                    position++
                                }
                            }
                        }
                    } else {
                        if (isSelectLeft) {
                            useCondition.clear()
                            leftTag="筛选"
                        } else {
                            stationType.clear()
                            rightTag="选择运营商"
                        }
                    }
                    // The tabs are restyled before the reload, so the labels change without
                    // waiting for the request.
                    upDateChoiseTab()
                    refreshListDatas()
                }
            }).showDialog()
    }

   /**
    * Uses a new LocationHelper for each call. A null location or an error moves the camera to the
    * fixed fallback point.
    */
   private fun moveToMyCurrentLocation(){
       val location = LocationHelper(object :
           CustomLoacionListener {
           override fun handleLocation(customLocation: CustomLocation?) {
               if (customLocation == null) {
                   moveToDefaultLocation()
                   return
               }
               moveToLocation(LatLng(customLocation.latitude, customLocation.longitude))
           }

           override fun handleErr(msg: String?) {
              moveToDefaultLocation()
           }
       })
       location.doLocation()
   }

    private fun moveToDefaultLocation() {
            // Fixed fallback coordinates, used when no location can be obtained.
            moveToLocation(LatLng(31.230527, 121.473781))
    }

    /**
     * Animates the camera to the point at zoom level 14.
     */
    private fun moveToLocation(latLng: LatLng) {
        aMap.animateCamera(CameraUpdateFactory
            .newLatLngZoom(latLng, 14f))
    }

    /**
     * Resets the label of the tab that was not used. Only the tab just confirmed, and only if its
     * filter list is non-empty, gets the green text and background. For example, confirming two
     * conditions on the left makes the left tab green and leaves the right tab in the default
     * style.
     */
    private fun upDateChoiseTab(){
        if (isSelectLeft) {
            rightTag = "选择运营商"
        } else {
            leftTag = "筛选"
        }
        tvNearByStationsUseableQuick.apply {
            text=leftTag
            setTextColor(ResourcesCompat.getColor(resources,getTextColor(isSelectLeft&&useCondition.isNotEmpty()),null))
            background = ResourcesCompat.getDrawable(resources,getBackgrondDrawable(isSelectLeft&&useCondition.isNotEmpty()),null)
        }
        tvNearByStationsConpanyQuick.apply{
            text=rightTag
            setTextColor(ResourcesCompat.getColor(resources,getTextColor(!isSelectLeft&&stationType.isNotEmpty()),null))
            background = ResourcesCompat.getDrawable(resources,getBackgrondDrawable(!isSelectLeft&&stationType.isNotEmpty()),null)
        }
    }

    private fun getBackgrondDrawable(isSelect: Boolean): Int {
        return if (isSelect) R.drawable.bg_choise_time_green else R.drawable.bg_choise_time
    }

    private fun getTextColor(isSelect: Boolean): Int {
        return if (isSelect) R.color.color6FA858 else R.color.textColorCommon
    }

    companion object {
        const val PARAM_ID = "param_id"

        /**
         * Passes the id under PARAM_ID, which saveData reads back.
         */
        fun start(id: String) {
            val hashMap = LinkedHashMap<String, String>()
            hashMap[PARAM_ID] = id
            ActivityHelper.start(ChargeMapActivity::class.java,hashMap)
        }
    }

    /**
     * Supplies the class that mViewModel is typed to.
     */
    override fun viewModelClass(): Class<QuickModeViewModel> {
        return QuickModeViewModel::class.java
    }

}
