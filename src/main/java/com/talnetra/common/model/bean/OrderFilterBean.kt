/*
 * Groups a list of channel entries with a list of filter entries.
 */
package com.talnetra.common.model.bean

data class OrderFilterBean(var channels:List<ChannelsBean>,var filters:List<FiltersBean>)
