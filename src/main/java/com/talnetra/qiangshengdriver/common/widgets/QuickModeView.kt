/*
 * Builds the quick-mode work panel: charge service cards, member benefits, a core driver item,
 * ads, and buttons that open other screens. Data comes in through setters, and each setter
 * forwards to the matching child view found by id. `initData` wires child callbacks to listener
 * fields that are read only when a click happens, so the listener setters can be called before or
 * after it. The service card number text is set once in `initData` from `UserInfoStore`.
 */
package com.talnetra.qiangshengdriver.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView

import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.BaseLayout
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.bean.ChargeCouponBean
import com.talnetra.common.model.bean.ChargeCouponDetailBean
import com.talnetra.common.model.bean.CoreDriverConfigBean
import com.talnetra.common.model.bean.QuickMemberBenefitsData
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.quicktype.QuickAdsinfoView
import com.talnetra.qiangshengdriver.common.widgets.quicktype.QuickBenefitsView
import com.talnetra.qiangshengdriver.common.widgets.quicktype.QuickChargeServiceView
import com.talnetra.qiangshengdriver.mvp.heatmap.HeatMapActivity
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.reservationorders.ReservationOrdersActivity
import com.talnetra.qiangshengdriver.mvp.scan.ScanActivity
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.WalletActivity
import com.talnetra.qiangshengdriver.mvp.web.ErpWebActivity

class QuickModeView(context: Context, attrs: AttributeSet?) : BaseLayout(context, attrs) {
    private var mBuyListener: OnBuyClickListener? = null
    private var chargeLinsener: OnStartChargeClickLisener? = null
    private var driverinfoLisener: OnDriverInfoShowLisener? = null
    /**
     * Holds the constructor's context for `goServerCenter`, which returns early if it is null.
     */
    private var mContext: Context? = null
    init {
        mContext = context
    }
    override fun layoutId(): Int {
        return R.layout.layout_quick_type_work
    }

    override fun attrId(): IntArray? {
        return null
    }

    fun setOnBuyClickListener(lisener: OnBuyClickListener) {
        this.mBuyListener = lisener
    }

    fun setOnStartChargeClickLisener(chargeLinsener: OnStartChargeClickLisener?) {
        this.chargeLinsener = chargeLinsener
    }

    fun setOnDriverInfoShowLisener(driverinfoLisener: OnDriverInfoShowLisener?) {
        this.driverinfoLisener = driverinfoLisener
    }


    /**
     * Passes the list and `on_sale_count` straight to the charge service view.
     */
    fun setChargeInfoList(data: MutableList<ChargeCouponBean>?, on_sale_count: Int) {
        findViewById<QuickChargeServiceView>(R.id.v_quick_charge_service)
            .setCardList(data, on_sale_count)
    }

    fun setMyChargeInfo(bean: List<ChargeCouponDetailBean>?, on_sale_count: Int) {
        findViewById<QuickChargeServiceView>(R.id.v_quick_charge_service)
            .setMyCard(bean, on_sale_count)
    }

    fun setMemberPoint(context: Context, data: QuickMemberBenefitsData) {
        // The benefits view is shown or hidden according to `CanClickHelper`, and data is pushed
        // only when it is shown.
        val haveMemberBenefits = CanClickHelper.isHaveMemberBenefits()
        findViewById<QuickBenefitsView>(R.id.v_quick_benefits).show(haveMemberBenefits)
        if (haveMemberBenefits) {
            findViewById<QuickBenefitsView>(R.id.v_quick_benefits).setData(data)
        }
    }

    fun setCoreDriver(bean: CoreDriverConfigBean?) {
        findViewById<CoreDriverItemView>(R.id.core_driver_view).setData(bean)
    }

    fun setAdsNew(bean: List<AdsBean>?) {
        findViewById<QuickAdsinfoView>(R.id.v_quick_adsinfo).setAdsNew(bean)
    }

    override fun initData(typedArray: TypedArray?) {

        // Forwards the child's buy click, with its `Int` argument, to `mBuyListener`. Clicks are
        // dropped while no listener is set.
        findViewById<QuickChargeServiceView>(R.id.v_quick_charge_service).setOnBuyClickListener(object:
            QuickChargeServiceView.OnBuyClickListener {
            override fun onBuyClick(i: Int) {
                mBuyListener?.onBuyClick(i)
            }
        })
        // Forwards the charge click to `chargeLinsener` through a safe call.
        findViewById<QuickChargeServiceView>(R.id.v_quick_charge_service).setOnChargeClickListener(object:
            QuickChargeServiceView.OnChargeClickListener {
            override fun onChargeClick() {
                chargeLinsener?.onStartCharge()
            }
        })
        //风险热力
        findViewById<TextView>(R.id.tv_quick_heatmap).setOnClickListener {
            ActivityHelper.start(HeatMapActivity::class.java)
        }

        //电子钱包
        findViewById<TextView>(R.id.tv_quick_wallet).setOnClickListener {
            ActivityHelper.start(WalletActivity::class.java)
        }
        //安心服务
        findViewById<TextView>(R.id.tv_quick_service_center).setOnClickListener {
            goServerCenter()
        }
        //预约订单
        findViewById<TextView>(R.id.tv_quick_reservation).setOnClickListener {
            ReservationOrdersActivity.start()

        }
        //扫码
        findViewById<TextView>(R.id.tv_quick_type_scan).setOnClickListener {
            ScanActivity.start()
        }
        val serviceCardNo = findViewById<TextView>(R.id.tv_quick_type_change)
        // Reads `UserInfoStore.showServiceCardNo` once, so later changes to the store are not
        // shown until this runs again.
        serviceCardNo.text = "服务卡号:${UserInfoStore.showServiceCardNo}"
        serviceCardNo.setOnClickListener {
            driverinfoLisener?.OnDriverInfoShow()
        }

    }

    /**
     * 安心服务
     */
    private fun goServerCenter() {
        // Opens the service web page only when a context exists and
        // `CanClickHelper.isCanEnter(context, 1)` returns true.
        val context = mContext ?: return
        if (!CanClickHelper.isCanEnter(context, 1)) {
            return
        }
        // `ErpWebActivity` receives the page URL from `UserInfoStore.serviceHall`, a flag to show
        // the title bar, and the title text.
        val params: MutableMap<String, Any?> = HashMap()
        params["loadurl"] = UserInfoStore.serviceHall
        params["isShowTitle"] = true
        params["showTitle"] = "安心服务"
        ActivityHelper.start(ErpWebActivity::class.java, params)

    }

    /**
     * Called when the charge service view reports a charge click.
     */
    interface OnStartChargeClickLisener {
        fun onStartCharge();
    }

    /**
     * Called when the service card number text is tapped.
     */
    interface OnDriverInfoShowLisener {
        fun OnDriverInfoShow();
    }

    /**
     * Receives the `Int` passed by `QuickChargeServiceView`'s buy click.
     */
    interface OnBuyClickListener {
        fun onBuyClick(id: Int);
    }
}
