/*
 * Lets the user pick at most one coupon for a given id and returns its code to the caller. The
 * caller launches it with startActivityForResult, passing the id and an optional preselected
 * coupon code, then reads the answer from the result intent with getSelectCouponCode. On start,
 * saveData checks the id, wires the buttons, builds the list and asks CouponViewModel for coupons.
 * observe then feeds the loading state and the coupon list back into the views. The adapter's
 * selectCouponCode holds the single selection that the confirm button sends back.
 */
package com.talnetra.qiangshengdriver.mvp.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.ext.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.CouponAdapter
import kotlinx.android.synthetic.main.activity_select_coupon.*

/**
 * @Description  使用优惠券
 */
class SelectCouponActivity : BaseVmActivity<CouponViewModel>() {


    private lateinit var couponAdapter: CouponAdapter

    // Read once from the launching intent, and null if the extra was never put.
    private val argsId: String?  by lazy{
        intent.getStringExtra(EXTRA_ID)
    }

    //已选择优惠券
    private val argsCoupon: String?  by lazy{
        intent.getStringExtra(EXTRA_COUPON)
    }


    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_SELECT_COUPON = "EXTRA_SELECT_COUPON"
        private const val EXTRA_COUPON = "EXTRA_COUPON"

        /**
         * @param coupon  已选择优惠券
         */
        fun startActivityForResult(activity: Activity, requestCode: Int, id: String,coupon:String?=null) {
            val intent = Intent(activity, SelectCouponActivity::class.java)
            intent.putExtra(
                EXTRA_ID,
                id
            )
            intent.putExtra(
                EXTRA_COUPON,
                coupon
            )
            activity.startActivityForResult(intent, requestCode)
        }
        /**
         * Returns null when data is null or when no coupon was selected at confirm time.
         */
        fun getSelectCouponCode(data:Intent?):String?{
            return data?.getStringExtra(EXTRA_SELECT_COUPON)
        }
    }

    override fun viewModelClass(): Class<CouponViewModel> {
        return CouponViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.activity_select_coupon
    }


    override fun saveData(savedInstanceState: Bundle?) {
        // Set before the id check: one label when nothing was preselected, the other when the
        // caller passed a coupon.
        tv_confirm.text = getString(
            if (argsCoupon.isNullOrBlank()) R.string.zanbushiyong else R.string.lijishiyong
        )
        // Without a usable id nothing can be loaded, so the screen closes before any listener or
        // list is set up.
        if (!argsId.contentHasValue()) {
            showToast("参数错误")
            finish()
            return
        }
        toolbar.setLeftIconClickListener { finish() }
        tv_confirm.setOnClickListener {
            val intent = Intent().apply {
                // Sends the current selection, which is null if the user cleared it; RESULT_OK is
                // set either way.
                putExtra(EXTRA_SELECT_COUPON, couponAdapter.selectCouponCode)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        initRecyclerView()
        // The !! relies on the check above having returned early when the id was missing.
        mViewModel.getLianLianCanUseCoupon(argsId!!)
    }


    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.lianLianCanUseCoupon.observe(this) {
            // Stops the pull-to-refresh spinner whether the data came from the first load or from
            // a refresh.
            refreshLayout.isRefreshing = false
            // 有可用优惠券直接显示
            couponAdapter.setNewData(it?.toMutableList())
        }
        mViewModel.loadingViewStatus.observe(this) {
            blvCFmCoupon.setStatus(it)
        }
    }


    /**
     * 初始化 优惠券 RecyclerView
     */
    private fun initRecyclerView() {
        blvCFmCoupon.setDefaultEmptyViewInfo(R.drawable.img_page_not_coupon, "暂无优惠券")
        refreshLayout.setOnRefreshListener {
            mViewModel.getLianLianCanUseCoupon(
                argsId!!
            )
        }
        couponAdapter = CouponAdapter().apply {
            // Paging is off, so the whole list comes from a single call.
            loadMoreModule?.isEnableLoadMore =false
            // 优惠券item 点击事件
            setOnItemClickListener { _, _, position ->
                val item = couponAdapter.getItem(position)
                // Tapping the selected coupon clears it and redraws only that row. Tapping another
                // coupon selects it and redraws every row so the old one loses its mark. For
                // example, with "A" selected, tapping "A" gives null and tapping "B" gives "B".
                when (item.couponCode) {
                    couponAdapter.selectCouponCode -> {
                        couponAdapter.selectCouponCode = null
                        notifyItemChanged(position)
                        tv_confirm.text = getString(R.string.zanbushiyong)
                    }

                    else -> {
                        tv_confirm.text = getString(R.string.lijishiyong)
                        couponAdapter.selectCouponCode = item.couponCode
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // Preselects the caller's coupon so its row shows as marked once data arrives; this runs
        // before the first load.
        couponAdapter.selectCouponCode = argsCoupon
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = couponAdapter
    }

}
