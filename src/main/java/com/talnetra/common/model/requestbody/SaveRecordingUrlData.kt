/*
 * Describes an uploaded recording by duration, upload timestamp, URL and service number, and is
 * Parcelable so it can pass between Android components. writeToParcel and createFromParcel have to
 * keep the same field order.
 */
package com.talnetra.common.model.requestbody

import android.os.Parcel
import android.os.Parcelable
import com.talnetra.common.model.store.UserInfoStore

data class SaveRecordingUrlData(
    var duration: Int,
    var upload_timestamp: Long,
    var url: String?,
    var service_no: String = UserInfoStore.getServiceCardNo()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        parcel.writeLong(upload_timestamp)
        parcel.writeString(url)
        parcel.writeString(service_no)

    }

    companion object CREATOR : Parcelable.Creator<SaveRecordingUrlData> {
        override fun createFromParcel(parcel: Parcel): SaveRecordingUrlData {
            // service_no cannot be null, so a null string read from the parcel throws here.
            return SaveRecordingUrlData(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SaveRecordingUrlData?> {
            return arrayOfNulls(size)
        }
    }
}
