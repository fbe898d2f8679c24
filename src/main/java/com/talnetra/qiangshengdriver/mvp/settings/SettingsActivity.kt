/*
 * Lets the user view and change order-taking settings: auto-accept, voice broadcast, auto
 * navigation, quick mode, reserve notices, the order priority radios, an on-the-way destination
 * section, and two horizontal lists of operation types and paid channels. saveData reads the
 * stored CarNoBean JSON from SettingsStore, seeds the fields, builds the widgets, and then fills
 * both adapters. observe asks the view model for the on-the-way config and reacts to bank-fill and
 * save results. Selecting type code 5 (directly, or through a channel whose car_types contain 5)
 * must pass queryBankFill and a countdown confirm dialog. Most switches write SettingsStore at
 * once, while type and channel selections persist only after the save succeeds.
 */
package com.talnetra.qiangshengdriver.mvp.settings

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.button.MaterialButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnetra.common.base.BaseApplication
import com.talnetra.common.base.BaseVmActivity
import com.talnetra.common.common.constant.DriverStatus
import com.talnetra.common.common.core.ActivityHelper
import com.talnetra.common.ext.GSON
import com.talnetra.common.ext.noQuickClick
import com.talnetra.common.ext.show
import com.talnetra.common.ext.showToast
import com.talnetra.common.model.bean.AvaOperationTypesBean
import com.talnetra.common.model.bean.CarNoBean
import com.talnetra.common.model.bean.OnTheWayConfigBean
import com.talnetra.common.model.bean.OperationTypeBean
import com.talnetra.common.model.bean.PaidChannelsBean
import com.talnetra.common.model.store.SettingsStore
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.common.utils.FastClickUtils
import com.talnetra.common.utils.SpanUtils
import com.talnetra.qiangshengdriver.R
import com.talnetra.qiangshengdriver.common.widgets.NewTaxiCheckDialog
import com.talnetra.qiangshengdriver.mvp.main.ui.fragment.left.CanClickHelper
import com.talnetra.qiangshengdriver.mvp.order.ui.view.SearchAddressDialog
import com.talnetra.qiangshengdriver.mvp.settings.adapter.SettingsOrdreChannelAdapter
import com.talnetra.qiangshengdriver.mvp.settings.adapter.SettingsOrdreTypeAdapter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_settings.*

import java.util.concurrent.TimeUnit

/**
 * 设置运营类型
 */
class SettingsActivity : BaseVmActivity<SettingsViewModel>() {
    companion object {
        /**
         * Starts the screen without extras; all initial state is read from SettingsStore in
         * saveData.
         */
        fun start() {
            ActivityHelper.start(SettingsActivity::class.java)
        }
    }

    /**
     * Snapshot of SettingsStore values, read once in saveData and used only to set the initial
     * switch states; the listeners write the store directly and do not update these fields.
     */
    private var isSpeach: Boolean = true
    private var isAutoNavi: Boolean = true
    private var isAccept: Boolean = true
    private var isQuickMode: Boolean = false
    /**
     * Copy of the stored auto_accept flag, used only in saveData to force SettingsStore.accept on.
     */
    private var autoAccept: Boolean = false
    /**
     * Current priority choice: "1", "2", "3" or "all"; any other value leaves every radio
     * unchecked.
     */
    private var mails: String? = null
    /**
     * Stored order settings parsed from canGetOrderType, with paid_channels taken from
     * canGetOrderChannel; a successful save writes it back to both store entries.
     */
    private var localBean: CarNoBean? = null
    /**
     * Channel beans shared with mAdapterChannel (setNewData gets a new list holding the same
     * elements), so the link helpers change adapter items by mutating these beans and then
     * notifying.
     */
    private var paidChannels: List<PaidChannelsBean>? = null
    /**
     * Operation type beans, shared with mAdapterType in the same way as paidChannels.
     */
    private var operationTypeInfos: List<AvaOperationTypesBean>? = null
    /**
     * True when the bank-fill dialog was started from the type list, so that confirming also
     * selects the channels linked to that type; false when it was started from a channel tap.
     */
    private var isNeedLinkChannelDataSelect = false
    /**
     * Index in mAdapterType of the type that the pending confirm dialog will select.
     */
    private var choisedItemPositionType = 0
    private lateinit var mAdapterType: SettingsOrdreTypeAdapter
    private lateinit var mAdapterChannel: SettingsOrdreChannelAdapter

