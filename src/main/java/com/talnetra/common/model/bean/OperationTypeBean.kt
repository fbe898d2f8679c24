/*
 * Holds the display colours, images, priority and popup settings of one operation type.
 */
package com.talnetra.common.model.bean

import androidx.annotation.Keep

@Keep
data class OperationTypeBean (
	var bgColor : String?,
	var fontColor : String?,
	var imageUrl : String?,
	var operationType : String? ,//运营类型名字
	var operationTypeCode : Int?,//type类型
	var priority : Int?,//优先级
	var bottomPic : String?,
	var topPic : String?,
	var popUp :Int?,// 是否弹出
	var buttonDesc : String?//弹框按钮名字
	) {
	
	/**
	 * The popup shows only when popUp is exactly 1, so null or any other value hides it.
	 */
	fun needShowPop() = popUp != null && popUp == 1
}
