/*
 * Defines the navigation mode and a Parcelable parameter bundle that carries destination
 * coordinates as strings, an optional order number and an origin code. writeToParcel and
 * createFromParcel must handle the five fields in the same order. If the order differs, values
 * shift into the wrong fields.
 */
package com.talnetra.qiangshengdriver.mvp.navigation

import android.os.Parcel
import android.os.Parcelable

object NaviHelper {

    enum class NaviType{
        NAVI_ORDERING,//可以抢单的模式
        NAVI_ONLY//只导航 不需要进行抢单操作
    }

    data class NaviParams(
        var naviType:NaviType,
        var endPointLat:String? = "" ,
        var endPointLon:String? = "",
        var orderNo:String? = null,
        var from:Int = -1
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is written by name so that valueOf can rebuild it on read.
            dest.writeString(naviType.name)
            dest.writeString(endPointLat)
            dest.writeString(endPointLon)
            dest.writeString(orderNo)
            dest.writeInt(from)
        }

        companion object CREATOR: Parcelable.Creator<NaviParams> {
            override fun createFromParcel(source: Parcel): NaviParams {
               // The name must match a NaviType constant, or valueOf throws
               // IllegalArgumentException. The arguments read the strings in written order,
               // followed by the int.
               return NaviParams(NaviType.valueOf(source.readString().toString()),source.readString(),
               source.readString(),source.readString(),source.readInt())
            }

            override fun newArray(size: Int): Array<NaviParams?>  = arrayOfNulls(size)

        }
    }
}
