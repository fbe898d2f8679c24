/*
 * Holds a payment result with bank and discount details and makes it Parcelable so it can pass
 * between Android components. writeToParcel writes the eight fields in declaration order, and
 * CREATOR reads them back in that same order, so both must change together.
 */
package com.talnetra.common.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShuziRmbBean(
    val result: String,
    val returnNo: String,
    val transNo: String,
    val bankName: String?,
    // 数字人民币优惠支付信息
    val amount: Int = 0,
    val discount: Int = 0,
    val payment: Int = 0,
    val activityDescription: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShuziRmbBean> = object : Parcelable.Creator<ShuziRmbBean> {
            override fun createFromParcel(parcel: Parcel): ShuziRmbBean {
                // The first three strings are asserted non-null, so a parcel holding null for
                // result, returnNo or transNo throws here.
                return ShuziRmbBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ShuziRmbBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(returnNo)
        parcel.writeString(transNo)
        parcel.writeString(bankName)
        parcel.writeInt(amount)
        parcel.writeInt(discount)
        parcel.writeInt(payment)
        parcel.writeString(activityDescription)
    }

}
