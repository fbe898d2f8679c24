/*
 * Shows a paged list of nearby charging stations with two filter tabs and pull-to-refresh. On lazy
 * load it asks ChargeViewModel for the first page and for the filter options, then reacts to the
 * view model's LiveData for list data, load-more, refresh and loading state. Tapping a tab opens a
 * multi-select dialog for that tab's options. On confirm, the chosen values replace the shared
 * useCondition or stationType list, the tab's label and colours are updated, and the list is
 * refreshed with both lists. If the options have not arrived when a tab is tapped, a fetch starts
 * and the dialog opens when the options observer fires.
 */
package com.talnetra.qiangshengdriver.mvp.charge

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.loadmore.LoadMoreStatus
import com.talnetra.common.ext.hasContent
import com.talnetra.common.model.bean.NearByStationsConditionBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.ChoiseTypeDialog
import com.talnetra.qiangshengdriver.model.adapter.NearBySationsAdapter

class NearByStationsFragment : BaseVMFragment<ChargeViewModel>() {

    /**
     * Filter options from the view model. It stays null until nearByStationsCondition first emits,
     * and that decides whether a tab tap opens the dialog at once or waits for the fetch.
     */
    private var conditionBean: NearByStationsConditionBean? = null
    /**
     * Set when a tab tap had to request the options. The options observer uses it to open the
     * dialog once and then clears it, so later emissions do not pop the dialog again.
     */
    private var isReLoadCondition = false
    /**
     * True means the first tab (use conditions) and false means the operator tab. openDialog, the
     * confirm callback and the tab styling all read this flag, so a tap must set it before any of
     * them run.
     */
    private var isSelectLeft = false
    private lateinit var mAdapter: NearBySationsAdapter
    /**
     * Selected option values sent with every list request. Both lists are changed in place, so the
     * load-more listener and refreshOrders always pass the current selection.
     */
    private val stationType: MutableList<String> = mutableListOf()
    private val useCondition: MutableList<String> = mutableListOf()
    /**
     * Tab captions rebuilt on confirm, for example "筛选：A、B", and reset to these defaults when the
     * selection is emptied.
     */
    private var leftTag = "筛选"
    private var rightTag = "运营商"


    companion object{
        fun newInstance(): NearByStationsFragment {
            return NearByStationsFragment()
        }
    }

    override fun initData() {
        initRecyclerView()
        initWidgets()
    }