    /**
     * Set by the dialog confirm. While it is true, the auto-accept listener skips writing
     * SettingsStore.accept; a successful save then writes accept as true, posts PAUSE_ORDER and
     * clears the flag.
     */
    private var isNewTaxiReasonOpenQuick = false
    /**
     * Latest on-the-way config from the view model; null hides the whole section.
     */
    private var mOnTheWayConfigBean: OnTheWayConfigBean? = null
    /**
     * Mirrors switch_ontheway; it gates clicks in the section and the destination check on save.
     */
    private var onTheWayChecked = false
    /**
     * Destination sent on save, filled from the loaded config or from the address search dialog.
     */
    private var destLat: String? = null
    private var destLng: String? = null
    private var destAddressName: String? = null
    private var destAddress: String? = null
    /**
     * Active on-the-way tab: true sends type 1, false sends type 2; taken from config type == 1.
     */
    private var isTheWayTabLeft = true
    private var channelItemBean: PaidChannelsBean? = null
    /**
     * Whether operation type code 5 is selected; while it is true, auto-accept cannot be switched
     * off.
     */
    private var isNewTaxiOpen = false
    /**
     * Channel index waiting for the confirm dialog; -1 means none is pending, and the confirm
     * resets it to -1.
     */
    private var choisedItemPositionChannel = -1
    private var isReserveOrderNotify = false

    /**
     * Order matters here: store values are merged and seeded first, initWidgets then creates the
     * lateinit adapters, and only after that can setNewData be called.
     */
    override fun saveData(savedInstanceState: Bundle?) {
        localBean = GSON.fromJson(SettingsStore.canGetOrderType, CarNoBean::class.java)
        localBean?.paid_channels =
            GSON.fromJson(SettingsStore.canGetOrderChannel, CarNoBean::class.java).paidChannels
        operationTypeInfos = localBean?.ava_operation_types
        paidChannels = localBean?.paidChannels
        // On first entry with a car number, each selected taxi type selects every channel whose
        // car_types contain its code. For example, a selected taxi type with code 3 selects
        // channels with car_types [3] or [1,3]. Both store entries are then rewritten and the flag
        // is set to 1 so this runs once.
        if (SettingsStore.isFirstInterSettings == 0 && UserInfoStore.getCarNo().isNotEmpty()) {
            operationTypeInfos?.forEach { bean ->
                if (bean.isTaxi && bean.isSelected) {
                    linkChannelDataSelect(bean)
                }
            }
            localBean?.ava_operation_types = operationTypeInfos
            localBean?.paid_channels = paidChannels
            SettingsStore.setCanGetOrderChannel(localBean, true)
            SettingsStore.setCanGetOrdertype(localBean, true)
            SettingsStore.isFirstInterSettings = 1
        }
        // The channel tap handler ignores items whose isEnabled is true, so clearing it here
        // leaves every channel tappable until a type is checked.
        paidChannels?.run {
            forEach {
                it.isEnabled = false
            }
        }

        // This must run before isAccept is read, so that a stored auto_accept with a car number
        // shows the switch as on.
        autoAccept = localBean?.auto_accept == true
        if (autoAccept) {
            if (UserInfoStore.getCarNo().isNotEmpty()) {
                SettingsStore.accept = true
            }
        }
        operationTypeInfos?.run {
            // If several entries have code 5, the last one decides isNewTaxiOpen.
            forEach { it ->
                if (it.operationTypeCode == 5) {
                    isNewTaxiOpen = it.isSelected
                }
            }
        }
        isAccept = SettingsStore.accept
        isSpeach = SettingsStore.speach
        isAutoNavi = SettingsStore.autoNavi
        mails = SettingsStore.mails
        isQuickMode = SettingsStore.qickMode
        isReserveOrderNotify = SettingsStore.reserveNotice
        // This creates mAdapterType and mAdapterChannel; calling setNewData before it would access
        // uninitialized lateinit adapters.
        initWidgets()
        mAdapterType.setNewData(operationTypeInfos?.toMutableList())
        mAdapterChannel.setNewData(paidChannels?.toMutableList())
    }


