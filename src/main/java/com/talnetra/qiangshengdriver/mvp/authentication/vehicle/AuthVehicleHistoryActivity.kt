/*
 * Shows a driver's vehicle history, covering registrations and car exchanges, as an expandable
 * list. `saveData` sets up the toolbar and list, then calls `loadHistory`. `loadHistory` fetches
 * records off the main thread, hands them to `HistoryAdapter` and shows or hides the empty-state
 * text. The adapter keeps the set of expanded row positions. Each `HistoryHolder` draws one record
 * and calls back into the adapter to flip its own row.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.vehicle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.CarInfoHistoryBean
import com.talnetra.common.model.net.ApiException
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 车辆历史（含换车） */
class AuthVehicleHistoryActivity : BaseActivity() {

    /**
     * Lazy, so the repository is first built when `loadHistory` runs.
     */
    private val repository by lazy { AuthRecruitRepository() }
    private val adapter = HistoryAdapter()
    /**
     * Lazy because the view can only be found after the layout is set; it is first read once a
     * load finishes.
     */
    private val emptyView: TextView by lazy { findViewById(R.id.tvAuthVehicleHistoryEmpty) as TextView }

    override fun layoutRes(): Int = R.layout.activity_auth_vehicle_history

    /**
     * The toolbar cast is optional and is skipped if the cast fails. The list cast is not optional
     * and throws if the view is missing or of another type.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        (findViewById<View>(R.id.toolbarAuth) as? CustomToolBar)?.apply {
            setCenterText(R.string.auth_vehicle_history)
            setLeftIconClickListener { onBackPressed() }
        }
        (findViewById<View>(R.id.rvAuthVehicleHistory) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@AuthVehicleHistoryActivity)
            // The qualifier is needed because, inside `apply`, a bare `adapter` would mean the
            // RecyclerView's own property.
            adapter = this@AuthVehicleHistoryActivity.adapter
        }
        loadHistory()
    }

    private fun loadHistory() {
        // Shown before the coroutine starts; the `finally` block dismisses it whether the load
        // succeeds or fails.
        showProgressDialog(R.string.loading)
        lifecycleScope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    repository.carInfoHistory()
                }
                // After `withContext` returns, execution is back on the main thread, so the
                // adapter and views can be touched here.
                adapter.submit(list)
                emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                // Only an `ApiException` with a non-blank message is shown as is; any other
                // exception falls back to the generic failure text.
                val message = (e as? ApiException)?.message
                showToast(if (message.isNullOrBlank()) getString(R.string.auth_request_failed) else message)
                emptyView.visibility = View.VISIBLE
            } finally {
                dismissProgressDialog()
            }
        }
    }

    inner class HistoryAdapter : RecyclerView.Adapter<HistoryHolder>() {
        private val items = ArrayList<CarInfoHistoryBean>()
        /**
         * Holds row positions, not records. `submit` clears it so old positions do not expand rows
         * of a new list.
         */
        private val expanded = mutableSetOf<Int>()

        fun submit(list: List<CarInfoHistoryBean>) {
            items.clear()
            items.addAll(list)
            expanded.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder =
            HistoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_auth_vehicle_history, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
            val item = items[position]
            // Read at bind time and captured by the callback. `notifyItemChanged` rebinds the row,
            // so the next click sees the updated value. Example: a click on collapsed row 3 adds
            // 3, and the rebind shows row 3 expanded.
            val isExpanded = expanded.contains(position)
            holder.bind(item, isExpanded) {
                if (isExpanded) expanded.remove(position) else expanded.add(position)
                notifyItemChanged(position)
            }
        }
    }

    inner class HistoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = view.findViewById(R.id.tvAuthHistoryTitle)
        private val tvAuditTime: TextView = view.findViewById(R.id.tvAuthHistoryAuditTime)
        private val tvSubmitTime: TextView = view.findViewById(R.id.tvAuthHistorySubmitTime)
        private val llSubmit: LinearLayout = view.findViewById(R.id.llAuthHistorySubmit)
        private val llCard: LinearLayout = view.findViewById(R.id.llAuthHistoryCard)
        private val ivArrow: ImageView = view.findViewById(R.id.ivAuthHistoryArrow)
        private val viewLine: View = view.findViewById(R.id.viewAuthHistoryLine)
        private val viewDot2: View = view.findViewById(R.id.viewAuthHistoryDot2)

        /** type 为 2 时显示换车，其它显示注册车辆 */
        fun bind(item: CarInfoHistoryBean, isExpanded: Boolean, onToggle: () -> Unit) {
            // Only type 2 counts as an exchange; every other value is shown as a registration.
            val vehicleType = if (item.type == TYPE_EXCHANGE_CAR) {
                getString(R.string.auth_vehicle_exchange_car)
            } else {
                getString(R.string.auth_vehicle_register_car)
            }
            // A null plate number leaves the type text followed by a trailing space.
            tvTitle.text = "$vehicleType ${item.carNumber ?: ""}"
            tvAuditTime.text = item.auditTime ?: ""
            tvSubmitTime.text = item.submitTime ?: ""

            // `GONE` removes the submit row, the connecting line and the second dot from the
            // layout, so a collapsed card takes less height.
            val visibility = if (isExpanded) View.VISIBLE else View.GONE
            llSubmit.visibility = visibility
            viewLine.visibility = visibility
            viewDot2.visibility = visibility

            ivArrow.rotation = if (isExpanded) 180f else 0f

            // Reassigned on every bind so the click always toggles the position this holder
            // currently shows.
            llCard.setOnClickListener { onToggle() }
        }
    }

    companion object {
        /** 接口 type：2=换车 */
        private const val TYPE_EXCHANGE_CAR = 2

        /**
         * No extras are passed; the screen loads its own data in `saveData`.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthVehicleHistoryActivity::class.java))
        }
    }
}
