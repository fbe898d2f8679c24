/*
 * Holds one key/value line of an amount breakdown with a color and font code. It travels between
 * Android components as a Parcelable, written and read field by field in one fixed order.
 */
package com.talnetra.common.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AmountDetailItemBean(
    val key: String = "",
    val value: String = "",
    var valueColor: Int = 0,
    var font: Int = 0
) : Parcelable {
    /**
     * True only when font is exactly 1, so the default 0 or any other code gives false.
     */
    fun isBigFont(): Boolean {
        return font == 1
    }

    /**
     * The order here must match the reads in createFromParcel: key, value, valueColor, then font.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(valueColor)
        parcel.writeInt(font)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountDetailItemBean> {
            override fun createFromParcel(parcel: Parcel): AmountDetailItemBean {
                return AmountDetailItemBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AmountDetailItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 调用方也用属性写法读取
    val isBigFont: Boolean @JvmName("isBigFontProp") get() = isBigFont()
}