    override fun observe() {
        super.observe()
        // Requests the on-the-way config; its result arrives through onTheWayConfigBean below.
        mViewModel.queryOnTheWay()
        // On a bank-fill result, either shows the confirm dialog for the type set up by the last
        // tap, or shows the server prompt. Nothing happens if getConfigType found no matching
        // config.
        mViewModel.queryBankFillValue.observe(this) { data ->
            if (data != null) {
                if (data.bankFill) {
                    showOperationTypeBean?.run {
                        showNoticeNewTaxiDialog(choisedItemPositionType, this)
                    }
                } else {
                    showToast(this, data.prompt ?: "系统错误：[prompt is null]")
                }
            }
        }
        mViewModel.loadingStatus.observe(this) {
            if (it) {
                showProgressDialog(R.string.loading)
            } else {
                dismissProgressDialog()
            }
        }
        mViewModel.onTheWayConfigBean.observe(this) {
            // Copies the config destination into the fields, so saving without touching the
            // section resends it. A type other than 1 selects the right-hand tab.
            destAddress = it?.dest_address ?: ""
            destAddressName = it?.dest_name ?: ""
            destLat = it?.dest_lat
            destLng = it?.dest_lng
            isTheWayTabLeft = it?.type == 1
            showOnTheWayInfo(it)
        }
        // On success, the type adapter's current list becomes localBean's types, isNewTaxiOpen is
        // recomputed, and both store entries are rewritten before the screen closes. On failure
        // the screen stays open with a toast.
        mViewModel.updateOnTheWay.observe(this) {
            if (it) {
                val data = mAdapterType.data
                localBean?.ava_operation_types = data
                localBean?.ava_operation_types?.forEach { it ->
                    if (it.operationTypeCode == 5) {
                        isNewTaxiOpen = it.isSelected
                    }
                }
                SettingsStore.setCanGetOrdertype(localBean, false)
                SettingsStore.setCanGetOrderChannel(localBean, false)
                // Completes the auto-accept change deferred by the confirm dialog; it happens only
                // once the save succeeded.
                if (isNewTaxiReasonOpenQuick) {
                    SettingsStore.accept = true
                    isNewTaxiReasonOpenQuick = false
                    LiveEventBus.get("change_order_status", DriverStatus::class.java)
                        .post(DriverStatus.PAUSE_ORDER)
                }
                ActivityHelper.finish(SettingsActivity::class.java)
            } else {
                showToast(this, "更改失败，稍后重试")
            }
        }

    }

