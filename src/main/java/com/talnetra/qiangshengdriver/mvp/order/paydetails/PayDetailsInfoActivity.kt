/*
 * Shows the income and payment breakdown of one order. start() passes the order number as a launch
 * extra, and saveData reads it, sets up the two lists and asks the view model for the detail.
 * observe() turns the view model's loading flag into a progress dialog and hands each fetched
 * IncomeDetailsBean to showUI. showUI flattens the bean's driver income section and online pay
 * section into label/value rows, each held in its own reused list and fed to its own
 * FeeInfoAdapter.
 */
package com.talnetra.qiangshengdriver.mvp.order.paydetails

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.show
import com.talnetra.common.model.bean.FeeInfoTripFee
import com.talnetra.common.model.bean.IncomeDetailsBean
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.order.adapter.FeeInfoAdapter

class PayDetailsInfoActivity : BaseVmActivity<PayDetailsViewModel>() {

    override fun viewModelClass(): Class<PayDetailsViewModel> = PayDetailsViewModel::class.java

    private lateinit var driverIncomAdapter: FeeInfoAdapter

    private lateinit var feeAdapter: FeeInfoAdapter

    /**
     * Reused on every showUI call and cleared first, so a repeated result replaces the rows rather
     * than adding to them; feeDatas below follows the same rule.
     */
    private val driverIncomdatas by lazy { mutableListOf<FeeInfoTripFee>() }

    private val feeDatas by lazy { mutableListOf<FeeInfoTripFee>() }

    private var orderNo:String ?= null

    companion object{

        private const val EXTRA_ORDER_ID = "extra_order_id"

        /**
         * The order number goes in as a string map entry under EXTRA_ORDER_ID, which saveData
         * reads back with getStringExtra.
         */
        fun start(orderNo:String = "")
        {
            val intent = mutableMapOf<String,String>()
            intent[EXTRA_ORDER_ID] = orderNo
            ActivityHelper.start(PayDetailsInfoActivity::class.java,intent)
        }
    }


    override fun saveData(savedInstanceState: Bundle?) {
        // This is null when the extra is absent, and the request then falls back to an empty order
        // number.
        orderNo = intent.getStringExtra(EXTRA_ORDER_ID)
        // Widgets are set up before the request is made, so the lateinit adapters exist by the
        // time showUI fills them.
        initWidgets()
        mViewModel.getIncomeDetail(orderNo?:"")
    }

    private fun initWidgets() {
        val toolBar = findViewById<CustomToolBar>(R.id.toolBarPayDetails)
        toolBar.setLeftIconClickListener { ActivityHelper.finish(PayDetailsInfoActivity::class.java) }

        driverIncomAdapter = FeeInfoAdapter()
        feeAdapter = FeeInfoAdapter()

        findViewById<RecyclerView>(R.id.rv_driver_income).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = driverIncomAdapter
        }

