/*
 * Shows distribution records filtered by a time range picked from four single-choice tags.
 * Selecting a tag runs queryListData, which stores a start and end time and asks the view model
 * for the list. The view model's LiveData then fills the adapter, stops the refresh spinner,
 * toggles the progress dialog and sets the load-more footer. Pull-to-refresh and load-more reuse
 * the stored range. saveData builds toptabs before initWidgets because the tag adapter is created
 * from that list.
 */
package com.talnetra.qiangshengdriver.mvp.distribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.utils.DateUtils
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.common.utils.showToast
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.DistributionItemAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 *<p>
 *分销激励
 *但是这个界面是主要是分时间段展示
 *</p>
 */
class DistributionIncentivesListActivity : BaseVmActivity<DistributionIncentivesViewModel>() {

    /**
     * Shared by the tag query, pull-to-refresh and load-more, but only queryListData sets them, so
     * until a tag is selected the other two send empty strings.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    companion object {
        fun start() {
            ActivityHelper.start(DistributionIncentivesListActivity::class.java)
        }
    }
    /**
     * The index order must match the position cases in getStartTime: index 0 gives the widest
     * range and index 3 gives today.
     */
    private lateinit var toptabs: MutableList<String>
    private lateinit var distributionItemAdapter: DistributionItemAdapter
    override fun layoutRes(): Int {
        return R.layout.activity_distribution_incentives_list
    }

    override fun viewModelClass(): Class<DistributionIncentivesViewModel> {
        return DistributionIncentivesViewModel::class.java
    }

    /**
     * initToptab must run first, since initWidgets hands toptabs to the TagAdapter.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        initToptab()
        initWidgets()
    }

    /**
     * 根据日期['今日，本周，当前月，近三个月']查询列表
     */
    private fun queryListData(position: Int) {
        val cuentDay = DateUtils.getDateFormat(format = "yyyy-MM-dd")
        // Every range ends at the last second of the current day.
        endTime = cuentDay + " 23:59:59"
        startTime = getStartTime(position, cuentDay)
        // The view model takes endTime before startTime, and the refresh and load-more calls below
        // use the same order.
        mViewModel.getDistributionList(endTime.orEmpty(), startTime.orEmpty())
    }

    /**
     * Returns a "yyyy-MM-dd HH:mm:ss" string at midnight, and any position outside 0 to 3 falls
     * back to today's midnight, the same as position 3.
     */
    private fun getStartTime(position: Int, cuentDay: String): String? {
        when (position) {
            //当天
            3 -> return "$cuentDay 00:00:00"
                //当前周
            2 -> {
                val c: Calendar = Calendar.getInstance()
                // Monday is set as the week's first day so that setting DAY_OF_WEEK moves to the
                // Monday of the current week; on a Thursday this steps back three days.
                c.firstDayOfWeek = Calendar.MONDAY
                c[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                val mondayDate = c.time
                val mondayDateString =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mondayDate)
                return "$mondayDateString 00:00:00"
            }
                //当前月
            1 -> {
                val c: Calendar = Calendar.getInstance()
                val monthDate = c.time
                val monthDateString =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(monthDate)
                // Only the year and month are taken from today, so the day is forced to 01, the
                // first of the current month.
                return "$monthDateString-01 00:00:00"
            }
                 //近三个月
            0 -> {
                val c: Calendar = Calendar.getInstance()
                // Calendar.add clamps the day when the target month is shorter, so starting from
                // the 31st and landing in a 30-day month gives the 30th.
                c.add(Calendar.MONTH, -3)
                val monthDate = c.time
                val monthDateString =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(monthDate)
                return "$monthDateString 00:00:00"
            }
            else -> {
                return "$cuentDay 00:00:00"
            }
        }
    }

    private fun initToptab() {
        toptabs = mutableListOf(
            getString(R.string.jinsangeyue),
            getString(R.string.dangyue),
            getString(R.string.benzhou),
            getString(R.string.jintian)
        )
    }

