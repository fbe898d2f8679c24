/*
 * Holds the details of one saved recording and lets them be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, because
 * a Parcel is read back by position.
 */
package com.talnetra.qiangshengdriver.mvp.audiorecord

import android.os.Parcel
import android.os.Parcelable

data class RecordingItem(
        var name: String? = null,

        var filePath: String? = null,

        var id: Int = 0,

        /**文件长度**/
        var length: Int = 0,

        /**开始时间**/
        var timeStart: Long = 0,

        /**结束时间**/
        var timeEnd: Long = 0,

        /**时间**/
        var time: Long = 0
) : Parcelable {


    /**
     * Writes the fields in constructor order: name, filePath, id, length, timeStart, timeEnd and
     * time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(filePath)
        parcel.writeInt(id)
        parcel.writeInt(length)
        parcel.writeLong(timeStart)
        parcel.writeLong(timeEnd)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordingItem> {
        override fun createFromParcel(parcel: Parcel): RecordingItem {
            // Reads values in the order they were written and passes them positionally to the
            // constructor, so reordering either side would mix up fields.
            return RecordingItem(
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                parcel.readLong(), parcel.readLong(), parcel.readLong()
            )
        }

        /**
         * Lets the Parcelable framework create a typed array, which is filled in later.
         */
        override fun newArray(size: Int): Array<RecordingItem?> {
            return arrayOfNulls(size)
        }
    }
}
