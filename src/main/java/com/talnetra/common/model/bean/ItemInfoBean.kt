/*
 * Describes a fee item by id, type and description, with an optional list of sections.
 */
package com.talnetra.common.model.bean

data class ItemInfoBean(var id: Int, var fee_description: String?, var fee_section_info_list: List<SectionInfoBean>?, var fee_type: String?)
