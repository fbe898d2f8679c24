/*
 * Pairs a phone number with an image URL for an OCR request.
 */
package com.talnetra.common.model.requestbody

data class ImageOcrData(
    var phone:String,//手机号
    var url:String//图片
)
