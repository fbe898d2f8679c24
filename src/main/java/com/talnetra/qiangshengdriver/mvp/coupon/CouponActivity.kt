/*
 * Sets up a toolbar whose back icon finishes this activity and hides the redeem row. It shows
 * three CouponFragment pages, created with 1, 2 and 3, in a ViewPager whose titles come from the
 * view model. The sliding tab layout is bound to that pager after the adapter is set.
 */
package com.talnetra.qiangshengdriver.mvp.coupon

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.SimpleFragmentPagerAdapter

/**
 * 我的优惠券：可使用 / 已使用 / 已过期 三个列表。
 */
class CouponActivity : BaseVmActivity<CouponViewModel>() {

    companion object {
        /**
         * Starts through ActivityHelper, so the caller passes no Context.
         */
        fun start() {
            ActivityHelper.start(CouponActivity::class.java)
        }
    }

    override fun layoutRes(): Int = R.layout.activity_coupon

    override fun viewModelClass(): Class<CouponViewModel> = CouponViewModel::class.java

    override fun saveData(savedInstanceState: Bundle?) {}

    override fun initView() {
        findViewById<CustomToolBar>(R.id.toolCoupon).setLeftIconClickListener {
            ActivityHelper.finish(CouponActivity::class.java)
        }
        // 兑换券码暂无接口，兑换栏不显示
        findViewById<Group>(R.id.groupDuihuan).visibility = View.GONE

        // The argument 1, 2 or 3 picks the list each page shows, and the order here is the tab
        // order.
        val fragments = listOf(CouponFragment.newInstance(1), CouponFragment.newInstance(2), CouponFragment.newInstance(3))
        val viewPager = findViewById<ViewPager>(R.id.vpCoupon)
        viewPager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments, mViewModel.getMaintabs())
        // The limit equals the page count, so all three pages stay alive and are not rebuilt when
        // switching tabs.
        viewPager.offscreenPageLimit = fragments.size
        // Must come after the adapter is set, because the tab layout builds its tabs from the
        // pager's adapter.
        findViewById<SlidingTabLayout>(R.id.tlCoupon).setViewPager(viewPager)
    }
}
