/*
 * Developer screen for picking the backend host environment and for opening any URL in
 * BaseAgentWebActivity. initwidgets fills a two-column grid of four environments and marks the one
 * saved in SettingsStore.host. Tapping an environment saves the new choice and asks the user to
 * restart the app. The toolbar back icon closes the screen, and tv_to_web opens the trimmed text
 * from et_url or shows a toast when it has no value.
 */
package com.talnetra.qiangshengdriver.mvp.develop

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnetra.common.base.BaseActivity
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.common.widgets.CustomToolBar
import com.talnetra.common.ext.contentHasValue
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.mvp.web.BaseAgentWebActivity

class DevelopActivity : BaseActivity() {
    /**
     * Read from SettingsStore once, on first use in initRbEvent; later taps update the store and
     * the adapter but not this value.
     */
    private val spHost: Int by lazy { SettingsStore.host }

    // 旧版 ButterKnife 绑定（DevelopActivity_ViewBinding）的控件与点击
    @JvmField var ivBasetitleLeft: ImageView? = null
    @JvmField var tvBasetitle: TextView? = null
    @JvmField var recyclerViewEnv: RecyclerView? = null
    @JvmField var etUrl: EditText? = null
    @JvmField var tvToWeb: TextView? = null

    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_basetitle_left -> finish()
            R.id.tv_to_web -> etUrl?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { BaseAgentWebActivity.startActivity(it) }
        }
    }


    companion object {
        fun startActivity() {
            ActivityHelper.start(DevelopActivity::class.java)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_develop
    }


    override fun saveData(savedInstanceState: Bundle?) {
        initwidgets()
    }

    private fun initwidgets() {
        initRbEvent()
        findViewById<CustomToolBar>(R.id.toolBarDevelop).setLeftIconClickListener { finish() }
        findViewById<TextView>(R.id.tv_to_web)
            .setOnClickListener {
                // Trimmed before the check, so leading and trailing spaces never reach the web
                // screen.
                val url = findViewById<EditText>(R.id.et_url).text.toString().trim()
                if (url.contentHasValue()) {
                    BaseAgentWebActivity.startActivity(url)
                } else {
                    showToast("空的url")
                }
            }
    }

    private fun initRbEvent() {
        // Each bean pairs a host status code with its label. The codes 2, 3 and 9 are also the
        // defaults that HostEnvAdapter picks by build type.
        val sampleData = mutableListOf<HostEnvDataBean>()
        with(sampleData) {
            add(HostEnvDataBean(2, "开发-内网"))
            add(HostEnvDataBean(1, "开发-外网"))
            add(HostEnvDataBean(3, "测试环境"))
            add(HostEnvDataBean(9, "生产环境"))
        }
        findViewById<RecyclerView>(R.id.recyclerViewEnv).layoutManager = GridLayoutManager(this, 2)
        val adapter = HostEnvAdapter(sampleData)
        findViewById<RecyclerView>(R.id.recyclerViewEnv).adapter = adapter
        adapter.setSelectEnvStatus(spHost)
        // The tap saves the status to SettingsStore before moving the highlight, and the toast
        // asks the user to kill the app and reopen it.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).apply {
                SettingsStore.host = this.status
                adapter.setSelectEnvStatus(status)
                showToast("请杀掉app后重新打开")
            }
        }
    }
}
