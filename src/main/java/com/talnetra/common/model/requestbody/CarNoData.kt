/*
 * Request body holding one car number, car_no, which may be null.
 */
package com.talnetra.common.model.requestbody

data class CarNoData(
        var car_no: String?
)
