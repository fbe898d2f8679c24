/*
 * A coded, named entry that holds a list of Children values.
 */
package com.talnetra.common.model.bean

data class ReservationBean(
    val children: List<Children>,
    val code: String,
    val name: String
)
