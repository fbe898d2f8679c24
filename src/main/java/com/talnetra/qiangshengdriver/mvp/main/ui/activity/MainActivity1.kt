/*
 * Hosts the driver's main screen, with a drawer holding a left menu fragment, a home fragment, a
 * title bar and a loading overlay that MainViewModel drives. At start, a background thread begins
 * location requests and registers this activity as an observer of the NettyClient socket. Socket
 * callbacks then show or hide the title's smart-code button, based on the home fragment's work
 * state. Activity results are passed to each fragment, or only to its children when it has any.
 * onDestroy unregisters and disconnects the client and releases the location helper created here.
 */
package com.talnetra.qiangshengdriver.mvp.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.UpgradeBean
import com.talnetra.common.utils.LogUtils
import com.talnetra.lib_map.interfaces.CustomLoacionListener
import com.talnetra.lib_map.model.CustomLocation
import com.talnetra.lib_map.utils.LocationHelper
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.content.HomeFragment
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.LeftMenusFragment
import com.talnetra.qiangshengdriver.mvp.upgps.NettyClient
import com.talnetra.qiangshengdriver.mvp.upgps.bean.HartBackBean
import com.talnetra.qiangshengdriver.mvp.upgps.observe.OrderSocketObserve
import com.talnetra.qiangshengdriver.mvp.widget.MainPageTitleView

open class MainActivity1:BaseVmActivity<MainViewModel>(), OrderSocketObserve {

    override fun layoutRes(): Int {
        return R.layout.activity_main1
    }

    override fun saveData(savedInstanceState: Bundle?) {
        setSwipeBackEnable(false)
        // 重建（如切换夜间模式）时抽屉菜单已由 FragmentManager 恢复
        if (savedInstanceState == null) this.initLeftSettingsFragment()
    }

    override fun immersionBarView(): View?{
        immersionBar.statusBarColor(R.color.colorTransparent)
        return findViewById<MainPageTitleView>(R.id.title_view)
    }


    private fun initLeftSettingsFragment(){
        // commitAllowingStateLoss lets the add run even after state has been saved, at the risk of
        // losing the transaction if the activity is restored.
        supportFragmentManager.beginTransaction().add(R.id.flMainLeft, LeftMenusFragment.getInstance())
                .commitAllowingStateLoss()
    }

    override fun initData() {
        super.initData()
        mViewModel.initMainDatas()
    }

    override fun initView() {
        this.initWidgets()
        // Location and socket setup run on a worker thread, so client and locationHelper are set
        // there and may still be null when main-thread code reads them.
        Thread(object : Runnable{
            override fun run() {
                initLocation()
                initNetty()
            }
        }).start()
    }

    private var client: NettyClient? = null

    private fun initNetty() {
        if (client == null) {
            // The same singleton client is used; registering this activity makes it receive
            // noDataCallBack and handlerAllType.
            client = NettyClient.getInstance()
        }
        client?.registerDecoderObserve(this)
    }

    private var locationHelper: LocationHelper? = null

    private fun initLocation() {
        if (locationHelper == null) {
            locationHelper = LocationHelper(2 * 1000L, object : CustomLoacionListener {
                override fun handleLocation(location: CustomLocation?) {
                    // Each fix is only logged here as JSON.
                    LogUtils.e("location = ${Gson().toJson(location)}")
                }

                override fun handleErr(msg: String?) {
                    // On error the shared static customLocation is cleared so a stale position is
                    // not kept.
                    if (LocationHelper.customLocation != null) {
                        LocationHelper.customLocation = null
                    }
                }
            })

            // doLocation runs only when the helper is first created, so a repeated initLocation
            // starts no second request.
            locationHelper?.doLocation()
        }
    }