    private fun showOnTheWayInfo(onTheWayConfigBean: OnTheWayConfigBean?) {
        mOnTheWayConfigBean = onTheWayConfigBean
        // A null config hides the divider and the whole on-the-way block.
        v_line_by_the_way.show(mOnTheWayConfigBean != null)
        cl_line_by_the_way.show(mOnTheWayConfigBean != null)
        onTheWayChecked = onTheWayConfigBean?.isOpen ?: false
        // This paints text colors from switch_ontheway before it is updated on the next line;
        // changeTabColorCheck at the end repaints them with the new state.
        changeOnthewayCheckChange()
        switch_ontheway.isChecked = onTheWayConfigBean?.isOpen ?: false
        // Turning the switch on with no destination opens the address search at once; turning it
        // off keeps the stored destination.
        switch_ontheway.setOnCheckedChangeListener { _, isChecked ->
            onTheWayChecked = isChecked
            if (isChecked) {
                if (destAddress.isNullOrEmpty()) {
                    showSerachDialog()
                }
            }
            changeOnthewayCheckChange()
        }

        if (mOnTheWayConfigBean != null) {
            // The count is appended between two fixed texts and shows 0 when remain_count is null;
            // for example, 3 gives the first text, "3", then the second text.
            tv_ontheway_count.text = SpanUtils()
                .append("今日还可接")
                .append("${mOnTheWayConfigBean?.remain_count ?: 0}")
                .setForegroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColorRedFirst
                    )
                )
                .append("单该类型的订单")
                .create()
            // Falls back to a "choose destination" prompt string when showAddress is null.
            tv_ontheway_address_name.text =
                mOnTheWayConfigBean?.showAddress ?: getString(R.string.qingxuanzeshunlumudidi)
            tv_ontheway_type1_name.text = mOnTheWayConfigBean?.left_title ?: ""
            tv_ontheway_type1_const.text = mOnTheWayConfigBean?.left_message ?: ""
            tv_ontheway_type2_name.text = mOnTheWayConfigBean?.right_title ?: ""
            tv_ontheway_type2_const.text = mOnTheWayConfigBean?.right_message ?: ""
        }
        changeTabColorCheck()
    }

    /**
     * Colors follow the switch and the tab. With the switch off, all four texts use
     * textColorFourth. With it on and the left tab active, type1 name and description use
     * color507FFF, type2 name uses textColorCommon and type2 description uses textColorFourth; the
     * right tab mirrors this. The icons follow onTheWayChecked instead.
     */
    private fun changeTabColorCheck() {
        tv_ontheway_type1_name.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (switch_ontheway.isChecked)
                    if (isTheWayTabLeft) R.color.color507FFF else R.color.textColorCommon else R.color.textColorFourth,
                null
            )
        )
        tv_ontheway_type1_const.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (switch_ontheway.isChecked && isTheWayTabLeft)
                    R.color.color507FFF else R.color.textColorFourth,
                null
            )
        )
        tv_ontheway_type2_name.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (switch_ontheway.isChecked) if (isTheWayTabLeft) R.color.textColorCommon else R.color.color507FFF else R.color.textColorFourth,
                null
            )
        )
        tv_ontheway_type2_const.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (!switch_ontheway.isChecked || isTheWayTabLeft)
                    R.color.textColorFourth else R.color.color507FFF,
                null
            )
        )
        iv_ontheway_type1.setImageResource(if (onTheWayChecked && isTheWayTabLeft) R.drawable.ic_item_settings_order_type1 else R.drawable.ic_item_settings_order_type0)
        iv_ontheway_type2.setImageResource(if (onTheWayChecked && !isTheWayTabLeft) R.drawable.ic_item_settings_order_type1 else R.drawable.ic_item_settings_order_type0)
    }

    /**
     * Gates the address picker and both tab containers on onTheWayChecked, so taps there do
     * nothing while the feature is off, and refreshes the icons and text colors.
     */
    private fun changeOnthewayCheckChange() {
        iv_ontheway_address.show(onTheWayChecked)
        iv_ontheway_type1.setImageResource(if (onTheWayChecked && isTheWayTabLeft) R.drawable.ic_item_settings_order_type1 else R.drawable.ic_item_settings_order_type0)
        iv_ontheway_type2.setImageResource(if (onTheWayChecked && !isTheWayTabLeft) R.drawable.ic_item_settings_order_type1 else R.drawable.ic_item_settings_order_type0)
        cl_ontheway_address.isClickable = onTheWayChecked
        cl_ontheway_address.isFocusable = onTheWayChecked
        cl_ontheway_type1.isClickable = onTheWayChecked
        cl_ontheway_type1.isFocusable = onTheWayChecked
        cl_ontheway_type2.isClickable = onTheWayChecked
        cl_ontheway_type2.isFocusable = onTheWayChecked
        tv_ontheway_address_name.isEnabled = onTheWayChecked
        tv_ontheway_address_name.isClickable = onTheWayChecked
        tv_ontheway_type1_name.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (switch_ontheway.isChecked)
                    if (isTheWayTabLeft) R.color.color507FFF else R.color.textColorCommon else R.color.textColorFourth,
                null
            )
        )
        tv_ontheway_type1_const.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (switch_ontheway.isChecked && isTheWayTabLeft)
                    R.color.color507FFF else R.color.textColorFourth,
                null
            )
        )
        tv_ontheway_type2_name.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (switch_ontheway.isChecked) if (isTheWayTabLeft) R.color.textColorCommon else R.color.color507FFF else R.color.textColorFourth,
                null
            )
        )
        tv_ontheway_type2_const.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (!switch_ontheway.isChecked || isTheWayTabLeft)
                    R.color.textColorFourth else R.color.color507FFF,
                null
            )
        )
    }

    override fun layoutRes(): Int = R.layout.activity_settings
    override fun viewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    private fun showSerachDialog() {
        // Picking a result stores the coordinates as strings together with the name and address,
        // shows the name, and dismisses the dialog; the data is sent only when the user saves.
        val searchAddressDialog = SearchAddressDialog()
        searchAddressDialog.setOnItemClick(object : SearchAddressDialog.ItemClick {
            override fun onItemClick(endLat: Double, endLon: Double, addressName: String, address: String) {
                destAddress = address
                destAddressName = addressName
                this@SettingsActivity.destLat = endLat.toString()
                this@SettingsActivity.destLng = endLon.toString()
                tv_ontheway_address_name.text = destAddressName
                searchAddressDialog.dismiss()
            }
        })
        searchAddressDialog.show(supportFragmentManager, SearchAddressDialog::class.java.simpleName)
        searchAddressDialog.setType(11)
    }

    /**
     * Builds both adapters and attaches every listener; saveData relies on it running before the
     * adapters are filled.
     */
    private fun initWidgets() {
        switch_popsettings_rev.isChecked = isReserveOrderNotify
        switch_popsettings_rev.setOnCheckedChangeListener { _, isChecked ->
            SettingsStore.reserveNotice = isChecked
        }

        // If CanClickHelper refuses code 5, an image replaces the quick-mode switch.
        val canEnter = CanClickHelper.isCanEnter(this, 5)
        iv_switch_popsettings5.show(!canEnter)
        switch_popsettings5.show(canEnter)


        iv_pop_ontheway.noQuickClick {
            // Opens the info screen with the config message, or an empty string when there is no
            // config.
            with(mOnTheWayConfigBean?.message ?: "") {
                ShowBythewayInfoActivity.start(this)
            }
        }
        tv_ontheway_address_name.noQuickClick {
            showSerachDialog()
        }
        cl_ontheway_address.noQuickClick {
            showSerachDialog()
        }
        // Tapping the tab that is already active does nothing; otherwise it flips the tab and
        // recolors.
        cl_ontheway_type1.noQuickClick {
            if (isTheWayTabLeft) return@noQuickClick
            isTheWayTabLeft = !isTheWayTabLeft
            changeTabColorCheck()
        }
        cl_ontheway_type2.noQuickClick {
            if (!isTheWayTabLeft) return@noQuickClick
            isTheWayTabLeft = !isTheWayTabLeft
            changeTabColorCheck()
        }
        // The priority radios start enabled or disabled according to the stored auto-accept value.
        changeMailsUI(SettingsStore.accept)
        // Without a car number, both lists stay hidden. The outer container shows when at least
        // one list has items.
        cl_type_and_channel.show((!operationTypeInfos.isNullOrEmpty() || !paidChannels.isNullOrEmpty()) && UserInfoStore.getCarNo().isNotEmpty())
        group_order_type.show(!operationTypeInfos.isNullOrEmpty() && UserInfoStore.getCarNo().isNotEmpty())
        group_order_channel.show(!paidChannels.isNullOrEmpty() && UserInfoStore.getCarNo().isNotEmpty())

        // Requires a destination when on-the-way is on, then sends open as 1 or 0 and the tab as 1
        // or 2. The result comes back through updateOnTheWay, which persists and closes the
        // screen.
        btnSaveSettings.noQuickClick {
            if (onTheWayChecked) {
                if (destAddress.isNullOrEmpty()) {
                    showToast(this, "请选择顺路目的地")
                    return@noQuickClick
                }
            }
            mViewModel.updateOnTheWay(
                destAddress, destAddressName,
                destLat, destLng,
                if (onTheWayChecked) 1 else 0, if (isTheWayTabLeft) 1 else 2
            )
        }

        toolbar.setLeftIconClickListener {
            ActivityHelper.finish(SettingsActivity::class.java)
        }
        switch_popsettings1.isChecked = isAccept
        //自动接单状态
        switch_popsettings1.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked && isNewTaxiOpen) {
                // Switching back to checked re-enters this listener with true, which runs the rest
                // of the handler; the toast then explains why the switch cannot be turned off.
                switch_popsettings1.isChecked = !isChecked
                showToast(this, "新出租模式不可关闭自动接单")
                return@setOnCheckedChangeListener
            }
            // When the dialog confirm turned the switch on, accept is written only after the save
            // succeeds.
            if (!isNewTaxiReasonOpenQuick) {
                SettingsStore.accept = isChecked
            }
            changeMailsUI(isChecked)
            // Posts PAUSE_ORDER on every change of this switch.
            LiveEventBus.get("change_order_status", DriverStatus::class.java)
                .post(DriverStatus.PAUSE_ORDER)
            if (!isChecked) {
                SettingsStore.setAutoAccept(false)
            }
            // Turning off rereads both store entries so that unsaved type and channel edits are
            // not persisted, then clears auto_accept in memory and in the store.
            if (!isChecked) {
                localBean?.auto_accept = false
                val storedBean = GSON.fromJson(SettingsStore.canGetOrderType, CarNoBean::class.java)
                storedBean?.paid_channels =
                    GSON.fromJson(SettingsStore.canGetOrderChannel, CarNoBean::class.java)?.paidChannels
                storedBean?.auto_accept = false
                SettingsStore.setCanGetOrdertype(storedBean, false)
                SettingsStore.setCanGetOrderChannel(storedBean, false)
            }
        }

        //语音播报状态
        switch_popsettings2.isChecked = isSpeach
        switch_popsettings2.setOnCheckedChangeListener { _, isChecked ->
            SettingsStore.speach = isChecked
        }

        //是否自动导航
        switch_popsettings4.isChecked = isAutoNavi
        switch_popsettings4.setOnCheckedChangeListener { _, isChecked ->
            SettingsStore.autoNavi = isChecked
        }
        switch_popsettings5.isChecked = isQuickMode
        // Turning quick mode off writes false to the store; turning it on only posts the event.
        // Either way the screen closes.
        switch_popsettings5.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                SettingsStore.qickMode = false
            }
            LiveEventBus.get("change_quick_mode", Boolean::class.javaObjectType).post(isChecked)
            ActivityHelper.finish(SettingsActivity::class.java)
        }

        when (mails) {
            "1" -> rb_popsettings1.isChecked = true
            "2" -> rb_popsettings2.isChecked = true
            "3" -> rb_popsettings3.isChecked = true
            "all" -> rb_popsettings4.isChecked = true
            else -> {
            }
        }

        // Each radio writes the store only when its value differs from the current one, keeping
        // mails and the store in step.
        rb_popsettings1.setOnClickListener {
            if (mails != "1") {
                SettingsStore.mails = "1"
                mails = "1"
            }
        }

        rb_popsettings2.setOnClickListener {
            if (mails != "2") {
                SettingsStore.mails = "2"
                mails = "2"
            }
        }
        rb_popsettings3.setOnClickListener {
            if (mails != "3") {
                SettingsStore.mails = "3"
                mails = "3"
            }
        }
        rb_popsettings4.setOnClickListener {
            if (mails != "all") {
                SettingsStore.mails = "all"
                mails = "all"
            }
        }
        iv_pop_setting_order_type.noQuickClick {
        }

        // Channel taps: fast repeats and channels marked isEnabled are ignored. An unselected
        // channel that covers type code 5 while the code-5 type is unselected goes through the
        // bank-fill dialog; any other unselected channel toggles on and selects the types it
        // covers. A selected channel only toggles off.
        mAdapterChannel = SettingsOrdreChannelAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (FastClickUtils.isFastClick()) return@setOnItemClickListener
                if (!data[position].isEnabled) {
                    if (!data[position].isSelected) {
                        var containNewTaxi: Boolean
                        var newTaxiSelected = false
                        (mAdapterType.data).run {
                            // Scans the type list for the code-5 entry, recording its index, its
                            // pop config and whether it is selected, so that a later confirm can
                            // select it.
                            val carTypes = (data[position].car_types) ?: mutableListOf()
                            containNewTaxi = carTypes.contains(5)
                            val size = this.size
                            if (size > 0) {
                                for (i in 0 until size) {
                                    if (this[i].operationTypeCode == 5) {
                                        choisedItemPositionType = i
                                        showOperationTypeBean =
                                            getConfigType(this[i].intoperationTypeCode)
                                        newTaxiSelected = this[i].isSelected
                                    }
                                }
                            }
                        }
                        // The channel is stored as pending and no type-to-channel linking is
                        // requested; the dialog confirm selects both the code-5 type and this
                        // channel.
                        if (containNewTaxi && !newTaxiSelected) {
                            channelItemBean = data[position]
                            choisedItemPositionChannel = position
                            isNeedLinkChannelDataSelect = false
                            mViewModel.queryBankFill()
                        } else {
                            data[position].isSelected = !data[position].isSelected
                            notifyItemChanged(position)
                            val paidChannelsBean: PaidChannelsBean = data[position]
                            linkOrderTypes(paidChannelsBean)
                        }
                    } else {
                        // Deselecting a channel does not deselect any types.
                        data[position].isSelected = !data[position].isSelected
                        notifyItemChanged(position)
                    }
                }
            }
        }
        rv_item_settings_order_channel.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapterChannel
        }
        // Type icon taps: the last selected type cannot be deselected. Selecting a type that has a
        // pop config with code 5 starts the bank-fill check. Deselecting, or selecting a type
        // without a pop config, toggles the item directly.
        mAdapterType = SettingsOrdreTypeAdapter(R.layout.item_settings_order_type).apply {
            addChildClickViewIds(R.id.iv_item_order_type_choise)
            setOnItemChildClickListener { quickAdapter, clickedView, position ->
                val view = clickedView ?: return@setOnItemChildClickListener
                if (view.id == R.id.iv_item_order_type_choise) {
                    if (FastClickUtils.isFastClick()) return@setOnItemChildClickListener
                    quickAdapter.data[position].run {
                        if (this is AvaOperationTypesBean) {
                            val selected = this.isSelected
                            // For example, if only one item is selected and the user taps it,
                            // count is 1 and the tap is ignored.
                            val count = this@apply.data.count { it.isSelected }
                            if (count == 1 && selected) {
                                return@setOnItemChildClickListener
                            }
                            choisedItemPositionType = position
                            showOperationTypeBean =
                                getConfigType((quickAdapter.data[position] as AvaOperationTypesBean).intoperationTypeCode)
                            val configType = showOperationTypeBean
                            if (configType != null && !selected) {
                                if (configType.operationTypeCode == 5) {
                                    isNeedLinkChannelDataSelect = true
                                    mViewModel.queryBankFill()
                                } else {
                                    showToast(
                                        this@SettingsActivity,
                                        "operationTypeCode=${showOperationTypeBean?.operationTypeCode}"
                                    )
                                }
                            } else {
                                // Reached when the item was selected or has no pop config.
                                // isNewTaxiOpen clears only when the matched config has code 5.
                                if (showOperationTypeBean?.operationTypeCode == 5) isNewTaxiOpen =
                                    false
                                (quickAdapter.data[position] as AvaOperationTypesBean).isSelected =
                                    !selected
                                quickAdapter.notifyItemChanged(position)
                            }
                            // Syncs channels: a selected non-5 type selects every channel covering
                            // its code, and a deselected type deselects them. In the dialog case
                            // the item is still unselected here, so its channels stay deselected
                            // until the confirm.
                            val bean = quickAdapter.data[position] as AvaOperationTypesBean
                            if (bean.isSelected && bean.operationTypeCode != 5) {
                                linkChannelDataSelect(bean)
                            }
                            if (!bean.isSelected) {
                                linkChannelDataUnselect(bean)
                            }
                        }

                    }
                }
            }
            // Row taps mark at most one type as checked (tapping the checked row clears it), then
            // mark channels as blocked or unblocked for that type through linkChannelDataEnable.
            setOnItemClickListener { quickAdapter, _, position ->
                if (FastClickUtils.isFastClick()) return@setOnItemClickListener
                quickAdapter.data[position].run {
                    if (this is AvaOperationTypesBean) {
                        with(quickAdapter.data[position] as AvaOperationTypesBean) {
                            if (this.isChecked) {
                                this.isChecked = false
                                quickAdapter.notifyItemChanged(position)
                            } else {
                                var size = quickAdapter.data.size
                                if (size > 0) {
                                    for (i in 0 until size) {
                                        (quickAdapter.data[i] as AvaOperationTypesBean).isChecked =
                                            position == i
                                    }
                                }
                                quickAdapter.notifyItemRangeChanged(0, quickAdapter.data.size)
                            }
                            val bean = quickAdapter.data[position] as AvaOperationTypesBean
                            linkChannelDataEnable(bean)
                        }
                    }
                }
            }
        }

        rv_item_settings_order_type.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapterType
        }
    }

    /**
     * For a deselected type, deselects every channel whose car_types contain its code. An empty
     * channel list returns early. The guard covers calls made before initWidgets has created the
     * adapter.
     */
    private fun linkChannelDataUnselect(bean: AvaOperationTypesBean?) {
        bean?.run {
            if (paidChannels?.isEmpty() == true) return
            if (!bean.isSelected) {
                paidChannels?.forEach { channel ->
                    channel.car_types?.run {
                        if (this.contains(bean.operationTypeCode)) {
                            channel.isSelected = false
                        }
                    }
                }
                if (::mAdapterChannel.isInitialized) {
                    mAdapterChannel.notifyItemRangeChanged(0, paidChannels?.size ?: 0)
                }
            }
        }
    }

    /**
     * For a selected type, selects every channel whose car_types contain its code. For example,
     * code 3 selects channels with [3,5] but not [1]. This can run from saveData before the
     * adapter exists, hence the guard.
     */
    private fun linkChannelDataSelect(bean: AvaOperationTypesBean?) {
        bean?.run {
            if (paidChannels?.isEmpty() == true) return
            if (bean.isSelected) {
                paidChannels?.forEach { channel ->
                    channel.car_types?.run {
                        if (this.contains(bean.operationTypeCode)) {
                            channel.isSelected = true
                        }
                    }
                }
                if (::mAdapterChannel.isInitialized) {
                    mAdapterChannel.notifyItemRangeChanged(0, paidChannels?.size ?: 0)
                }
            }
        }
    }

    /**
     * Selects every type whose code appears in the channel's car_types. For example, car_types
     * [2,5] selects types 2 and 5. The adapter is refreshed only if at least one type changed.
     */
    private fun linkOrderTypes(paidChannelsBean: PaidChannelsBean?) {
        paidChannelsBean?.run {
            val carTypes = this.car_types ?: mutableListOf()
            val data = mAdapterType.data
            var doNotify = false
            data.run {
                forEach { type ->
                    if (carTypes.contains(type.operationTypeCode) && !type.isSelected) {
                        doNotify = true
                        type.isSelected = true
                    }
                }
            }
            if (doNotify) {
                mAdapterType.notifyItemRangeChanged(0, data.size)
            }
        }
    }

    /**
     * isEnabled true blocks taps on a channel. A checked type blocks the channels whose
     * disable_car_types contain its code; for example, checked code 2 blocks a channel with [2]
     * but not one with [] or null. An unchecked type unblocks them all.
     */
    private fun linkChannelDataEnable(bean: AvaOperationTypesBean?) {
        bean?:return
        mAdapterChannel?.data?.run {
            if (this.isNullOrEmpty()) return
            if (bean.isChecked) {
                this.forEach { channel ->
                    val bool =
                        channel.disable_car_types?.run {
                            this.isNotEmpty() && this.contains(bean.operationTypeCode)
                        } ?: false
                    channel.isEnabled = bool
                }
                mAdapterChannel.notifyItemRangeChanged(0, this.size)
            } else {
                this.forEach { channel ->
                    channel.isEnabled = false
                }
                mAdapterChannel.notifyItemRangeChanged(0, this.size)
            }
        }
    }

    private var showOperationTypeBean: OperationTypeBean? = null

    /**
     * Returns the first global config with the same code whose needShowPop() is true, or null if
     * there is none or the list is missing; return@outside stops the scan at the first match.
     */
    private fun getConfigType(operationTypeCode: Int?): OperationTypeBean? {
        var typeBean: OperationTypeBean? = null
        BaseApplication.operationTypeInfos?.let outside@{
            it.forEach {
                if (it.operationTypeCode == operationTypeCode &&
                    it.needShowPop()
                ) {
                    typeBean = it
                    return@outside
                }
            }
        }
        return typeBean
    }

    private var disposable: Disposable? = null
    /**
     * Cancel only closes the dialog and selects nothing. Confirm selects the type at position,
     * optionally its linked channels, and the pending channel. It then turns auto-accept on and
     * marks code 5 as open.
     */
    private fun showNoticeNewTaxiDialog(position: Int, showOperationTypeBean: OperationTypeBean) {
        val builder: NewTaxiCheckDialog.Builder =
            NewTaxiCheckDialog.Builder(this@SettingsActivity)
                .setCancelClickListener { dialog, _ -> dialog?.dismiss() }
                .setConfirmClickListener { dialog, _ ->
                    mAdapterType.data[position].isSelected = true
                    mAdapterType.notifyItemChanged(position)
                    if (isNeedLinkChannelDataSelect) linkChannelDataSelect(mAdapterType.data[position])
                    //选中通道数据
                    if (choisedItemPositionChannel >= 0) {
                        mAdapterChannel.data[choisedItemPositionChannel].isSelected = true
                        mAdapterChannel.notifyItemChanged(choisedItemPositionChannel)
                        choisedItemPositionChannel = -1
                    }
                    // This is set before the switch changes, so the auto-accept listener that
                    // fires next skips writing SettingsStore.accept.
                    isNewTaxiReasonOpenQuick = true
                    switch_popsettings1.isChecked = true
                    isNewTaxiOpen = true
                    dialog?.dismiss()
                }
        // Loads the top and bottom images at original size into the dialog views, showing a
        // placeholder while they load.
        Glide.with(this)
            .load(showOperationTypeBean.topPic)
            .apply(
                RequestOptions().apply {
                    placeholder(R.drawable.error_iv)
                    override(Target.SIZE_ORIGINAL)
                }
            )
            .into(
                builder.findViewById<ImageView>(R.id.iv_new_taxi_title)
            )
        Glide.with(this)
            .load(showOperationTypeBean.bottomPic)
            .apply(
                RequestOptions().apply {
                    placeholder(R.drawable.error_iv)
                    override(Target.SIZE_ORIGINAL)
                }
            )
            .into(
                builder.findViewById<ImageView>(R.id.iv_new_taxi_content)
            )
        // Keeps the confirm button disabled during the countdown before the user can accept.
        countRefresh(
            builder.findViewById(R.id.btn_dialog_new_taxi_confirm),
            showOperationTypeBean.buttonDesc
        )
        builder.show()
    }

    private fun countRefresh(btn: MaterialButton, buttonDesc: String?) {
        // Emits 0 to 5 once per second starting immediately, so the label shows 5 down to 0. On
        // completion the plain text returns and the button is enabled. Only the latest
        // subscription is kept for onDestroy.
        disposable = Flowable.intervalRange(0L, 6L, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                btn.text = StringBuilder()
                    .append(buttonDesc ?: getString(R.string.canyut3xinchuzuneice))
                    .append("(")
                    .append(5 - it)
                    .append("S)").toString()
                btn.isEnabled = false
            }.doOnComplete {
                btn.text = buttonDesc ?: getString(R.string.canyut3xinchuzuneice)
                btn.isEnabled = true
            }.subscribe()
    }

    /**
     * 根据自动接单状态，修改订单类型及其优先级文本和图标的色值
     */
    private fun changeMailsUI(isChecked: Boolean) {
        // With auto-accept on, the four priority radios are disabled and share the grey text color
        // and selector_popsetting_six; with it off, each is enabled with its own drawable and the
        // other text color.
        iv_popsettings.background = ContextCompat.getDrawable(
            BaseApplication.instance,
            if (isChecked) R.drawable.bg_popsettings11 else R.drawable.bg_popsettings1
        )

        rb_popsettings1.run {
            isEnabled = !isChecked
            setTextColor(
                if (isChecked) Color.parseColor("#9BA4B4") else Color.parseColor(
                    "#F35D5D"
                )
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(
                    BaseApplication.instance,
                    if (isChecked) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_one
                ), null, null
            )
        }

        rb_popsettings2.run {
            isEnabled = !isChecked
            setTextColor(
                if (isChecked)
                    Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D")
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(
                    BaseApplication.instance,
                    if (isChecked) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_tow
                ), null, null
            )
        }

        rb_popsettings3.run {
            isEnabled = !isChecked
            setTextColor(
                if (isChecked)
                    Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D")
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, ContextCompat.getDrawable(
                    BaseApplication.instance,
                    if (isChecked) R.drawable.selector_popsetting_six else R.drawable.selector_popsetting_three
                )
                , null, null
            )
        }

        rb_popsettings4.run {
            isEnabled = !isChecked
            setTextColor(
                if (isChecked)
                    Color.parseColor("#9BA4B4") else Color.parseColor("#F35D5D")
            )
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    BaseApplication.instance, if (!isChecked) {
                        R.drawable.selector_popsetting_five
                    } else R.drawable.selector_popsetting_six
                ), null, null
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the dialog button after the screen is gone.
        disposable?.dispose()
    }
}
