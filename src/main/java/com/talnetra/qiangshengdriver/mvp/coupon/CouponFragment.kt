/*
 * Shows one category of coupons, chosen by the type stored in the fragment arguments. The first
 * page loads in lazyLoadData, and pull-to-refresh and load-more send the same type to the view
 * model. The view model's LiveData then drives the adapter's list, the page loading view, the
 * refresh spinner and the load-more footer. Tapping an item either asks for coupon details or
 * shows a toast explaining why details are unavailable.
 */
package com.talnetra.qiangshengdriver.mvp.coupon

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.BaseLoadingView
import com.talnetra.common.model.bean.CouponBean
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.CouponAdapter

class CouponFragment : BaseVMFragment<CouponViewModel>() {

    companion object {
        private const val BUNDLE_TYPE = "BUNDLE_TYPE"
        /**
         * 可用优惠券
         */
        const val TYPE_AVAILABLE = 1
        /**
         * 已使用优惠券
         */
        const val TYPE_USED = 2

        /**
         * 已过期
         */
        const val TYPE_EXPIRED = 3

        /**
         * The type goes in the arguments bundle rather than a field, so the framework restores it
         * if the fragment is recreated.
         */
        fun newInstance(type: Int): CouponFragment {
            val fragment = CouponFragment()
            val argument = Bundle()
            argument.putInt(BUNDLE_TYPE, type)
            fragment.arguments = argument
            return fragment
        }
    }

    private lateinit var mAdapter: CouponAdapter

    /**
     * Every list request sends this value, read when the request fires.
     */
    private var type: Int = 0

    override fun initView() {
        super.initView()
        initRecyclerView()
        initWidgets()
    }

    override fun initData() {
        super.initData()
        // The fallback 1 (TYPE_AVAILABLE) applies only when arguments is null; a bundle without
        // the key makes getInt return 0.
        type = arguments?.getInt(BUNDLE_TYPE) ?: 1
    }

    /**
     * 初始化控件
     */
    private fun initWidgets() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFmCoupon).run {
            setColorSchemeResources(R.color.textColorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            setOnRefreshListener {
                mViewModel.refreshCouponList(type)
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        requireView().findViewById<BaseLoadingView>(R.id.blvCFmCoupon)
                .setDefaultEmptyViewInfo(R.drawable.img_page_not_coupon, "暂无优惠券")
        mAdapter = CouponAdapter().apply {
            loadMoreModule?.apply {
                //数据未充满屏是否能加载更多
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener {
                    mViewModel.loadMoreCouponList(type)
                }
            }
            // A jumpable coupon requests details by couponCodeId. Otherwise the used check runs
            // first, so a coupon that is both used and isValid shows only the used message. A
            // coupon that is neither does nothing.
            setOnItemClickListener { adapter, view, position ->
                val couponBean = adapter.getItem(position) as CouponBean
                if (couponBean.isCanJump) {
                    //是能跳转的
                    mViewModel.getCouponInfo(couponBean.couponCodeId)
                } else {
                    if (couponBean.isUse) {
                        showToast("优惠券已使用暂不支持查看第三方优惠券详情")
                        return@setOnItemClickListener
                    }
                    if (couponBean.isValid) {
                        showToast("优惠券已过期暂不支持查看第三方优惠券详情")
                        return@setOnItemClickListener
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvFmCoupon).run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.loadingStatus.observe(this) {
            if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
        }
        mViewModel.couponListBean.observe(this) {
            // setNewData replaces the whole list with a mutable copy, not an appended page; null
            // is passed through as null.
            mAdapter.setNewData(it?.toMutableList())
        }
        //页面加载的状态
        mViewModel.loadingViewStatus.observe(viewLifecycleOwner) {
            requireView().findViewById<BaseLoadingView>(R.id.blvCFmCoupon).setStatus(it)
        }
        //下拉刷新的状态
        mViewModel.refreshStatus.observe(viewLifecycleOwner) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlFmCoupon).isRefreshing = it
        }
        //完成加载更多的状态
        mViewModel.loadMoreStatus.observe(viewLifecycleOwner) {
            // The footer states map one to one: COMPLETED lets more pages load, END stops
            // load-more and ERROR shows the retry state. Any other status leaves the footer
            // unchanged.
            when (it) {
                LoadMoreStatus.COMPLETED -> {
                    mAdapter.loadMoreModule?.loadMoreComplete()
                }
                LoadMoreStatus.END -> {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                }
                LoadMoreStatus.ERROR -> {
                    mAdapter.loadMoreModule?.loadMoreFail()
                }
                else -> {}
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs the first fetch with the type read in initData.
        mViewModel.getCouponList(type)
    }

    override fun layoutRes(): Int = R.layout.fragment_coupon

    override fun viewModelClass(): Class<CouponViewModel> = CouponViewModel::class.java
}
