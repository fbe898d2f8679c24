/*
 * Shows a paged list of member point records, filtered by the type string passed through
 * newInstance. initView registers for EventBus events and wires pull-to-refresh, and lazyLoadData
 * then builds the adapter and requests the first page. Refresh, load-more and refresh events all
 * call getMemberPointList with the shared pageNumber. The memberPointList observer reads that same
 * counter to decide between replacing and appending rows.
 */
package com.talnetra.qiangshengdriver.mvp.memberpoints

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetra.common.base.BaseVMFragment
import com.talnetra.common.common.statusview.LoadingStatus
import com.talnetra.common.ext.hasContent
import com.talnetra.common.ext.show
import com.talnetra.common.ext.visible
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.model.adapter.MemberPotinsAdapter
import kotlinx.android.synthetic.main.fragment_member_points.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员积分列表
 */
class MemberPointsFragment : BaseVMFragment<MemberPointsViewModel>() {

    companion object {
        private const val BUNDLE_TYPE = "BUNDLE_TYPE"

        fun newInstance(type: String): MemberPointsFragment = MemberPointsFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_TYPE, type)
            }
        }

        const val TYPE_ALL = "0"
        const val TYPE_INTER = "1"
        const val TYPE_USED = "2"
    }

    /**
     * Falls back to "0" (TYPE_ALL) when the fragment was created without a BUNDLE_TYPE argument.
     */
    private val status: String by lazy {
        arguments?.getString(BUNDLE_TYPE) ?: "0"
    }

    /**
     * Created in initRecyclerView during lazyLoadData, not in initView, so refreshPointListEvent
     * checks isInitialized before using it.
     */
    private lateinit var mAdapter: MemberPotinsAdapter

    /**
     *请求会员积分列表的页数，按页加载
     */
    private var pageNumber = 1

    override fun layoutRes(): Int = R.layout.fragment_member_points

    override fun viewModelClass(): Class<MemberPointsViewModel> = MemberPointsViewModel::class.java

    override fun initView() {
        super.initView()
        // Paired with unregister in onDestroyView, so refresh events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
        initWidgets()
    }

    /**
     * 初始化物件
     */
    private fun initWidgets() {
        srlMemberPotins.apply {
            setColorSchemeResources(R.color.textColorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            setOnRefreshListener {
                // Resetting to 1 makes the observer replace the whole list and stop the spinner
                // instead of appending.
                pageNumber = 1
                mViewModel.getMemberPointList(pageNumber, status)
            }
        }
    }


    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        blvCFmMemberPotins.apply {
            setStatus(LoadingStatus.LOADING)
            setDefaultEmptyViewInfo(R.drawable.ic_empty_view_no_order, "暂无任何记录")
            visible()
        }
        mAdapter = MemberPotinsAdapter(R.layout.item_member_points).apply {
            // Load-more is not triggered when the first page does not fill the screen.
            loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule?.setOnLoadMoreListener {
                // The counter is incremented before the request, so a response for page 2 or later
                // is appended rather than replacing the list.
                pageNumber++
                mViewModel.getMemberPointList(pageNumber, status)
            }
        }

        rvFmMemberPotins.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            loadingStatus.observe(this@MemberPointsFragment) {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            }
            memberPointList.observe(this@MemberPointsFragment) {
                //填充积分列表数据
                if (pageNumber == 1) {
                    // For page 1 the list is replaced wholesale and the pull-to-refresh spinner is
                    // stopped.
                    mAdapter.setNewData(it.toMutableList())
                    srlMemberPotins.isRefreshing = false
                } else {
                    // For later pages, an empty result calls loadMoreEnd so no further pages are
                    // requested, while a non-empty one allows the next load.
                    mAdapter.addData(it ?: ArrayList())
                    if (it.hasContent()) {
                        mAdapter.loadMoreModule?.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule?.loadMoreEnd()
                    }
                }
                // This check runs after every response, so the empty view appears whenever the
                // adapter ends up holding no rows.
                if (blvCFmMemberPotins.show(!mAdapter.data.hasContent())) {
                    blvCFmMemberPotins.setStatus(LoadingStatus.EMPTY)
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The adapter must exist before the first request, because the observer calls mAdapter
        // when the data arrives.
        initRecyclerView()
        mViewModel.getMemberPointList(
            pageNumber,
            status
        )
    }


    /**
     * 刷新会员积分列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPointListEvent(event: RefreshPointListEvent) {
        // Only the ALL and USED lists reload on this event; a TYPE_INTER list keeps its rows, and
        // an event before lazyLoadData is ignored.
        if (this::mAdapter.isInitialized && (status == TYPE_ALL || status == TYPE_USED)) {
            pageNumber = 1
            mViewModel.getMemberPointList(pageNumber, status)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
