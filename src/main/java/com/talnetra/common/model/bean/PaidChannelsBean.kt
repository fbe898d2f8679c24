/*
 * Describes a paid channel with mutable selected and enabled flags; its getters give non-null
 * display strings.
 */
package com.talnetra.common.model.bean

data class PaidChannelsBean(
        var channel:Int?,
        val channel_name: String?,
        val commissions: String?,
        val describe: String?,
        val car_types: List<Int>?,
        val disable_car_types: List<Int>?,
        var isSelected:Boolean = false,
        var isEnabled:Boolean = true
){
    fun getChannelName(): String {
        return channel_name?:""
    }

    fun getChanneContent(): String {
        return "${describe?:""}\n"
    }
    /**
     * A null commission yields "0%" and, like the description, gets a trailing newline.
     */
    fun getcommissions(): String {
        return "${commissions?:"0%"}\n"
    }

    // 调用方也用属性写法读取
    val channelName: String @JvmName("channelNameProp") get() = getChannelName()
    /**
     * JvmName keeps this getter from clashing with getChanneContent on the JVM.
     */
    val channeContent: String @JvmName("channeContentProp") get() = getChanneContent()
}