        findViewById<RecyclerView>(R.id.rv_driver_order).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = feeAdapter
        }
    }

    override fun observe() {
        super.observe()
        with(mViewModel) {
            // The view model sets false on both success and failure, so the dialog is dismissed
            // either way.
            loadingStatus.observe(this@PayDetailsInfoActivity, Observer<Boolean> {
                if (it) {
                    showProgressDialog(R.string.loading)
                } else {
                    dismissProgressDialog()
                }
            })

            incomeDetailsBean.observe(this@PayDetailsInfoActivity,Observer<IncomeDetailsBean> {
                showUI(it)
            })
        }
    }

    /**
     * 数据显示
     */
    private fun showUI(incomeData:IncomeDetailsBean ?) {

        // A null bean, which the view model posts when the request fails, hides the whole content
        // block.
        findViewById<LinearLayout>(R.id.ll_view).show(incomeData != null)

        incomeData?.let {
            // Each section is shown, and its rows rebuilt, only when its sub-object is non-null.
            findViewById<ConstraintLayout>(R.id.cl_driver_income).show(it.driver_income_detail != null)
            if(it.driver_income_detail != null)
            {
                if(driverIncomdatas.isNotEmpty())
                {
                    driverIncomdatas.clear()
                }

                findViewById<TextView>(R.id.tv_driver_income_order_amt).text = it.driver_income_detail?.order_amount ?: ""

                findViewById<TextView>(R.id.tv_driver_income_divide_name).text = it.driver_income_detail?.distribution_name?:""

                findViewById<TextView>(R.id.tv_driver_income_order_channel).text = it.driver_income_detail?.channel_name?:""

                findViewById<TextView>(R.id.tv_driver_income_order_type).text = it.driver_income_detail?.business_type?:""

                findViewById<TextView>(R.id.tv_order_title).text = "订单：${it.driver_income_detail?.business_type?:""}"

                // The heading row is added only when there is at least one detail entry to follow
                // it.
                if(it.driver_income_detail?.driver_income_detail_list?.isNotEmpty() == true)
                {
                    driverIncomdatas.add(FeeInfoTripFee(getString(R.string.chouyongmingxi),""))
                }

                val driverIncomeDetailList = it.driver_income_detail?.driver_income_detail_list
                // Each entry gives one row of fee_name and rule_name, then one row per money
                // detail, whose value is four fields joined by spaces with nulls as empty text.
                // For example, two entries with three money details each give 1 heading + 2 + 6 =
                // 9 rows before the total.
                driverIncomeDetailList?.forEach {
                    driverIncomdatas.add(FeeInfoTripFee(it.fee_name,it.rule_name))
                    it.money_details.run {
                        forEach {
                            driverIncomdatas.add(FeeInfoTripFee(it.fee_interval,"${it.distributioner_name ?: ""} ${it.distribution_type_name ?: ""} ${it.distribution_type_value ?: ""} ${it.driver_real_income ?: ""}"))
                        }
                    }
                }
                // The total row is always appended last, even when the detail list is empty.
                driverIncomdatas.add(FeeInfoTripFee("${getString(R.string.sijilaodongbaochou)}","${it.driver_income_detail?.driver_income}元"))

                driverIncomAdapter.setNewData(driverIncomdatas)

            }


            findViewById<ConstraintLayout>(R.id.cl_fees).show(it.online_order_pay_info != null)
            if(it.online_order_pay_info != null)
            {
                if(feeDatas.isNotEmpty())
                {
                    feeDatas.clear()
                }

                it.online_order_pay_info?.run {
                    fee_item_info_list?.forEach {
                        // The description is split on "::", with part 0 as the label and part 1 as
                        // the value. For example, "A::12.00" gives ("A", "12.00"), and any parts
                        // after the second are ignored. An item without "::" adds no row, and its
                        // section rows are skipped too.
                        val feeInfo = it.fee_description?.split("::")
                        if(feeInfo != null && feeInfo.size > 1)
                        {
                            //本订单自己的费用计数
                            feeDatas.add(FeeInfoTripFee("${feeInfo[0]?:"未知"}","${feeInfo[1]?:"未知"}"))
                            //如果存在按了逻辑计算出来的分段收费的描述信息，则会放在这里。也就是计算后，如果存在分段计费的金额，则会显示这个。
                            it.fee_section_info_list?.forEach {
                                 // Section descriptions follow the same parse rule as their
                                 // parent, and a section without "::" is dropped.
                                 val sectionInfo = it.fee_description?.split("::")
                                 if(sectionInfo != null && sectionInfo.size > 1)
                                 {
                                     feeDatas.add(FeeInfoTripFee("${sectionInfo[0]?:"未知"}","${sectionInfo[1]?:"未知"}"))
                                 }
                            }
                        }
                    }
                }
                // These four fixed rows always follow the fee items. Missing amounts show as 0.00,
                // and a missing trip fee shows as "-".
                feeDatas.add(FeeInfoTripFee("停车费","${it.online_order_pay_info?.parking_fee?:"0.00"}元"))
                feeDatas.add(FeeInfoTripFee("路桥费","${it.online_order_pay_info?.road_and_bridge_fee?:"0.00"}元"))
                feeDatas.add(FeeInfoTripFee("其他费用","${it.online_order_pay_info?.other_fee ?: "0.00"}元"))
                feeDatas.add(FeeInfoTripFee("${getString(R.string.dingdanjine)}","${it.online_order_pay_info?.trip_fee ?: "-"}元"))

                // The same list instance is passed on every call, after being cleared and refilled
                // above.
                feeAdapter.setNewData(feeDatas)
            }
        }
    }

    override fun layoutRes(): Int = R.layout.activity_pay_details_info

}
