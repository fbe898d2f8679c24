/*
 * Keeps the app's persistent settings in a single key-value store named by SP_SETTINGS, with each
 * property reading and writing one key through getSpValue and putSpValue on every access, so
 * nothing is cached in memory. Most properties are typed scalars with their own default. The
 * order-type and order-channel entries instead hold CarNoBean objects serialized with GSON. Their
 * setters can carry the user's earlier isSelected choices over into freshly supplied beans, and
 * the array getters turn the stored JSON back into lists of selected codes.
 */
package com.talnetra.common.model.store

import com.talnetra.common.base.BaseApplication
import com.talnetra.common.common.core.getSpValue
import com.talnetra.common.common.core.putSpValue
import com.talnetra.common.ext.GSON
import com.talnetra.common.model.bean.CarNoBean

object SettingsStore {

	/**
	 * Host selector values. HOST_TYPE_DEFOUT is what host returns when the key has never been
	 * written.
	 */
	const val HOST_TYPE_DEFOUT=-1

	const val HOST_TYPE_DEV_OUT=1

	const val HOST_TYPE_DEV_IN=2

	const val HOST_TYPE_TEST=3

	const val HOST_TYPE_RELEASE=9

	/**
	 * Name of the store that every accessor in this object passes first, so all keys below share
	 * one namespace.
	 */
	private const val SP_SETTINGS = "sp_settings"

	private const val KEY_IS_FIRST_ENTER = "key_is_first_enter"

	private const val KEY_IS_FIRST_ENTER_SETTINGS = "key_is_first_enter_settings"

	private const val KEY_LAST_NOTICE_DATE = "key_last_notice_date"

	/**
	 * Passed as the default to webTextZoom, so a fresh install reads 100.
	 */
	private const val DEFAULT_WEB_TEXT_ZOOM = 100

	private const val KEY_HOST = "key_host"

	private const val KEY_LOCAL_HOST = "key_local_host"

	private const val KEY_WEB_TEXT_ZOOM = "key_web_text_zoom"

	private const val KEY_NIGHT_MODE = "key_night_mode"

	private const val KEY_ON_WORK_TIME = "key_on_work_time"

	private const val KEY_ORDERED = "key_ordered"

	private const val KEY_ACCEPT = "key_accept"

	private const val KEY_SPEACH = "key_speach"

	private const val KEY_RESERVE_NOTICE = "key_reserve_notice"

	private const val KEY_HOT_MAP = "key_hot_map"

	private const val KEY_AUTO_NAVI = "key_auto_navi"

	private const val KEY_MAILS = "key_mails"

	private const val KEY_QUICK_MODE = "key_quick_mode"

	private const val KEY_QUICK_UUID = "key_quick_uuid"

	private const val KEY_QUICK_LL_PHONE = "key_quick_ll_phone"

	private const val KEY_IS_GRAY = "key_is_gray"

	private const val KEY_CAR_ONLINE = "key_car_online"

	private const val KEY_CAR_MACHINE_ONLINE = "key_car_machine_online"

	private const val KEY_DRIVER_STATUS = "key_driver_status"

	private const val KEY_LAST_PHONE = "key_last_phone"

	private const val KEY_LAST_SERVICE_NO = "key_last_service"

	private const val KEY_CAN_NO_DATA = "key_can_no_data"

	private const val KEY_OPERATION_TYPE = "key_operation_type"

	private const val KEY_SUPPLIE_CODE = "key_supplie_code"

	private const val KEY_CAN_GET_ORDER_CHANNEL = "key_can_get_order_channel"

	private const val KEY_CAN_GET_ORDER_TYPE = "key_can_get_order_type"

	private const val KEY_CAN_CHANGE_CAR = "key_can_change_car"


	/**
	 * Public, unlike the other keys, and not read or written anywhere in this object.
	 */
	const val KEY_START_PAY = "key_start_pay"


	const val ORDER_STATUS_ORDER="2"
	const val ORDER_STATUS_REST="1"

	/**
	 * The mails property's default is the literal "3", which equals MAILS_THREE.
	 */
	const val MAILS_ALL="all"
	const val MAILS_ONE="1"
	const val MAILS_TWO="2"
	const val MAILS_THREE="3"
	//司机工作模式（0:非接单模式 1:立即接单模式）
	const val DRIVER_MODE_USUAL="0"
	/**
	 * Used as driverStatus's default, so an unset status reads "1".
	 */
	const val DRIVER_MODE_ONLIN="1"



