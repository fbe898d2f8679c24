/*
 * Holds one order charge record and lets it pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with the same types, so
 * adding a field means changing both. The amount and phone fee getters put zero text in place of
 * missing values.
 */
package com.talnetra.common.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.talnetra.common.ext.amt2

@Keep
@SuppressLint("ParcelCreator")
data class OrderCharge(
	var id: Int = 0,
	var order_id: String = "",
	var timestamp: Long = 0,
	var service_no: String = "",
	var amount: String? = "0.00",
	var pay_type: Int = -1,
	var pay_type_new: Int = -1,
	var total_price: String = "",
	var phone_call_fee: String = "", // 电话费
	var passenger_award_fee: String = "",//业务补贴 乘客奖励
	var platform_award_fee: String = "",//业务补贴 平台奖励
	var create_time: String = "",
	var update_time: String = "",
	var remark: String = ""
) : Parcelable {

	// 电话费
	fun getPhoneCallFee(): String {
		// Non-empty text is returned as it stands.
		return phone_call_fee.ifEmpty { "0" }
	}
	
	fun getAmt(): String {
		return (amount ?: "0.00").toDouble().amt2()
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeInt(id)
			writeString(order_id)
			writeLong(timestamp)
			writeString(service_no)
			writeString(amount)
			writeInt(pay_type)
			writeInt(pay_type_new)
			writeString(total_price)
			writeString(phone_call_fee)
			writeString(passenger_award_fee)
			writeString(platform_award_fee)
			writeString(create_time)
			writeString(update_time)
			writeString(remark)
			
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	/**
	 * Android looks up a static field named CREATOR to rebuild Parcelable objects.
	 */
	companion object CREATOR : Parcelable.Creator<OrderCharge> {
		override fun createFromParcel(parcel: Parcel): OrderCharge {
			// Every string except amount is asserted non-null with !!.
			return OrderCharge(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}
		
		override fun newArray(size: Int): Array<OrderCharge?> {
			return arrayOfNulls(size)
		}
	}

    // 调用方也用属性写法读取
    val amt: String @JvmName("amtProp") get() = getAmt()
    /**
     * The JvmName values keep these getters from clashing with getAmt and getPhoneCallFee.
     */
    val phoneCallFee: String @JvmName("phoneCallFeeProp") get() = getPhoneCallFee()
}
