/*
 * Shows the detail of one bill. A caller opens it through the companion startActivity with a bill
 * id, an account period, or both. initData checks these extras, sets the title and asks the
 * presenter for the detail. The presenter reports back through getBigBillDetailSuccess, which
 * fills the shared adapterList and the header text fields. The recycler view's adapter wraps
 * adapterList itself, so the callback changes that list in place and notifies the adapter.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetra.lib_common.app.base.BaseActivity
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.adapter.BigBillDetailAdapter
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillDetailInfoBean
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillDetailInfoItem
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillDetailContract
import com.talnetra.qiangshengdriver.mvp.bigbill.presenter.BigBillDetailPresenter
import kotlinx.android.synthetic.main.activity_big_bill_detail.*

class BigBillDetailActivity : BaseActivity<BigBillDetailPresenter>(), BigBillDetailContract.View {

    // Both the adapter and the success callback use this same list instance. Callers change it in
    // place and never replace it.
    private val adapterList: MutableList<BigBillDetailInfoItem> = mutableListOf()
    private lateinit var adapetr: BigBillDetailAdapter

    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.RIGHT
    }
    override fun initViews(savedInstanceState: Bundle?) {
        initViewListener()
    }

    override fun initPresenter() {
        mPresenter = BigBillDetailPresenter(this)
    }

    private fun initViewListener() {
        iv_basetitle_left.setOnClickListener { finish() }
    }

    override fun initData() {
        // A missing extra becomes "", so the checks below only need to test for emptiness.
        var id = intent.getStringExtra(EXTRA_BIG_BILL_ID) ?: ""
        val period = intent.getStringExtra(EXTRA_ACCOUNT_PERIOD) ?: ""
        // The screen closes only when both values are empty. One value is enough to request a
        // detail.
        if (id.isEmpty() && period.isEmpty()) {
            showMsg("参数错误")
            finish()
            return
        }
        // An empty id means the request uses only the period and gets the first title. Any
        // non-empty id gets the second title, whatever the period is.
        if (id.isEmpty()) {
            tv_basetitle.text = "账单详情"
        } else {
            tv_basetitle.text = "账单详情(历史)"
        }

        mPresenter.getBigBillDetailInfo(id, period)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapetr = BigBillDetailAdapter(this, adapterList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapetr
    }

    // A null result leaves the list and the header fields unchanged.
    override fun getBigBillDetailSuccess(data: BigBillDetailInfoBean?) {
        data?.let {
            // Clearing before adding makes each result replace the rows instead of appending to
            // them.
            adapterList.clear()
            adapterList.addAll(it.itemList)
            adapetr.notifyDataSetChanged()
            tv_look_date.text = it.create_time
            tv_name.text = it.driver_name
            tv_no_card.text = "身份证号: ${it.id_card}"
            tv_service_no.text = "准营证号: ${it.service_no}"
            tv_motorcade_no.text = "车队编号:  ${it.unit}"
            tv_motorcade_name.text = "车队名称:  ${it.unit_name}"
            tv_bill_date.text = "账期:  ${it.account_period}"
        }
    }

    override fun getLayoutResId()= R.layout.activity_big_bill_detail

    companion object {
        private const val EXTRA_BIG_BILL_ID = "EXTRA_BIG_BILL_ID"
        private const val EXTRA_ACCOUNT_PERIOD = "EXTRA_ACCOUNT_PERIOD"

        /**
         * Either argument may be null. initData turns a null extra into "", so a call with no id
         * needs a period or the screen closes.
         */
        fun startActivity(context: Context, bigBillId: String?, accountPeriod: String? = null) {
            val intent = Intent(context, BigBillDetailActivity::class.java)
            intent.putExtra(EXTRA_BIG_BILL_ID, bigBillId)
            intent.putExtra(EXTRA_ACCOUNT_PERIOD, accountPeriod)
            context.startActivity(intent)
        }
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }
}
