/*
 * Runs the charging screen: an ad banner, a three-page ViewPager with tabs, and a card-payment
 * status view that takes the place of the tabs while a payment is in progress. A "sharge_card_pay"
 * event carries an order flow id. It turns isPayStatus on and starts loopQueryPayStatus, which
 * asks the ViewModel for the order status after two seconds. Each payCardResult then updates the
 * status icon, text and back button, and schedules another query unless the status is 3. Leaving
 * the pay view through its button or the toolbar swaps the view groups back and asks the coupon
 * page to reload.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.requesturl.RequestUrl
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.gone
import com.talnetra.common.ext.visible
import com.talnetra.common.model.bean.AdsBean
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.lib_common.app.utils.LogUtils
import com.talnetra.qiangshengdriver.BuildConfig
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.ChargeBannerAdapter
import com.talnetra.qiangshengdriver.model.adapter.SimpleFragmentPagerAdapter
import com.talnetra.qiangshengdriver.mvp.ads.AdsJumpHelper
import com.talnetra.qiangshengdriver.mvp.lianlian.LianLianWebActivity
import com.talnetra.qiangshengdriver.mvp.lianlian.dialog.LianLianDialog
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.GlideImageLoader

/**
 * 充电界面
 */
class ChargeActivity : BaseVmActivity<ChargeViewModel>() {
    /**
     * Read from the intent in saveData and passed to getTabs, so it decides the tab titles.
     */
    private var isFromQuickMode = false
    /**
     * True while the payment status group is shown; the toolbar back icon reads it to choose
     * between leaving the pay view and closing the screen.
     */
    private var isPayStatus = false//是否是支付中状态
    /**
     * Set from the payment event; while it is null or blank, loopQueryPayStatus posts nothing.
     */
    private var orderFlowId: String? = null
    /**
     * Incremented by each posted query and reset to 0 on every payCardResult and whenever the
     * screen is not in front; once it reaches 3, loopQueryPayStatus posts nothing.
     */
    private var queryStatusCount: Int = 0
    private var vpAdapter: SimpleFragmentPagerAdapter? = null
    /**
     * Every status query is posted here, and clearing it with removeCallbacksAndMessages(null)
     * leaves at most one pending query.
     */
    private val handler = Handler()

    override fun layoutRes(): Int {
        return R.layout.activity_charge
    }

    override fun viewModelClass(): Class<ChargeViewModel> = ChargeViewModel::class.java

    override fun observe() {
        super.observe()
        mViewModel.chargeBannerAds.observe(this) {
            findViewById<Banner<*, *>>(R.id.banner_charge).gone(it != null && it.isNotEmpty())
            if (it != null && it.size >= 0) {
                initBanner(it)
            }
        }
        //拉起卡扣支付 成功 开始轮询 获取订单支付状态
        LiveEventBus.get("sharge_card_pay", String::class.java).observe(this) {
            orderFlowId = it
            isPayStatus = true
            changeShowView()
            loopQueryPayStatus()
        }
        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        // The count is reset before rescheduling, so polling continues as long as results keep
        // arriving with a status other than 3. Status 3 shows the success icon and text and
        // enables the back button; any other status keeps the button disabled.
        mViewModel.payCardResult.observe(this) {
            queryStatusCount = 0//重置查询次数
            if (it.status != 3) {//订单已成功就停止轮询
                loopQueryPayStatus()
            }
            findViewById<ImageView>(R.id.ivPayStatus).let { iv ->
                iv.setImageDrawable(ResourcesCompat.getDrawable(
                    resources,
                    if (it.status == 3) R.drawable.ic_charge_card_pay_success else R.drawable.ic_charge_card_pay,
                    null
                ))
            }
            findViewById<TextView>(R.id.tvPayStatus).let { tv ->
                tv.text = if (it.status == 3) getString(R.string.zhifuchenggong) else getString(R.string.zhengzaizhifuqingshangdeng)
            }
            findViewById<AppCompatButton>(R.id.bt_pay_status_back).isEnabled = if (it.status == 3) true else false
        }
        // A message means an order is still unfinished and is shown in a dialog; otherwise the web
        // page opens with the url and the session id, or an empty string when the session id is
        // null.
        mViewModel.lianLianRechargeUrl.observe(this) {
            if (it.hasMessage()) {
                LianLianDialog.showOrderNotDoneDialog(this@ChargeActivity, it.message)
            } else {
                LianLianWebActivity.startActivity(this@ChargeActivity, it.url, it.session_id ?: "")
            }
        }
    }

