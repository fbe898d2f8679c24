/*
 * Turns a JSON envelope into an ApiResult, reading result, error_code and message leniently and
 * parsing data into the declared type argument only on success. On failure the data stays null and
 * only the raw JSON text of data is kept, which ApiResult.apiData attaches to its exception for
 * code 40240.
 */
package com.talnetra.common.model.net

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ApiResultDeserializer : JsonDeserializer<ApiResult<*>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApiResult<*> {
        val jsonObject = json.asJsonObject
        // An absent result field becomes -1, so it takes the error path.
        val resultCode = jsonObject["result"]?.asInt ?: -1
        val errorCode = jsonObject["error_code"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val message = jsonObject["message"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val dataElement = jsonObject["data"]?.takeUnless { it.isJsonNull }
        val rawData = dataElement?.toString()
        if (resultCode != 0) {
            return ApiResult<Any?>(resultCode, errorCode, message, null, rawData)
        }

        val dataType = (typeOfT as? ParameterizedType)
            ?.actualTypeArguments
            ?.firstOrNull()
            ?: Any::class.java
        val parsedData = dataElement?.takeIf { !it.isJsonNull }?.let {
            context.deserialize<Any>(it, dataType)
        }
        return ApiResult(resultCode, errorCode, message, parsedData, rawData)
    }
}
