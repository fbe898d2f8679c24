/*
 * Bundles an order id, driver location and the card number and car license read from
 * UserInfoStore.
 */
package com.talnetra.common.model.requestbody

import com.talnetra.common.model.store.UserInfoStore

/**
 * Store values are read when each instance is built, unless the caller passes them.
 */
data class GrabOrderRequestData(var service_card_no: String? = UserInfoStore.getServiceCardNo(),
                                var taxi_car_license: String? = UserInfoStore.getCarNo(),
                                var order_id: String? = "",
                                var driver_location_point: DriverLocationPoint? = DriverLocationPoint())
