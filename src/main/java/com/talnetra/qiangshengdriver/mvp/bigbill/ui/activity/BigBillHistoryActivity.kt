/*
 * Lists bill history for one month. onResume loads either the current month or the month the user
 * last chose, which is kept in mMonth. Tapping the month label opens ChoiseBillDateActivity for a
 * result. A reply with result code 110 stores the new month, shows it and reloads. The presenter
 * hands rows to getBigBillHistorySuccess, which replaces mData and toggles the empty view. Tapping
 * a row opens BigBillStatusActivity with that row's id.
 */
package com.talnetra.qiangshengdriver.mvp.bigbill.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnetra.common.ext.show
import com.talnetra.lib_common.app.base.BaseActivity
import com.talnetra.lib_common.app.utils.DateFormatUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.bigbill.adapter.BigBillHistoryAdapter
import com.talnetra.qiangshengdriver.mvp.bigbill.bean.BigBillHistoryBean
import com.talnetra.qiangshengdriver.mvp.bigbill.contract.BigBillHistoryContract
import com.talnetra.qiangshengdriver.mvp.bigbill.presenter.BigBillHistoryPresenter
import com.talnetra.qiangshengdriver.mvp.wallet.ui.activity.ChoiseBillDateActivity
import kotlinx.android.synthetic.main.activity_big_bill_history.*

class BigBillHistoryActivity : BaseActivity<BigBillHistoryPresenter>(), BigBillHistoryContract.View {

    override fun getLayoutResId() = R.layout.activity_big_bill_history

    override fun getOverridePendingTransitionMode(): TransitionMode {
        return TransitionMode.RIGHT
    }

    private var mAdapter: BigBillHistoryAdapter? = null

    private val CHOISE_DATE_REQUEST_CODE = 100

    // The adapter renders this instance, and the click listener indexes into it. It must therefore
    // be changed in place and never reassigned.
    private var mData: MutableList<BigBillHistoryBean> = mutableListOf()

    override fun initViews(savedInstanceState: Bundle?) {
        initViewListener()
        initRv()
        tv_big_bill_history.text = "本月"
        tv_basetitle.text = "历史记录"
    }

    private fun initRv() {
        mAdapter = BigBillHistoryAdapter(mContext, mData)
        // The position is read against mData, which matches the adapter's rows only because both
        // refer to the same list.
        mAdapter?.setOnItemClickListener { _, position ->
            BigBillStatusActivity.startActivity(mContext, mData[position].id)
        }
        rv_big_bill_history.layoutManager = LinearLayoutManager(mContext)
        rv_big_bill_history.adapter = mAdapter
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = BigBillHistoryPresenter(this)
    }

    override fun initData() {

    }

    // Stays null until a month is picked. While it is null, onResume falls back to the current
    // month.
    private var mMonth: String? = null

    private fun initViewListener() {
        iv_basetitle_left.setOnClickListener {
            finish()
        }
        tv_big_bill_history.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 12)
            readyGoForResult(ChoiseBillDateActivity::class.java, CHOISE_DATE_REQUEST_CODE, bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code is ignored, so the shown month stays as it was.
        if (requestCode == CHOISE_DATE_REQUEST_CODE && resultCode == 110) {
            data?.let {
                // If "startDate" is absent, mMonth becomes null. The label and the list then stay
                // as they were, and the next onResume loads the current month.
                mMonth = data.getStringExtra("startDate")
                mMonth?.let {
                    tv_big_bill_history.text = mMonth
                    mPresenter.getBigBillHistory(mMonth!!)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one. For example, on first start mMonth is
        // null, so the current month is requested. After a pick, that month is requested again.
        val month = if (mMonth == null) {
            DateFormatUtils.getNowMonth()
        } else {
            mMonth!!
        }
        mPresenter.getBigBillHistory(month)
    }

    override fun getBigBillHistorySuccess(data: List<BigBillHistoryBean>?) {
        // The empty view is shown for both null and empty results. On null, mData is left as it
        // is. On an empty list, the rows are cleared.
        val emptyViewDisplay = data == null || data.isEmpty()
        cl_emptyview.show(emptyViewDisplay)
        data?.let {
            mData.clear()
            mData.addAll(data)
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }
}
