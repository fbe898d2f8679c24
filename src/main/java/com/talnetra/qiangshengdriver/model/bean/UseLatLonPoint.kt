package com.talnetra.qiangshengdriver.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.talnetra.qiangshengdriver.mvp.extensions.toDouble2

data class UseLatLonPoint(
        var latitude: Double = 0.0,// 纬度，范围为-90~90，负数表示南纬
        var longitude: Double = 0.0,// 经度，范围为-180~180，负数表示西经
        var locationName:String?="") :Parcelable{
    constructor(latitude:String?,longitude:String?,locationName:String?):this(){
        this.latitude=latitude.toDouble2()
        this.longitude=longitude.toDouble2()
        this.locationName=locationName
    }
    /**
     * Only exactly (0.0, 0.0) counts as empty, so a genuine fix at that point is also treated as
     * no location.
     */
    fun locationIsEmpty()=latitude==0.0&&longitude==0.0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(locationName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UseLatLonPoint> {
        override fun createFromParcel(parcel: Parcel): UseLatLonPoint {
            // Reads the values in the order they were written and passes them positionally to the
            // primary constructor.
            return UseLatLonPoint(parcel.readDouble(), parcel.readDouble(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UseLatLonPoint?> {
            return arrayOfNulls(size)
        }
    }

}
