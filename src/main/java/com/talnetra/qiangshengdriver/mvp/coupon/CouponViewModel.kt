/*
 * Loads coupons for one of three tabs, one page of 20 at a time, and reports results and screen
 * states to observers through LiveData. Each list call turns its tab type into useFlag and
 * validFlag values before it makes a repository request. getCouponList and refreshCouponList start
 * again at page 1 and replace the list, and loadMoreCouponList adds the next page to the list
 * already shown. The page counter and filter fields are shared by all three list calls, so
 * load-more relies on an earlier initial load or refresh having moved page forward.
 */
package com.talnetra.qiangshengdriver.mvp.coupon

import androidx.lifecycle.MutableLiveData
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseViewModel
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.model.bean.CouponBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

class CouponViewModel : BaseViewModel() {
    companion object {
        /**
         * Page size for every list request; a page with fewer items than this marks the end of the
         * list.
         */
        private const val LIMIT = 20
    }

    private val couponRepository by lazy {
        CouponRepository()
    }
    val loadingStatus = MutableLiveData<Boolean>()
    val couponListBean = MutableLiveData<List<CouponBean>>()
    val loadingViewStatus = MutableLiveData<LoadingStatus>()
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()
    val refreshStatus = MutableLiveData<Boolean>()

    /**
     * 联联获取当前可用优惠券
     */
    val lianLianCanUseCoupon = MutableLiveData<List<CouponBean>>()

    /**
     * Next page to request: it is reset to 1 by the initial load and by refresh, and goes up only
     * after a request succeeds.
     */
    private var page = 1
    private var discountType = ""
    private var useFlag = 0
    private var validFlag = 0

    /**
     * 描述：获取优惠券页面的tabs
     */
    fun getMaintabs(): List<CharSequence> {
        // The three tab titles are returned in this order.
        return listOf(
            BaseApplication.instance.getString(R.string.keshiyong),
            BaseApplication.instance.getString(R.string.yishiyong),
            BaseApplication.instance.getString(R.string.yiguoqi)
        )
    }

    /**
     * 获取优惠券列表
     */
    fun getCouponList(type: Int) {
        // Type 1 sets useFlag 0 and validFlag 0, type 2 sets 1 and 1, and type 3 sets 0 and 1; any
        // other value keeps the filters from the previous call.
        when (type) {
            1 -> {
                discountType = ""
                useFlag = 0
                validFlag = 0
            }
            2 -> {
                discountType = ""
                useFlag = 1
                validFlag = 1
            }
            3 -> {
                discountType = ""
                useFlag = 0
                validFlag = 1
            }
        }
        // Reset before the request so the initial load fetches page 1.
        page = 1
        loadingViewStatus.value = LoadingStatus.LOADING
        launch({
            val couponList =
                couponRepository.getCouponList(page, LIMIT, discountType, useFlag, validFlag)
            loadingViewStatus.value =
                if (couponList.isEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            // For example, 20 items give COMPLETED and 7 give END; if a full page of 20 is the
            // last data, the next load-more gets 0 items and then shows END.
            loadMoreStatus.value =
                if (couponList.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            couponListBean.value = couponList
            // After the first page succeeds, page becomes 2, so the next load-more asks for page
            // 2.
            page++
        }, {
           // On failure the list, page and loadMoreStatus are left as they were.
           loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    /**
     * 获取优惠券信息，有券码时打开网页
     */
    fun getCouponInfo(id: Long) {
        loadingStatus.value = true
        launch({
            val couonInfo = couponRepository.getCouonInfo(id)
            // A web page opens only when the response has a non-null couponCode; loadingStatus is
            // cleared either way.
            couonInfo.couponCode?.run {
                BaseAgentWebActivity.startActivity(this)
            }
            loadingStatus.value = false
        }, {
            loadingStatus.value = false
        })
    }

    /**
     * 刷新优惠券列表
     */
    fun refreshCouponList(type: Int) {
        refreshStatus.value = true
        // The page is reset before the request, so a refresh always fetches page 1 even after
        // several load-mores.
        page = 1
        when (type) {
            1 -> {
                discountType = ""
                useFlag = 0
                validFlag = 0
            }
            2 -> {
                discountType = ""
                useFlag = 1
                validFlag = 1
            }
            3 -> {
                discountType = ""
                useFlag = 0
                validFlag = 1
            }
        }

        launch({
            val couponList =
                couponRepository.getCouponList(page, LIMIT, discountType, useFlag, validFlag)
            // Unlike load-more, this replaces the whole list with the fresh first page.
            couponListBean.value = couponList
            page++
            loadingViewStatus.value =
                if (couponList.isEmpty()) LoadingStatus.EMPTY else LoadingStatus.COMPLETED
            loadMoreStatus.value =
                if (couponList.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
            loadingViewStatus.value = LoadingStatus.ERROR
        })
    }

    /**
     * 加载更多优惠券列表
     */
    fun loadMoreCouponList(type: Int) {
        when (type) {
            1 -> {
                discountType = ""
                useFlag = 0
                validFlag = 0
            }
            2 -> {
                discountType = ""
                useFlag = 1
                validFlag = 1
            }
            3 -> {
                discountType = ""
                useFlag = 0
                validFlag = 1
            }
        }
        launch({
            val loadMoreCouponList =
                couponRepository.getCouponList(page, LIMIT, discountType, useFlag, validFlag)
            // the current list is extended in place
            val loadMore = (couponListBean.value as MutableList<CouponBean>?) ?: arrayListOf()
            loadMore.addAll(loadMoreCouponList)
            couponListBean.value = loadMore
            page++
            loadMoreStatus.value =
                if (loadMoreCouponList.size < LIMIT) LoadMoreStatus.END else LoadMoreStatus.COMPLETED
        }, {
            // page is not increased on failure, so retrying load-more asks for the same page
            // again.
            loadMoreStatus.value = LoadMoreStatus.ERROR
        })
    }

    /**
     * 获取联联当前可用优惠券列表(仅查询可使用的优惠券)
     */
    fun getLianLianCanUseCoupon(id: String) {
        // This shares loadingStatus and loadingViewStatus with the coupon list calls, so whichever
        // call ends last sets the state observers see.
        loadingStatus.value = true
        launch({
            val lianLianCoupon = couponRepository.getLianLianCanUseCoupon(id)
            lianLianCanUseCoupon.value = lianLianCoupon
            loadingViewStatus.value = if (lianLianCoupon.isEmpty()) {
                LoadingStatus.EMPTY
            } else {
                LoadingStatus.COMPLETED
            }
            loadingStatus.value = false
        }, {
            // On failure the value is set to null, so observers can tell a failed request apart
            // from an empty list.
            lianLianCanUseCoupon.value = null
            loadingViewStatus.value = LoadingStatus.ERROR
            loadingStatus.value = false
        })
    }
}