    /**
     * 初始化控件
     */
    private fun initWidgets(){
        // The left icon inside the custom title view opens the drawer.
        findViewById<MainPageTitleView>(R.id.title_view).findViewById<ImageView>(R.id.iv_basetitle_left)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        openLeft()
                    }

                })

        // The listener removes itself on its first call and returns false, which cancels only that
        // one draw pass; later frames draw normally.
        findViewById<DrawerLayout>(R.id.drawerLayout).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
                drawerLayout.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }

        })

        // 重建时沿用恢复出来的首页
        homeFragment = supportFragmentManager.findFragmentById(R.id.fl_main) as? HomeFragment ?: HomeFragment.getInstance().also {
            supportFragmentManager.beginTransaction().add(R.id.fl_main, it)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Read by the socket callbacks for its work state and cleared in onDestroy.
     */
    private var homeFragment: HomeFragment? = null

    /**
     * 打开左边设置菜单
     */
    private fun openLeft(){
        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START)
    }


    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press always shows the toast.
     */
    private var previousTimeMillis = 0L

    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a press at t=10000 shows the toast and records the time. A press at 11500 gives
        // 1500 < 2000 and exits. A press at 12500 gives 2500, so it shows the toast again and
        // restarts the window.
        if (currentTimeMillis - previousTimeMillis < 2 * 1000) {
            super.onBackPressed()
        } else {
            showToast(R.string.press_again_to_exit)
            previousTimeMillis = currentTimeMillis
        }
    }



    override fun viewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // t!! throws if the LiveData holds null; true shows the loading state and false
                // shows the completed state.
                findViewById<BaseLoadingView>(R.id.loadingFmWork).setStatus(if (t!!) LoadingStatus.LOADING else LoadingStatus.COMPLETED)
            }

        })


        mViewModel.upgradeBean.observe(this, object:Observer<UpgradeBean>{
            override fun onChanged(bean: UpgradeBean?) {
                val url = bean!!.url
                // The update dialog appears only for a non-blank url with flag == 1. Every other
                // case posts true on "upgrad_over" to signal that the update check is done. A null
                // bean throws at bean!!.
                if (!url.isNullOrBlank() && bean!!.flag == 1){
                    BaseApplication.getInstance().showAppUpdateDialog(bean)
                } else {
                    LiveEventBus.get("upgrad_over", Boolean::class.java)
                        .post(true)
                }
            }

        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments == null){
            return
        }

        if (supportFragmentManager.fragments.size <= 0){
            return
        }

        // Forwarding goes one level deep: a fragment with children does not get the result itself,
        // only its direct children do.
        for (frag in supportFragmentManager.fragments){
            if (frag.childFragmentManager.fragments == null){
                frag.onActivityResult(requestCode, resultCode, data)
                continue
            }

            if (frag.childFragmentManager.fragments.size <= 0 ){
                frag.onActivityResult(requestCode, resultCode, data)
                continue
            }

            for (childFrag in frag.childFragmentManager.fragments){
                childFrag.onActivityResult(requestCode, resultCode, data)
            }
        }

    }


    override fun noDataCallBack() {
        if (homeFragment != null) {
            // With no socket data, the button follows the home fragment's work state alone.
            hasShowSmartCodeButton(homeFragment!!.isWorkState())
        } else {
            hasShowSmartCodeButton(false)
        }
    }

    override fun handlerAllType(type: String, dataBean: HartBackBean) {
        if (homeFragment != null) {
            // Type "300" always hides the button; any other type shows it only while the home
            // fragment reports it is working.
            hasShowSmartCodeButton(homeFragment!!.isWorkState() && type != "300")
        } else {
            hasShowSmartCodeButton((false))
        }
    }

    fun hasShowSmartCodeButton(show: Boolean) {
        findViewById<MainPageTitleView>(R.id.title_view).hasShowSmartCode(show)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering comes before disconnecting, and nulling client drops this activity's hold
        // on it.
        client?.unRegisterDecoderObserve(this)
        client?.disConnect()
        client = null

        locationHelper?.release()
        homeFragment = null
    }
}
