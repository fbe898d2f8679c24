/*
 * Holds a request URL and a token; each getter returns an empty string when its field is null.
 */
package com.talnetra.common.model.bean

data class T3TokenBean(
    var requestUrl: String?,
    var token: String?
){
    fun getrequestUrl(): String {
        return requestUrl ?: ""
    }
    fun gettoken(): String {
        return token ?: ""
    }
}
