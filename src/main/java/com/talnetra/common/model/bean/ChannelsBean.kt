/*
 * Channel option with a checked flag defaulting to false, a code defaulting to zero, and a
 * nullable name.
 */
package com.talnetra.common.model.bean

data class ChannelsBean(var isChecked:Boolean=false,
                        var channel:Int=0,
                        var name:String?)
