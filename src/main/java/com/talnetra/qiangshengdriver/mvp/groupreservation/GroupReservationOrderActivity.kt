/*
 * Shows one combined group of reservation orders and lets the driver confirm it. The group id
 * arrives as an intent extra put there by start. saveData reads it, asks the view model to load
 * the details, then sets up the widgets. observe turns the view model's LiveData into the loading
 * dialog, the order list and the result of a confirm. A confirm only goes to the view model when
 * the car is marked online, and a successful confirm closes the screen.
 */
package com.talnetra.qiangshengdriver.mvp.groupreservation

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.ReservationOrdersBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.choisecar.ui.choise.ChoiseCarNoActivity
import kotlinx.android.synthetic.main.activity_group_reservation_order.*

/*
 * 合单预约单界面
 * */
class GroupReservationOrderActivity : BaseVmActivity<GroupReserationDetailsViewModel>() {

    // 合单id
    private var groupId: String? = null
    // 合单界面adapter
    private lateinit var mAdapter: GroupReservationAdapter

    // PARAM_GROUP_ID is the extra key shared by start and saveData, so both must use the same
    // constant.
    companion object{
        private const val PARAM_GROUP_ID = "group_id"

        /**
         * Opens this screen through ActivityHelper with the group id as its only extra; for
         * example, start("42") puts group_id=42 into the map.
         */
        fun start(groupId: String) {
            val map = mutableMapOf<String, String>().apply {
                put(PARAM_GROUP_ID, groupId)
            }
            ActivityHelper.start(GroupReservationOrderActivity::class.java, map)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_group_reservation_order
    }

    override fun viewModelClass(): Class<GroupReserationDetailsViewModel> {
        return GroupReserationDetailsViewModel::class.java
    }

    override fun saveData(savedInstanceState: Bundle?) {
        // A missing extra leaves groupId null, so no load is requested, and the confirm button
        // later shows the failure toast.
        intent.getStringExtra(PARAM_GROUP_ID).also {
            groupId = it
            // 加载数据
            groupId?.let {
                mViewModel.queryGroupReserveOrdersDetails(it)
            }
        }

        // initWidgets runs whether or not an id was found.
        initWidgets()
    }
    // 初始化ui
    private fun initWidgets() {
        toolBarGroupRevOrder.setLeftIconClickListener {
            ActivityHelper.finish(GroupReservationOrderActivity::class.java)
        }
        btn_group_details_confirm.noQuickClick {
            // isNullOrBlank also rejects an empty or whitespace-only id, which the load step above
            // would still have sent.
            if (groupId.isNullOrBlank()) {
                showToast("获取信息失败，退出重试")
            } else{
                try {
                    // 先判断是否在车在线
                    if (SettingsStore.carOnline) {
                        groupId?.let {
                            mViewModel.groupConfirm(it)
                        }
                    } else
                        ChoiseCarNoActivity.start(true)
                }catch (e: Exception) {
                    // An exception here is only printed, so the driver gets no message.
                    e.printStackTrace()
                }
            }
        }

        // The adapter starts empty and gets rows when the details arrive.
        mAdapter = GroupReservationAdapter()
        rv_group_rec_details.apply {
            layoutManager = LinearLayoutManager(this@GroupReservationOrderActivity)
            adapter = mAdapter
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // 观察loading状态
            loadingStatus.observe(this@GroupReservationOrderActivity, Observer {
                // true shows the loading dialog and false dismisses it.
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            })
            // 观察合单确认状态
            confiemGroupResOrderDetails.observe(this@GroupReservationOrderActivity){
                // A resp_code of 0 counts as success and closes the screen. Any other code shows
                // resp_msg, or the fallback text when resp_msg is null.
                if(it.resp_code == 0) {
                    ActivityHelper.finish(GroupReservationOrderActivity::class.java)
                } else {
                    showToast(it.resp_msg ?: "系统错误")
                }
            }
            // 观察获取详情返回结果
            groupResOrderDetails.observe(this@GroupReservationOrderActivity) {
                // 赋值结果
                showUI(it)
                // A null order_list leaves the current rows unchanged. Otherwise every item is
                // flagged as a group order before the list is handed to the adapter.
                it.order_list?.let { list ->
                    list.forEach { item ->
                        item.isGroupOrder = true //给每一个item 赋值合单类型
                    }
                    mAdapter.setNewData(list) // adapter传入数据进行展示
                }
            }
        }
    }

    private fun showUI(data: ReservationOrdersBean?) {
        data?.let {
            // Builds two lines: the time range, then the count. For example, groupOrderCount 3
            // gives "…\n可连续进行 3单预约单". Null data leaves the text unchanged.
            tv_reservation_group_detailse_time.text = "${it.groupStartEndTime}\n可连续进行 ${it.groupOrderCount}单预约单"
        }
    }
}