    private fun initWidgets() {
        requireView().findViewById<TextView>(R.id.tvNearByStationsUseable).apply {
            text = "筛选"
            setOnClickListener {
                // Captured before checkConditionData because that call may start a fetch. When the
                // options are missing, the dialog is left to the options observer instead of
                // opening here with null data.
                val loaded = conditionBean != null
                checkConditionData()
                isSelectLeft = true
                if (loaded) openDialog()
            }
        }

        requireView().findViewById<TextView>(R.id.tvNearByStationsConpany).apply {
            text = "运营商"
            setOnClickListener {
                val loaded = conditionBean != null
                checkConditionData()
                isSelectLeft = false
                if (loaded) openDialog()
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlNearByStations).apply {
            setColorSchemeResources(R.color.textColorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            setOnRefreshListener {
                refreshOrders()
            }
        }
    }

    /**
     * Requests the options only when none are held, and marks the request as coming from a tap.
     */
    private fun checkConditionData(){
        if (conditionBean == null){
            mViewModel.getNearByStationCondition()
            isReLoadCondition = true
        }
    }

    private fun refreshOrders() {
        mViewModel.refreshNearByStationList(stationType, useCondition)
    }

    private fun initRecyclerView() {
        mAdapter = NearBySationsAdapter()
        // Stops load-more from firing by itself when the first page does not fill the screen.
        mAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Later pages use the same filter lists as the current refresh, so the pages stay
        // consistent.
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.loadMoreNearByStationList(stationType, useCondition)
        }
        requireView().findViewById<RecyclerView>(R.id.rlNearByStations).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    /**
     * On first visibility both filter lists are still empty, so the first page is unfiltered. The
     * options are prefetched so that a later tab tap can open the dialog right away.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getNearByStationList(stationType, useCondition)
        mViewModel.getNearByStationCondition()
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            // Each emission replaces the held options, but the dialog opens only if a tap is
            // waiting for them.
            nearByStationsCondition.observe(viewLifecycleOwner, Observer {
                conditionBean = it
                if (isReLoadCondition){
                    isReLoadCondition = false
                    openDialog()
                }
            })

            loadMoreStatus.observe(viewLifecycleOwner, Observer {
                when (it) {
                    LoadMoreStatus.COMPLETED -> {
                        mAdapter.loadMoreModule?.loadMoreComplete()
                    }
                    LoadMoreStatus.ERROR -> {
                        mAdapter.loadMoreModule?.loadMoreFail()
                    }
                    LoadMoreStatus.END -> {
                        // Marks that no further pages exist, so the adapter stops asking for more.
                        mAdapter.loadMoreModule?.loadMoreEnd(false)
                    }
                    else -> {
                    }
                }
            })

            refreshStatus.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlNearByStations).isRefreshing = it
            })

            nearByStations.observe(viewLifecycleOwner, Observer {
                // Replaces the whole adapter list with a mutable copy of the emitted list, or with
                // null if nothing was emitted.
                mAdapter.setNewData(it?.toMutableList())
            })

            loadingStatus.observe(viewLifecycleOwner, Observer {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            })
        }
    }

    /**
     * Builds the dialog from the options of the tab chosen by isSelectLeft, titled to match. The
     * list may be null if the options are unset.
     */
    private fun openDialog(){
        ChoiseTypeDialog.Builder(
                requireContext(),
                if (isSelectLeft){conditionBean?.use_condition_list}else{conditionBean?.station_type_list},
                if (isSelectLeft) "快捷筛选" else "运营商"
        )
                .setOnConfirmClick(object : ChoiseTypeDialog.Builder.OnConfirmClick {
                    // selectedTags holds indexes into the list shown in the dialog, not option
                    // values.
                    override fun confirmtime(selectedTags: Set<Int>?) {
                        if (!selectedTags.isNullOrEmpty()){
                            if (isSelectLeft){
                                useCondition.clear()
                                // Worked example: indexes {0, 2} with labels A and C give index 1,
                                // which is less than 2, so "、" follows A. C then comes at index 2
                                // with no separator, giving "筛选：A、C".
                                var tags = "筛选："
                                // counts only the labels actually appended
                                var index = 1
                                selectedTags.forEach {
                                    // Values and labels are gathered separately, so an entry with
                                    // a value but no label still filters the list without
                                    // appearing in the caption.
                                    conditionBean?.use_condition_list?.get(it)?.value?.let {
                                        useCondition.add(it)
                                    }
                                    conditionBean?.use_condition_list?.get(it)?.label?.let {
                                        tags += (it + if (index < selectedTags.size) "、" else "")
                                        leftTag = tags
                                        index++
                                    }
                                }
                            }else{
                                stationType.clear()
                                var tags = "运营商："
                                // counts only the labels actually appended
                                var index = 1
                                selectedTags.forEach {
                                    conditionBean?.station_type_list?.get(it)?.value?.let {
                                        stationType.add(it)
                                    }
                                    conditionBean?.station_type_list?.get(it)?.label?.let {
                                        tags += (it + if (index < selectedTags.size) "、" else "")
                                        rightTag = tags
                                        index++
                                    }
                                }
                            }
                        }else{
                            // An empty or null selection clears only this tab's filter and
                            // restores its default caption.
                            if (isSelectLeft){
                                useCondition.clear()
                                leftTag = "筛选"
                            }else{
                                stationType.clear()
                                rightTag = "运营商"
                            }
                        }
                        // Restyles only the tab just edited, then reloads from the first page. The
                        // other tab's selection is left unchanged and still applies.
                        upDateChoiseTab()
                        refreshOrders()
                    }
                }).showDialog()
    }

    /**
     * Updates only the tab given by isSelectLeft, using the caption and list for that side.
     */
    private fun upDateChoiseTab(){
        if (isSelectLeft){
            requireView().findViewById<TextView>(R.id.tvNearByStationsUseable).let {
                it.text = leftTag
                it.setTextColor(ResourcesCompat.getColor(it.resources, getTextColor(), null))
                it.background = ResourcesCompat.getDrawable(it.resources, getBackgrondDrawable(), null)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvNearByStationsConpany).let {
                it.text = rightTag
                it.setTextColor(ResourcesCompat.getColor(it.resources, getTextColor(), null))
                it.background = ResourcesCompat.getDrawable(it.resources, getBackgrondDrawable(), null)
            }
        }
    }

    /**
     * The highlighted background is used when the current tab's list has content. It uses the same
     * test as getTextColor, so the colour and background always match.
     */
    private fun getBackgrondDrawable(): Int {
        return if ((isSelectLeft && useCondition.hasContent()) ||
                (!isSelectLeft && stationType.hasContent())){
            R.drawable.bg_choise_time_green
        } else {
            R.drawable.bg_choise_time
        }
    }

    private fun getTextColor(): Int {
        return if ((isSelectLeft && useCondition.hasContent()) ||
                (!isSelectLeft && stationType.hasContent())){
            R.color.color6FA858
        } else {
            R.color.textColorCommon
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_near_by_stations
    }

    override fun viewModelClass(): Class<ChargeViewModel> {
        return ChargeViewModel::class.java
    }
}
