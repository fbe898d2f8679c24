/*
 * Shows charging stations near the driver on an AMap map, grouped into clusters, with two filter
 * tabs that narrow the list the view model fetches. Loading begins when lazyLoadData asks the view
 * model for filter conditions. Their arrival triggers a station list request, and each list result
 * replaces the clustered markers. Tapping a single-station marker asks for that station's details,
 * which stay in a bottom panel until the next list arrives. The filter lists, tab labels and
 * active-tab flag are shared fragment state that the dialog callback rewrites before each new list
 * request.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.annotation.SuppressLint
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
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.ext.hasContent
import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.common.model.bean.QuickNearByStationsBean
import com.talnetra.lib_map.interfaces.CustomLoacionListener
import com.talnetra.lib_map.model.CustomLocation
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.ChoiseTypeDialog
import com.talnetra.qiangshengdriver.common.widgets.quicktype.ChargeMapBottomView
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.work.QuickModeViewModel

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as its own cluster renderer and cluster click listener, so ClusterOverlay calls back into
 * getDrawAble and onClick.
 */
class NearByStationFragment : BaseVMFragment<QuickModeViewModel>(), AMap.OnMapLoadedListener, ClusterRender,
    ClusterClickListener {


    companion object {

        fun newInstance(): NearByStationFragment {
            val fragment = NearByStationFragment()
            return fragment
        }
    }

    /**
     * Null until onViewCreated binds it; the lifecycle overrides forward to it only when it is
     * set.
     */
    private var mMapView: MapView? = null
    /**
     * Assigned in initMapView; moveToLocation and showPoints use it, so they must not run before
     * onViewCreated.
     */
    private lateinit var aMap: AMap
    /**
     * In dp, and converted to pixels before it reaches ClusterOverlay, e.g. 100 dp at density 3.0
     * gives 300 px.
     */
    private val clusterRadius = 100
    private var mClusterOverlay: ClusterOverlay? = null
    /**
     * True when the filter tab opened the dialog, false for the operator tab; the dialog callback
     * and the tab styling read it later.
     */
    private var isSelectLeft = false
    /**
     * Null until the condition request returns; both tab clicks check it before opening the
     * dialog.
     */
    private var quickStationTagsBean: NearByStationsConditionBean? = null
    /**
     * Set when a tab tap had to request conditions first, so the condition observer opens the
     * dialog once and then clears the flag.
     */
    private var isReLoadCondition = false
    private var isDragToMyLocation = false
    private var isDragToDefaultLocation = false

    //标记图标缓存
    private val mBackDrawAbles: MutableMap<Int, Drawable> = mutableMapOf()

    /**
     * Sent unchanged with every station list request: 10 * 1000 = 10000.
     */
    private var radius: Int = 10 * 1000
    /**
     * Selected values sent as filters; a confirmed pick fills only one of these two lists and
     * empties the other.
     */
    private val stationType = mutableListOf<String>()
    private val useCondition = mutableListOf<String>()

    /**
     * The same list instance is handed to each new ClusterOverlay, and onClick flips the isChecked
     * flags on its items.
     */
    private val items: CopyOnWriteArrayList<RegionItem> = CopyOnWriteArrayList()

    //选中的建筛选条件
    private var leftTag = "筛选"
    private var rightTag = "运营商"
    private var cardID = ""

    override fun layoutRes(): Int = R.layout.fragment_near_by_station

    override fun viewModelClass(): Class<QuickModeViewModel> = QuickModeViewModel::class.java

    override fun initData() {
    }

    /**
     * MapView.onCreate must run before initMapView reads mMapView.map, which is why these calls
     * keep this order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMapView = view.findViewById(R.id.mapFrgmentWork)
        //执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView?.onCreate(savedInstanceState)
        initWidgets()
        initMapView()
    }

    @SuppressLint("MissingPermission")
    private fun initMapView() {
        //初始化地图控制器对象
        aMap = mMapView?.map!!

        //地图加载完成的监听
        aMap.setOnMapLoadedListener(this)

        // 自定义系统定位小蓝点
        val myLocationStyle = MyLocationStyle()
        // 设置小蓝点的图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point))

        myLocationStyle.interval(2000)

        myLocationStyle.myLocationType(5)
        // 如果不设置accuracy圈的轮廓的话，就默认使用实心的(不使用透明颜色)
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        // 自定义accuracy圈中的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        aMap.myLocationStyle = myLocationStyle

        aMap.isMyLocationEnabled = true

        aMap.uiSettings.isZoomControlsEnabled = false //取消高德自有缩放按钮
        // Centers on the device once at start; a failed fix falls back to the default point.
        moveToMyCurrentLocation()
    }

    private fun initWidgets() {
        // The locate button re-runs the one-shot location fix and recenters the map.
        requireView().findViewById<ImageView>(R.id.iv_my_location).setOnClickListener {
            moveToMyCurrentLocation()
        }

        // Shows leftTag's initial label before any filter is picked.
        requireView().findViewById<TextView>(R.id.tvNearByStationsUseableQuick).apply {
            this.text = leftTag
            this.setOnClickListener {
                checkConditionData()
                isSelectLeft = true
                // The dialog opens right away only if conditions exist. If they were
                // missing, it opens when they arrive.
                if (quickStationTagsBean != null) openDialog()
            }
        }
        requireView().findViewById<TextView>(R.id.tvNearByStationsConpanyQuick).apply {
            this.setOnClickListener {
                checkConditionData()
                isSelectLeft = false
                if (quickStationTagsBean != null) openDialog()
            }
        }
    }

    /**
     * Requests conditions only when none are held yet, and marks that a dialog is waiting for
     * them.
     */
    private fun checkConditionData() {
        //对筛选的条件进行判断
        if (quickStationTagsBean == null) {
            mViewModel.stationCondition()
            isReLoadCondition = true
        }
    }

    /**
     * Starts the load chain: conditions arrive first, and their observer fires the first station
     * list request.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.stationCondition()
    }


    override fun observe() {
        super.observe()
        // Station detail result: reveals the bottom panel if it is hidden and fills it.
        mViewModel.stationInfoData.observe(this) {
            val chargeMapBottomView = requireView().findViewById<ChargeMapBottomView>(R.id.cbv_charge_map_fm)
            if (chargeMapBottomView?.visibility != View.VISIBLE) {
                chargeMapBottomView.visibility = View.VISIBLE
            }
            chargeMapBottomView.setStationData(it)
        }

        // New list result: redraws all markers and hides the detail panel, since the station it
        // shows may no longer be listed.
        mViewModel.stationListData.observe(this) {
            clearMapPoints()
            showPoints(it)
            val chargeMapBottomView = requireView().findViewById<ChargeMapBottomView>(R.id.cbv_charge_map_fm)
            if (chargeMapBottomView?.visibility == View.VISIBLE) {
                chargeMapBottomView.visibility = View.GONE
            }
        }


        // Each condition whose value equals cardID is added to useCondition, and its label is
        // shown on the filter tab after "筛选：".
        mViewModel.stationConditionData.observe(this) {
            this.quickStationTagsBean = it
            this.quickStationTagsBean?.use_condition_list?.let { list ->
                list.forEach { bean ->
                    if (bean.value == cardID) {
                        val strDefault = "筛选："
                        val str = "$strDefault${bean.label}"
                        requireView().findViewById<TextView>(R.id.tvNearByStationsUseableQuick).apply {
                            this.text = str
                            useCondition.add(bean.value ?: "")
                            setTextColor(ResourcesCompat.getColor(resources, getTextColor(isSelectLeft), null))
                        }
                    }

                }
            }

            // Every condition result fetches the list with the current filters, so conditions
            // always arrive before the list.
            refreshListDatas()
            if (isReLoadCondition) {
                isReLoadCondition = false
                openDialog()
            }
        }
    }

    /**
     * Removes the old overlay's markers before showPoints builds a replacement.
     */
    private fun clearMapPoints() {
        if (mClusterOverlay != null) {
            mClusterOverlay?.clearAllTags()
        }
    }

    //绘制点开始
    private fun showPoints(datas: List<QuickNearByStationsBean>?) {
        //先判断有误数据
        items.clear()
        // An empty list leaves the map blank with no new overlay; a null list skips this return
        // and builds an overlay over no items.
        if (datas?.isEmpty() == true) {
            return
        }
        datas?.forEach { item ->
            val lng = LatLng(item.lat_2, item.log)
            // Each station becomes a RegionItem at (lat_2, log) carrying its id and free_count,
            // with an empty title.
            items.add(RegionItem(lng, "", item.id, item.free_count))
        }


        //将items加进去
        mClusterOverlay = ClusterOverlay(aMap, items, dp2px(requireContext(), clusterRadius.toFloat()), requireContext())
        // The overlay above is created fresh for each list, so the renderer and the click listener
        // must be set on every new one.
        mClusterOverlay?.setClusterRenderer(this)
        mClusterOverlay?.setOnClusterClickListener(this)


    }

    /**
     * MapView needs the host's lifecycle calls forwarded; a pause reaches the map before the
     * fragment.
     */
    override fun onPause() {
        mMapView?.onPause()
        super.onPause()

    }

    override fun onResume() {
        mMapView?.onResume()
        super.onResume()

    }
    override fun onDestroy() {
        mMapView?.onDestroy()
        super.onDestroy()

    }

    /**
     * Lets the map view store its own state in the same bundle that its onCreate later receives.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onMapLoaded() {

    }

    /**
     * Acts only on clusters holding exactly one station; taps on multi-station clusters do nothing
     * here.
     */
    override fun onClick(marker: Marker?, clusterItems: List<RegionItem>?) {
        if (!clusterItems.isNullOrEmpty()) {
            if (clusterItems.hasContent() && clusterItems.size == 1) {
                // The camera centers even when the tapped station is already selected; only the
                // detail request is skipped then.
                marker?.position?.let { moveToLocation(it) }
                val item = clusterItems[0]

                //点击相同的没必要刷新
                if (item.isChecked) return
                // Clears every other selection so that at most one item is checked.
                items.forEach { it.isChecked = false }
                item.isChecked = true

                // The current position is sent as strings, with "0.0" for each coordinate when no
                // fix is known.
                mViewModel.stationInfo(
                    item.id,
                    (LocationHelper.customLocation?.latitude ?: 0.0).toString(),
                    (LocationHelper.customLocation?.longitude ?: 0.0).toString()
                )
            }
        }
    }

    /**
     * Two cached icons: key 1 for a single station and key 2 for any other count, each built on
     * first use and reused after.
     */
    override fun getDrawAble(clusterNum: Int): Drawable? {
        // Radius of 80 dp, e.g. 240 px at density 3.0, which gives a 480 × 480 circle bitmap.
        val radius = dp2px(requireContext(), 80f)
        return if (clusterNum == 1) {
            mBackDrawAbles[1] ?: kotlin.run {
                mBackDrawAbles[1] = requireContext().resources.getDrawable(R.drawable.icon_openmap_mark)
                mBackDrawAbles[1]
            }
        } else {
            mBackDrawAbles[2] ?: kotlin.run {
                mBackDrawAbles[2] = BitmapDrawable(null, drawCircle(radius, Color.parseColor("#6CCE63")))
                mBackDrawAbles[2]
            }
        }
    }

    /**
     * Draws a filled disc: a 360° arc with useCenter set to true, inside a square whose side is 2
     * × radius.
     */
    private fun drawCircle(radius: Int, color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val rect = RectF(0f, 0f, radius * 2.toFloat(), radius * 2.toFloat())
        val paint = Paint()
        paint.color = color
        canvas.drawArc(rect, 0F, 360F, true, paint)
        return bitmap
    }

    /**
     * 根据手机的分辨率将dp转成为px
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 100 dp at density 2.75
        // gives 275.5, then 275 px.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun openDialog() {
        // The filter tab shows use conditions and the operator tab shows station types, both taken
        // from the same condition bean.
        val dialogDataBean =
            (if (isSelectLeft) quickStationTagsBean?.use_condition_list else quickStationTagsBean?.station_type_list)
        val str = if (isSelectLeft) "快捷筛选" else "选择运营商"
        //转换List，以便使用
        ChoiseTypeDialog.Builder(requireContext(), dialogDataBean, str).setOnConfirmClick(object :
            ChoiseTypeDialog.Builder.OnConfirmClick {
            @SuppressLint("SetTextI18n")
            override fun confirmtime(selectedTags: Set<Int>?) {
                // An empty confirm clears the filter of the tab that opened the dialog. The tab
                // update below then clears the other side too.
                if (selectedTags.isNullOrEmpty()) {
                    if (isSelectLeft) {
                        useCondition.clear()
                        leftTag = "筛选"
                    } else {
                        stationType.clear()
                        rightTag = "选择运营商"
                    }
                } else {
                    // A non-empty pick on one tab resets the other tab's values and label, so only
                    // one kind of filter is sent.
                    if (isSelectLeft) {
                        stationType.clear()
                        rightTag = "选择运营商"

                        useCondition.clear()
                        var str = "筛选："
                        var index = 1
                        // Labels are joined with "、" except after the last; e.g. positions {0, 2}
                        // with labels A and C give 筛选：A、C.
                        selectedTags.forEach { position ->
                            quickStationTagsBean?.use_condition_list?.get(position)?.value?.let { useCondition.add(it) }
                            quickStationTagsBean?.use_condition_list?.get(position)?.label?.let {
                                str += it
                                str += if (index < selectedTags.size) {
                                    "、"
                                } else {
                                    ""
                                }
                                // Reassigned on each pass, so the final label holds every joined
                                // name.
                                leftTag = str
                                index++
                            }
                        }
                    } else {
                        useCondition.clear()
                        leftTag = "筛选"

                        stationType.clear()
                        var str = "运营商："
                        var index = 1
                        selectedTags.forEach { position ->
                            quickStationTagsBean?.station_type_list?.get(position)?.value?.let { stationType.add(it) }
                            quickStationTagsBean?.station_type_list?.get(position)?.label?.let {
                                str += it
                                str += if (index < selectedTags.size) {
                                    "、"
                                } else {
                                    ""
                                }
                                rightTag = str
                                index++
                            }
                        }
                    }
                }

                // Styles both tabs first, then requests the list with the new filter lists.
                upDateChoiseTab()
                refreshListDatas()
            }
        }).showDialog()
    }

    /**
     * Sends the last known position, with "0.0" as the fallback for each coordinate, plus the
     * fixed radius and both filter lists.
     */
    private fun refreshListDatas() {
        mViewModel.stationList(
            (LocationHelper.customLocation?.latitude ?: 0.0).toString(),
            (LocationHelper.customLocation?.longitude ?: 0.0).toString(),
            radius,
            stationType,
            useCondition
        )
    }

    //移动镜头到当前的位置
    private fun moveToMyCurrentLocation() {
        // A single location request; a null result and an error both fall back to the default
        // point.
        LocationHelper(object : CustomLoacionListener {
            override fun handleLocation(location: CustomLocation?) {
                if (location == null) {
                    moveToDefaultLocation()
                    return
                }
                moveToLocation(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            }

            override fun handleErr(msg: String?) {
                moveToDefaultLocation()
            }

        }).doLocation()
    }

    //到默认地点
    private fun moveToDefaultLocation() {
        // Fixed fallback coordinate, used when no device fix is available.
        val shanghai = LatLng(31.230527, 121.473781)
        moveToLocation(shanghai)
    }


    //移动地图到指定地点
    private fun moveToLocation(latLng: LatLng) {
        // 默认视野缩放比例
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
    }

    @SuppressLint("SetTextI18n")
    private fun upDateChoiseTab() {
        // Repeats the opposite-side reset from the dialog callback, so both tabs agree before they
        // are restyled.
        if (isSelectLeft) {
            rightTag = "选择运营商"
            stationType.clear()
        } else {
            leftTag = "筛选"
            useCondition.clear()
        }
        requireView().findViewById<TextView>(R.id.tvNearByStationsUseableQuick).also {
            it.text = leftTag
            // A tab is highlighted only when it is the active side and holds at least one value;
            // an empty confirm leaves both tabs plain.
            it.setTextColor(ResourcesCompat.getColor(it.resources, getTextColor(isSelectLeft && useCondition.isNotEmpty()), null))
            it.background = ResourcesCompat.getDrawable(it.resources, getBackgrondDrawable(isSelectLeft && useCondition.isNotEmpty()), null)
        }
        requireView().findViewById<TextView>(R.id.tvNearByStationsConpanyQuick).also {
            it.text = rightTag
            it.setTextColor(ResourcesCompat.getColor(it.resources, getTextColor(!isSelectLeft && stationType.isNotEmpty()), null))
            it.background = ResourcesCompat.getDrawable(it.resources, getBackgrondDrawable(!isSelectLeft && stationType.isNotEmpty()), null)
        }

    }

    /**
     * Green background for a highlighted tab, plain background otherwise.
     */
    private fun getBackgrondDrawable(isSelect: Boolean): Int {
        return if (isSelect) R.drawable.bg_choise_time_green else R.drawable.bg_choise_time
    }

    private fun getTextColor(isSelect: Boolean): Int {
        return if (isSelect) R.color.color6FA858 else R.color.textColorCommon
    }

}
