/*
 * Attaches a nullable data string to an order, with type defaulting to 0.
 */
package com.talnetra.common.model.requestbody

data class InsertOrderPathData(
    var order_id:String?,
    var type:Int = 0,
    var data:String?
)
