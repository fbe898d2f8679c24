/*
 * Holds a nullable access key pair, STS token, bucket, endpoint, expiration and upload prefix.
 */
package com.talnetra.common.model.bean

data class RecoderData(
    var access_key_id:String?,
    var access_key_secret:String?,
    var bucket:String?,
    var endpoint:String?,
    var expiration:Int?,
    var sts_token:String?,
    var upload_prefix:String?
)