	/**
	 * The JVM names let Java callers use getIsFirstInterSettings/setIsFirstInterSettings. The
	 * Kotlin function of the same source name below is renamed to readIsFirstInterSettings so the
	 * two do not clash.
	 */
	@get:JvmName("getIsFirstInterSettings")
	@set:JvmName("setIsFirstInterSettings")
	var isFirstInterSettings:Int
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_IS_FIRST_ENTER_SETTINGS,0)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_IS_FIRST_ENTER_SETTINGS, value)



	@get:JvmName("getIsGrayType")
	@set:JvmName("setIsGrayType")
	var isGrayType: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_IS_GRAY, false)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_IS_GRAY, value)

	/**
	 * Reset to false by clearSettingsInfo.
	 */
	var canChangeCar: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_CHANGE_CAR, false)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_CHANGE_CAR, value)


	// Kotlin 调用方也用方法形式读写
	@JvmName("readIsFirstInter") fun getIsFirstInter(): Boolean = isFirstInter
	/**
	 * Every wrapper here has a read/write JVM name because the properties' accessors already own
	 * the get/set JVM signatures, such as getIsFirstInter from the annotations on isFirstInter.
	 */
	@JvmName("writeIsFirstInter") fun setIsFirstInter(value: Boolean) { isFirstInter = value }
	@JvmName("readIsGrayType") fun getIsGrayType(): Boolean = isGrayType
	@JvmName("writeIsGrayType") fun setIsGrayType(value: Boolean) { isGrayType = value }
	@JvmName("readIsFirstInterSettings") fun getIsFirstInterSettings(): Int = isFirstInterSettings
	@JvmName("readQickMode") fun getQickMode(): Boolean = qickMode
	@JvmName("readCallLastNoticeDate") fun getCallLastNoticeDate(): Int = callLastNoticeDate
	@JvmName("writeCallLastNoticeDate") fun setCallLastNoticeDate(value: Int) { callLastNoticeDate = value }
	@JvmName("readCarMachineOnline") fun getCarMachineOnline(): Boolean = carMachineOnline
	@JvmName("readDriverStatus") fun getDriverStatus(): String = driverStatus
	@JvmName("writeDriverStatus") fun setDriverStatus(value: String) { driverStatus = value }
	@JvmName("readQickLLPhone") fun getQickLLPhone(): String = qickLLPhone
	@JvmName("writeAccept") fun setAccept(value: Boolean) { accept = value }
	@JvmName("writeAutoNavi") fun setAutoNavi(value: Boolean) { autoNavi = value }
	@JvmName("writeCarOnline") fun setCarOnline(value: Boolean) { carOnline = value }
	@JvmName("writeMails") fun setMails(value: String) { mails = value }
	@JvmName("writeQickMode") fun setQickMode(value: Boolean) { qickMode = value }
	@JvmName("writeSpeach") fun setSpeach(value: Boolean) { speach = value }
	/**
	 * Each of these three returns the raw stored JSON, or an empty string. The JvmName keeps the
	 * generated getter from colliding with the explicit get function of the same name.
	 */
	val canGetOrderType: String @JvmName("canGetOrderTypeProp") get() = getCanGetOrderType()
	val canGetOrderChannel: String @JvmName("canGetOrderChannelProp") get() = getCanGetOrderChannel()
	val carNoData: String @JvmName("carNoDataProp") get() = getCarNoData()
	@JvmName("readNightMode") fun getNightMode(): Boolean = nightMode

	/**
	 * Defaults to true, so it reads true until something writes false.
	 */
	@get:JvmName("getIsFirstInter")
	@set:JvmName("setIsFirstInter")
	var isFirstInter: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_IS_FIRST_ENTER, true)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_IS_FIRST_ENTER, value)
	var callLastNoticeDate: Int
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LAST_NOTICE_DATE, 0)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LAST_NOTICE_DATE, value)
	/**
	 * Defaults to HOST_TYPE_DEFOUT (-1), which is distinct from every named host type.
	 */
	var host: Int
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_HOST, HOST_TYPE_DEFOUT)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_HOST, value)
	/**
	 * "ip:httpPort:tcpPort" of a backend stand-in (stubs/backend); when set, Hosts points every host at it.
	 */
	var localHost: String
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LOCAL_HOST, "")
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LOCAL_HOST, value)
	/**
	 * Reads DEFAULT_WEB_TEXT_ZOOM until written.
	 */
	var webTextZoom: Int
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_WEB_TEXT_ZOOM, DEFAULT_WEB_TEXT_ZOOM)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_WEB_TEXT_ZOOM, value)
	var nightMode: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_NIGHT_MODE, false)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_NIGHT_MODE, value)
	var onWorkTime: Int
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ON_WORK_TIME, 0)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ON_WORK_TIME, value)
	var orderedTime: Int
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ORDERED, 0)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ORDERED, value)
	var accept: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ACCEPT, true)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_ACCEPT, value)
	var speach: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_SPEACH, true)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_SPEACH, value)
	var reserveNotice: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_RESERVE_NOTICE, false)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_RESERVE_NOTICE, value)
	var hotMap: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_HOT_MAP, true)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_HOT_MAP, value)
	var autoNavi: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_AUTO_NAVI, true)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_AUTO_NAVI, value)
	/**
	 * Holds one of the MAILS_ values as text. An unset value reads "3".
	 */
	var  mails: String
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MAILS, "3")
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_MAILS, value)

	var qickMode: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_QUICK_MODE, false)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_QUICK_MODE, value)
	var qickUUID: String
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_QUICK_UUID, "")
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_QUICK_UUID, value)
	var qickLLPhone: String
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_QUICK_LL_PHONE, "")
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_QUICK_LL_PHONE, value)
	var carOnline: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAR_ONLINE, false)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAR_ONLINE, value)
	var carMachineOnline: Boolean
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAR_MACHINE_ONLINE, false)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAR_MACHINE_ONLINE, value)

	/**
	 * Stored as text, meant to hold a DRIVER_MODE_ value. An unset value reads DRIVER_MODE_ONLIN.
	 */
	var  driverStatus: String
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_DRIVER_STATUS, DRIVER_MODE_ONLIN)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_DRIVER_STATUS, value)

	var lastLoginPhone:String
	get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LAST_PHONE, "")
	set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LAST_PHONE, value)

	var lastLoginServiceNo:String
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LAST_SERVICE_NO, "")
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_LAST_SERVICE_NO, value)


	var operationType:Int
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_OPERATION_TYPE, 0)
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_OPERATION_TYPE, value)


	var supplieCode:String
		get() = getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_SUPPLIE_CODE, "")
		set(value) = putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_SUPPLIE_CODE, value)


	/**
	 * Returns the JSON written by setCarNoData, or the empty string when nothing was stored or a
	 * null bean was saved.
	 */
	fun getCarNoData():String{
		return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_NO_DATA, "")
	}

	/**
	 * A null bean is saved as the empty string, so readers must treat "" as absent rather than
	 * parse it.
	 */
	fun setCarNoData(bean:CarNoBean?){
		putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_NO_DATA,if(bean==null) "" else GSON.toJson(bean))
	}


	/**
	 * Stores the bean as order-type JSON. When isNeedUpdata is true and both stored entries are
	 * non-empty, the isSelected flags of matching channels and operation types are first copied
	 * from the stored data onto the new bean. Channel flags are read from the channel entry and
	 * type flags from the type entry.
	 */
	fun setCanGetOrdertype(bean:CarNoBean?,isNeedUpdata:Boolean){
		if(bean==null){
			putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_GET_ORDER_TYPE,"")
			return
		}else{
			if(isNeedUpdata){
				// The merge runs only when a previous order-type entry exists. With nothing
				// stored, the new bean is saved with its own flags.
				if(getCanGetOrderType().isNotEmpty() && ""!=getCanGetOrderType()){
					val strings = getCanGetOrderChannel()
					if(strings.isNotEmpty() && !strings.isBlank()){
						val channels = GSON.fromJson(strings, CarNoBean::class.java).paidChannels
						val newChannels = bean.paidChannels
						// Nested loop matching on channel. For example, if stored channel 5 is
						// selected and the new bean's channel 5 is not, the saved bean has it
						// selected. New channels with no stored match keep their own flag, and
						// stored channels absent from the new list are dropped.
						channels?.forEach { channel->
							newChannels?.forEach {
								if(channel.channel==it.channel){
									it.isSelected=channel.isSelected
								}
							}
						}
						// The new list is mutated in place, and the assignment writes it back
						// through the snake_case field that GSON serializes.
						bean.paid_channels=newChannels

						val avas = GSON.fromJson(getCanGetOrderType(), CarNoBean::class.java).ava_operation_types
						val newavas = bean.ava_operation_types
						// Same merge for operation types, keyed on operationTypeCode.
						avas?.forEach {  ava->
							newavas?.forEach {
								if(ava.operationTypeCode==it.operationTypeCode){
									it.isSelected=ava.isSelected
								}
							}
						}
						bean.ava_operation_types=newavas
					}
				}

			}

		}
		// Reached for every non-null bean, whether or not a merge ran. The null branch returned
		// earlier after saving "".
		putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_GET_ORDER_TYPE,GSON.toJson(bean))
	}


	fun getCanGetOrderType():String{
		return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_GET_ORDER_TYPE,"")
	}



	/**
	 * Mirror of setCanGetOrdertype that writes the channel entry instead. Here the merge needs
	 * only a non-blank stored channel entry, and a missing order-type entry simply skips the
	 * operation-type merge.
	 */
	fun setCanGetOrderChannel(bean:CarNoBean?,isNeedUpdata:Boolean){
		if(bean==null){
			putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_GET_ORDER_CHANNEL,"")
			return
		}else{
			if(isNeedUpdata){
				val strings = getCanGetOrderChannel()
				if(!strings.isBlank() && strings.isNotEmpty()){
					val channels = GSON.fromJson(strings, CarNoBean::class.java).paidChannels
					val newChannels = bean.paidChannels
					// Copies stored channel selections onto matching channels of the new bean.
					// Channels are matched by the channel value, and unmatched new channels keep
					// their own flag.
					channels?.forEach { channel->
						newChannels?.forEach {
							if(channel.channel==it.channel){
								it.isSelected=channel.isSelected
							}
						}
					}
					bean.paid_channels=newChannels

					// the stored order types may be empty, in which case Gson yields null
					val avas = GSON.fromJson(getCanGetOrderType(), CarNoBean::class.java)?.ava_operation_types
					val newavas = bean.ava_operation_types
					avas?.forEach {  ava->
						newavas?.forEach {
							if(ava.operationTypeCode==it.operationTypeCode){
								it.isSelected=ava.isSelected
							}
						}
					}
					bean.ava_operation_types=newavas

				}
			}

		}
		// Saves the bean, merged or not, as the channel JSON.
		putSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_GET_ORDER_CHANNEL,GSON.toJson(bean))
	}


	fun getCanGetOrderChannel():String{
		return getSpValue(SP_SETTINGS, BaseApplication.getInstance(), KEY_CAN_GET_ORDER_CHANNEL,"")
	}


	/**
	 * Read-modify-write of the stored order-type bean. It passes isNeedUpdata = false so the
	 * bean's existing selections are saved unchanged, with no merge.
	 */
	fun setAutoAccept(isAuto:Boolean){
		val cartype = GSON.fromJson(getCanGetOrderType(), CarNoBean::class.java)
		cartype.auto_accept=isAuto
		setCanGetOrdertype(cartype,false)
	}

	/**
	 * Returns the operation type codes, as text, that are selected and non-zero. They come out in
	 * stored order. For example, stored types (1, selected), (0, selected) and (4, not selected)
	 * give ["1"].
	 */
	fun getCanGetOrderTypes():Array<String>{
		val result= mutableListOf<String>()
		// An empty entry short-circuits, so GSON never parses "" here.
		if(getCanGetOrderType()==""){
			return result.toTypedArray()
		}
		// The two filters are applied in sequence. A code must pass both the selection and the
		// non-zero check.
		val ava_operation_types = GSON.fromJson(getCanGetOrderType(), CarNoBean::class.java).ava_operation_types
		ava_operation_types?.filter {
			it.isSelected
		}?.filter {
			it.operationTypeCode!=0
		}?.forEach {
			result.add(it.operationTypeCode.toString())
		}
		return result.toTypedArray()
	}

	/**
	 * Returns the channel values of the stored channel bean that are selected and non-zero, in
	 * stored order. For example, (2, selected), (3, not selected) and (0, selected) give [2].
	 */
	fun getCanGetOrderCannels():Array<Int?>{
		val result= mutableListOf<Int?>()
		// Returns an empty array when nothing is stored or a null bean was saved.
		if(getCanGetOrderChannel()==""){
			return result.toTypedArray()
		}

		val data = GSON.fromJson(getCanGetOrderChannel(), CarNoBean::class.java)
		// A bean stored without paid_channels yields an empty array.
		if(data.paid_channels==null){
			return  result.toTypedArray()
		}
		data.paidChannels?.filter {
			it.isSelected
		}?.filter {
			it.channel!=0
		}?.forEach {
			result.add(it.channel ?: 0)
		}

		return result.toTypedArray()
	}

	/**
	 * Writes each listed key back to the same value its getter uses as default, one store write
	 * per line. Host, login history, driver status and both order JSON entries are not touched.
	 */
	fun clearSettingsInfo(){
		qickUUID=""
		isFirstInterSettings=0
		qickLLPhone=""
		qickMode=false
		carMachineOnline=false
		supplieCode=""
		reserveNotice=false
		canChangeCar=false
	}
}
