/*
 * Holds one template's Chinese and English text plus its index, and parcels them as two strings
 * followed by an int. The Parcel constructor reads them in that same order. TemplateBean writes
 * and reads these entries inline inside its own parcel.
 */
package com.talnetra.common.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TemplateMessageDto(
    val context: String = "", //中文短信内容
    val enContext: String = "", //英文短信内容
    val index: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(context)
        parcel.writeString(enContext)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateMessageDto> {
        override fun createFromParcel(parcel: Parcel): TemplateMessageDto {
            return TemplateMessageDto(parcel)
        }

        override fun newArray(size: Int): Array<TemplateMessageDto?> {
            return arrayOfNulls(size)
        }
    }
}
