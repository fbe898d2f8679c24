/*
 * Holds an app key and a list of text message templates, and flattens them into an Android Parcel.
 * writeToParcel writes the id, the key, the list size and then each entry. The Parcel constructor
 * must read these back in exactly the same order, or every later field is misread.
 */
package com.talnetra.common.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TemplateBean(
    var primaryKeyId: Int = 0,
    val appKey: String = "",
    val templateMessageDtos: List<TemplateMessageDto> = emptyList() //自定义短信提示内容
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<TemplateMessageDto>().apply {
            // The size comes before the entries, so a list of two templates is read as 2 followed
            // by two entries.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(TemplateMessageDto.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(primaryKeyId)
        parcel.writeString(appKey)
        parcel.writeInt(templateMessageDtos.size)
        // Entries are written inline with no per-item null marker, and this matches the read loop
        // in the constructor.
        templateMessageDtos.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateBean> {
        override fun createFromParcel(parcel: Parcel): TemplateBean {
            return TemplateBean(parcel)
        }

        override fun newArray(size: Int): Array<TemplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
