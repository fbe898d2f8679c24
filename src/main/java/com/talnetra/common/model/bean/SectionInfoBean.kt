/*
 * Holds a nullable fee description for a section.
 */
package com.talnetra.common.model.bean

data class SectionInfoBean(var fee_description: String?) {

}
