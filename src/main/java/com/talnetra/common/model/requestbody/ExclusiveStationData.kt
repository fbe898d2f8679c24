/*
 * Holds a card config id with page number and size as request data.
 */
package com.talnetra.common.model.requestbody

data class ExclusiveStationData(var card_config_id: Int, var page_num: Int, var page_size: Int)