    /**
     * The extras are read before initWidgets because it uses isFromQuickMode for the tab titles
     * and tab for the starting page.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        super.initData()
        isFromQuickMode = intent.getBooleanExtra(PARAM_IS_QUICK_MODE, false)
        tab = intent.getIntExtra(PARAM_TAB, 0)
        initWidgets()
        mViewModel.getBannerAds()
    }

    /**
     * Index of the tab selected on start; 0 when the extra is absent.
     */
    private var tab = 0

    private fun initWidgets() {
        //支付中,返回到充电优惠
        findViewById<AppCompatButton>(R.id.bt_pay_status_back).setOnClickListener {
            isPayStatus = false
            changeShowView()
            refreshShwoData()
        }
        findViewById<AppCompatButton>(R.id.bt_recharge).setOnClickListener {
            mViewModel.getLianLianRechargeUrl_2()
        }
        findViewById<CustomToolBar>(R.id.toolbar).let { toolBar ->
            toolBar.setLeftIconClickListener {
                if (isPayStatus) {//如果是支付中先点击返回则返回到充电优惠Fragment
                    isPayStatus = false
                    changeShowView()
                    refreshShwoData()
                } else {
                    ActivityHelper.finish(ChargeActivity::class.java)
                }
            }
            toolBar.setRightIconClickListener {
                goOnlinService()
            }
        }
        // Page order must line up with the titles from getTabs, because the adapter pairs them by
        // position.
        fragments = listOf(
            ChargeCouponFragment.newInstance(),
            NearByStationFragment.newInstance(),
            ChargeOrderListFragment.newInstance()
        )
        val tabs = mViewModel.getTabs(isFromQuickMode)
        vpAdapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments, tabs)
        findViewById<ViewPager>(R.id.vpCharge).let { vp ->
            vp.adapter = vpAdapter
        }
        // Keeping all pages alive lets the tag lookups in refreshShwoData and onActivityResult
        // find the current page's fragment.
        findViewById<ViewPager>(R.id.vpCharge).offscreenPageLimit = fragments.size
        findViewById<SlidingTabLayout>(R.id.tlCharge).setViewPager(findViewById(R.id.vpCharge))
        findViewById<SlidingTabLayout>(R.id.tlCharge).setCurrentTab(tab, true)

    }

    /**
     * Points the customer-service SDK at one pair of chat and file hosts when
     * BuildConfig.SERVER_ENV is "release" and at the other pair for any other value, then starts a
     * chat session. Both sets of URLs are set before initSdkChat is called.
     */
    private fun goOnlinService(){
        val kfStartHelper: KfStartHelper = KfStartHelper.getInstance()
        if (BuildConfig.SERVER_ENV == "release") {
            var longUrl = "https://webim-support.service-one.example/sdkChat"
            var socketUrl = "wss://webim-support.service-one.example/sdkSocket"
            // 全局baseurl
            RequestUrl.setRequestUrl(longUrl, socketUrl);
        } else {
            var longUrl = "https://kfzx.service-two.example:8416/sdkChat"
            var socketUrl = "wss://kfzx.service-two.example:8416/sdkSocket"
            // 全局baseurl
            RequestUrl.setRequestUrl(longUrl, socketUrl);
        }
        if (BuildConfig.SERVER_ENV == "release") {
            var longUrl = "https://fs-support.service-one.example/"
            var hostUrl = "fs-support.service-one.example"
            RequestUrl.setFileUrl(longUrl, arrayOf(hostUrl), true)
        } else {
            var longUrl = "https://kfzx.service-two.example:8381/"
            var hostUrl = "kfzx.service-two.example:8381"
            RequestUrl.setFileUrl(longUrl, arrayOf(hostUrl), true)
        }
        kfStartHelper.setImageLoader(GlideImageLoader())
        // Display name is the stored phone followed by "-司机".
        var name = UserInfoStore.phone + "-" + "司机"
        kfStartHelper.initSdkChat(
            "YOUR_KF_ACCESS_ID",
            name,
            UserInfoStore.serviceCardNo
        );
    }


    private lateinit var fragments: List<Fragment>

    /**
     * Fast repeated taps are ignored, and only items that are AdsBean instances are passed to
     * AdsJumpHelper.
     */
    private fun initBanner(dataList: List<AdsBean>) {
        findViewById<Banner<AdsBean, ChargeBannerAdapter>>(R.id.banner_charge).let {
            it.setIndicator(CircleIndicator(this))
            it.setAdapter(ChargeBannerAdapter(dataList))
            it.setOnBannerListener { any, position ->
                if (FastClickUtils.isFastClick()) return@setOnBannerListener
                if (any is AdsBean) {
                    AdsJumpHelper.jumpNext(this, any)
                }
            }
        }
    }

    /**
     * Sends the customer-service chat request only when the installed app reports an API level at
     * or above the threshold; otherwise the method does nothing.
     */
    private fun openWeChat() {
        val wxAppid = "YOUR_WX_APP_ID"
        val api = WXAPIFactory.createWXAPI(this, wxAppid)
        if (api.wxAppSupportAPI >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 客服URL
            api.sendReq(req)
        }
    }

    /**
     * 刷新界面,去获取优惠券数据
     */
    private fun refreshShwoData() {
        // Rebuilds the tag that FragmentPagerAdapter gives its pages: "android:switcher:" +
        // ViewPager id + ":" + item id. If vpAdapter is null, the id part becomes "null", the
        // lookup returns null and nothing is refreshed. Only a ChargeCouponFragment is refreshed.
        val fragment = supportFragmentManager.findFragmentByTag("android:switcher:${findViewById<ViewPager>(R.id.vpCharge).id}:" + vpAdapter?.getItemId(findViewById<ViewPager>(R.id.vpCharge).currentItem))
        if (fragment is ChargeCouponFragment) {
            fragment.refreshData()
        }
    }

    /**
     * 处理充电卡支付返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //得到当前fragment的名称 android:switcher:resid:ViewPager当前tab页
        val fragment = supportFragmentManager.findFragmentByTag("android:switcher:${findViewById<ViewPager>(R.id.vpCharge).id}:" + vpAdapter?.getItemId(findViewById<ViewPager>(R.id.vpCharge).currentItem))
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun changeShowView() {
        // The two groups are always shown in opposite states.
        findViewById<Group>(R.id.groupChargePay).visible(!isPayStatus)
        findViewById<Group>(R.id.groupChargeStatus).visible(isPayStatus)
    }

    /**
     * 轮询查询支付状态
     */
    private fun loopQueryPayStatus() {
        // Any pending query is dropped first, so repeated calls restart the two-second wait
        // instead of stacking queries.
        handler.removeCallbacksAndMessages(null)
        if (orderFlowId.isNullOrBlank()) return
        if (queryStatusCount >= 3) return
        // When the query runs while another activity is in front, it resets the count and sends
        // nothing, so polling stops until the next payment event.
        handler.postDelayed({
            //再充电支付页面才循环查询
            if (ActivityHelper.getCurrentActivity() != this@ChargeActivity) {
                queryStatusCount = 0
                LogUtils.e("mmmm", "queryStatusCount 0  == $queryStatusCount")
                return@postDelayed
            }
            LogUtils.e("mmmm", "queryStatusCount loop  == $queryStatusCount")
            queryStatusCount++
            orderFlowId?.let {
                mViewModel.getOrderStatus(it)
            }
        }, 2000)
    }

    companion object {
        const val PARAM_IS_QUICK_MODE = "param_is_quick_mode"
        const val PARAM_TAB = "param_tab"

        /**
         * 启动界面
         * @param isFromQuickMode 是否从快捷模式的首页跳转过来
         */
        fun start(
            isFromQuickMode: Boolean = false,
            tab: Int = 0,
        ) {
            // These keys are the same ones saveData reads back from the intent.
            val params = mapOf(
                PARAM_IS_QUICK_MODE to isFromQuickMode,
                PARAM_TAB to tab
            )
            ActivityHelper.start(ChargeActivity::class.java, params)
        }
    }

    override fun onDestroy() {
        // Removes any pending status query so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        findViewById<Banner<*, *>>(R.id.banner_charge)?.destroy()
        super.onDestroy()
    }
}
