/*
 * Holds one code and label pair used when shuffling the numeric keys.
 */
package com.talnetra.keyboard

data class KeyModel(
    var code:Int?,
    var lable:String?,
)
