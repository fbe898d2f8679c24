/*
 * Shows the driver's member points screen: a toolbar, a point total, three paged
 * MemberPointsFragment lists under a sliding tab strip, and a button that opens the exchange
 * screen. The widgets are wired once from initData. The total is requested from
 * MemberPointsViewModel on every onResume and arrives through the memberPoints LiveData watched in
 * observe, which also shows or hides a progress dialog from loadingStatus.
 */
package com.talnetra.qiangshengdriver.mvp.memberpoints

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.SimpleFragmentPagerAdapter

class MemberPointsActivity : BaseVmActivity<MemberPointsViewModel>() {

    companion object{
        fun start(){
            ActivityHelper.start(MemberPointsActivity::class.java)
        }
    }
    private lateinit var fragments: List<Fragment>
    override fun layoutRes(): Int {
        return R.layout.activity_member_points
    }

    override fun viewModelClass(): Class<MemberPointsViewModel> {
        return MemberPointsViewModel::class.java
    }

    override fun statusBarDarkFont(): Boolean = false


    override fun initData() {
        super.initData()
        initWidgets()
    }

    private fun initWidgets() {
        //标题栏
        findViewById<CustomToolBar>(R.id.toolMemberPoints).setLeftIconClickListener {
            // Closes through ActivityHelper by class, matching how start() opens this screen
            // through the same helper.
            ActivityHelper.finish(MemberPointsActivity::class.java)
        }

        //tab
        fragments = listOf(
            MemberPointsFragment.newInstance("0"),
            MemberPointsFragment.newInstance("1"),
            MemberPointsFragment.newInstance("2"))
        // Each fragment gets a different string argument, "0", "1" or "2". The tab titles come
        // separately from the view model and are passed to the adapter along with the fragment
        // list.
        val tabs = mViewModel.getTabs()
        findViewById<ViewPager>(R.id.vpMemberPoints).adapter = SimpleFragmentPagerAdapter(supportFragmentManager,fragments,tabs)
        // A limit equal to the page count, 3 here, keeps all three fragments alive while swiping,
        // so switching tabs does not rebuild their lists.
        findViewById<ViewPager>(R.id.vpMemberPoints).offscreenPageLimit = fragments.size
        findViewById<SlidingTabLayout>(R.id.tlMemberPoints).setViewPager(findViewById<ViewPager>(R.id.vpMemberPoints))


        findViewById<TextView>(R.id.tvExchange).setOnClickListener {
            MemberPointsExchangeActivity.startActivity(this)
        }
    }

    override fun immersionBarView(): View {
        return findViewById<LinearLayout>(R.id.llCouponMemberPoints)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in initData refreshes the total when the user comes back from
        // the exchange screen after spending points.
        mViewModel.getMemberPoints()
    }


    override fun observe() {
        super.observe()
        mViewModel.let {
            it.loadingStatus.observe(this) {
                if (it)
                    showProgressDialog(R.string.loading)
                else
                    dismissProgressDialog()
            }
           it.memberPoints.observe(this){
               // The header shows unsynchronizedPoints, the same field the exchange screen uses as
               // its upper bound for input.
               findViewById<TextView>(R.id.tvMemberPoints).text = it.unsynchronizedPoints.toString()
           }
        }
    }

    override fun saveData(bundle: Bundle?) {
    }
}
