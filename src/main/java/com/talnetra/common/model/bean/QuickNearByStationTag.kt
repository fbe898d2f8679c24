/*
 * Holds one activity tag; canClick is true only for type 2.
 */
package com.talnetra.common.model.bean

data class QuickNearByStationTag(var content:String?,var tag_name:String?,var type:Int){

    fun canClick(): Boolean = type == 2 //2:可点
}