    override fun observe() {
        super.observe()
        // Any refresh status value stops the spinner.
        mViewModel.refreshStatus.observe(this) {
            //刷新的状态，隐藏刷新控件
            val srl_disTributio = findViewById<SwipeRefreshLayout>(R.id.srl_disTributio)
            srl_disTributio.isRefreshing = false
        }
        mViewModel.distributionListBean.observe(this) {
            // Skips results that arrive before initWidgets has built the adapter. Each delivery
            // replaces the whole list, and a toast is shown when it is empty.
            if (::distributionItemAdapter.isInitialized) {
                if (it.isEmpty()) {
                    showToast("暂无记录")
                }
                distributionItemAdapter?.setNewData(it)
            }

        }
        mViewModel.loadingStatus.observe(this) {
            if (it) showProgressDialog(R.string.loading) else dismissProgressDialog()
        }
        // Turns the paging outcome into the adapter's footer state; other statuses leave the
        // footer unchanged.
        mViewModel.loadMoreStatus.observe(this) {
            when (it) {
                LoadMoreStatus.COMPLETED -> distributionItemAdapter.loadMoreModule?.loadMoreComplete()
                LoadMoreStatus.ERROR -> distributionItemAdapter.loadMoreModule?.loadMoreFail()
                LoadMoreStatus.END -> distributionItemAdapter.loadMoreModule?.loadMoreEnd()
                else -> {}
            }
        }
    }

    private fun initWidgets() {
        val toolbarDisTributionList = findViewById<CustomToolBar>(R.id.toolbarDisTributionList)
        toolbarDisTributionList.setLeftIconClickListener {
            // Ignores rapid repeat taps so the finish call is not sent twice.
            if (FastClickUtils.isFastClick()) return@setLeftIconClickListener
            ActivityHelper.finish(DistributionIncentivesListActivity::class.java)
        }

        val srl_disTributio = findViewById<SwipeRefreshLayout>(R.id.srl_disTributio)
        srl_disTributio.setColorSchemeResources(R.color.textColorPrimary)
        srl_disTributio.setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
        srl_disTributio.setOnRefreshListener {
            // The stored bounds are reused, not recomputed, so a refresh after midnight still asks
            // for the previous day's range.
            mViewModel.refreshDistributionList(endTime.orEmpty(), startTime.orEmpty())
        }
        distributionItemAdapter = DistributionItemAdapter()
        distributionItemAdapter.loadMoreModule?.apply {
            // Keeps load-more from firing while the loaded items don't fill the list.
            this.isEnableLoadMoreIfNotFullPage = false
            this.setOnLoadMoreListener {
                mViewModel.loadMoreDistributionList(endTime.orEmpty(), startTime.orEmpty())
            }
        }
        val rv_disTributio_tabs = findViewById<RecyclerView>(R.id.rv_disTributio_tabs)
        rv_disTributio_tabs.layoutManager = LinearLayoutManager(this)
        rv_disTributio_tabs.adapter = distributionItemAdapter

        val flowLayout_disTributio_tabs =
            findViewById<TagFlowLayout>(R.id.flowLayout_disTributio_tabs)
        // Allows one selected tag at a time, then preselects the last tag, index 3, which is
        // today's range.
        flowLayout_disTributio_tabs.apply {
            setMaxSelectCount(1)

            adapter = object : TagAdapter<String>(toptabs) {
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                    val inflater = LayoutInflater.from(
                        this@DistributionIncentivesListActivity
                    )
                    // Inflated without a parent, and only the label text is set from the tag's
                    // string.
                    val view = inflater.inflate(
                        R.layout.item_distribution_tabs,
                        null, false
                    )
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    tvContent.text = s

                    return view

                }

                // Marks the view activated for styling and immediately queries the range for that
                // position.
                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    view?.apply {
                        isActivated = true
                    }
                    queryListData(position)
                }

                override fun unSelected(position: Int, view: View?) {
                    super.unSelected(position, view)
                    view?.isActivated = false
                }
            }
           (adapter)?.setSelectedList(intArrayOf(toptabs.size-1))
        }

    }
}
