package com.talnetra.common.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import kotlin.random.asKotlinRandom

/**
 * 签名工具类
 *
 * 签名算法:
 * 1. 过滤 allParams 中 value 为空的参数
 * 2. 按 key 字典序降序排列 (compareByDescending)
 * 3. formParams: key=value&key=value
 * 4. 拼接: formParams + token + keyPlainText + ts + nonce (有token时)
 *    或: formParams + keyPlainText + ts + nonce (无token时)
 * 5. filterSpecialChars: 移除非 [0-9a-zA-Z\u4E00-\u9FA5=&] 字符
 * 6. MD5 转大写
 */
object SignUtils {

    private val gson = Gson()

    /**
     * 生成签名
     *
     * @param allParams       所有请求参数的扁平化 key-value
     * @param token           认证 token
     * @param keyPlainText    客户端生成的随机密钥
     * @param ts              时间戳
     * @param nonce           一次性随机数（无横线 UUID）
     * @return 32 位大写 MD5 签名
     */
    fun generateSign(
        allParams: Map<String, String>,
        token: String,
        keyPlainText: String,
        ts: String,
        nonce: String
    ): String {
        // 1. 过滤空值，按 key 字典序降序排列
        val filteredParams = allParams.filterValues { it.isNotEmpty() }
            .toSortedMap(compareByDescending { it })

        // 2. 拼接为 form 参数字符串 (key=value&key=value)
        val formParams = filteredParams.entries
            .joinToString("&") { "${it.key}=${it.value}" }

        // 3. 拼接签名原文
        val raw = if (token.isNotEmpty()) {
            "$formParams$token$keyPlainText$ts$nonce"
        } else {
            "$formParams$keyPlainText$ts$nonce"
        }

        // 4. 过滤特殊字符 + MD5 大写
        val cleaned = filterSpecialChars(raw)
        // Filtering runs on the whole joined string, so flattened key separators are stripped too.
        // For example, "a.c[0]=true" becomes "ac0=true" before hashing. The hash is then 32
        // uppercase hex chars.
        return md5UpperCase(cleaned)
    }

    /**
     * 扁平化 JSON 对象为 key-value Map
     *
     * 递归处理嵌套 JSON 对象/数组，对象层级用点号分隔，数组元素用 [下标] 表示。
     *
     * 例：{"a": {"b": 1, "c": [true]}} → {"a.b": "1", "a.c[0]": "true"}
     */
    fun flattenJson(json: String): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // An empty body yields an empty map without parsing, so it signs the same as having no
        // params.
        if (json.isEmpty()) return result
        val rootElement = gson.fromJson(json, JsonElement::class.java)
        flattenElement("", rootElement, result)
        return result
    }

    /**
     * 递归展开 JsonElement
     */
    private fun flattenElement(prefix: String, element: JsonElement, result: MutableMap<String, String>) {
        when {
            element.isJsonObject -> {
                element.asJsonObject.entrySet().forEach { (key, value) ->
                    val newPrefix = if (prefix.isEmpty()) key else "$prefix.$key"
                    flattenElement(newPrefix, value, result)
                }
            }
            element.isJsonArray -> {
                element.asJsonArray.forEachIndexed { index, item ->
                    val newPrefix = "$prefix[$index]"
                    flattenElement(newPrefix, item, result)
                }
            }
            element.isJsonPrimitive -> {
                // Numbers and booleans become their text form. Values that are empty after
                // trimming are dropped, like JsonNull, which matches the empty-value filtering in
                // generateSign.
                val value = element.asString.trim()
                if (value.isNotEmpty()) {
                    result[prefix] = value
                }
            }
            // JsonNull is skipped
        }
    }

    /**
     * 解析签名元数据
     * 格式: key=value&key=value
     * 与 parseFormBody 逻辑一致，直接复用
     */
    fun parseSignMetadata(metadata: String): Map<String, String> {
        return parseFormBody(metadata)
    }

    /**
     * 解析 form body: "key=value&key=value"
     */
    fun parseFormBody(body: String): Map<String, String> {
        return body.split("&")
            .mapNotNull { pair ->
                val parts = pair.split("=")
                // Only a pair with exactly one '=' is kept, so "a=b=c" is dropped. No URL decoding
                // is done. On a duplicate key, toMap keeps the last value.
                if (parts.size == 2) {
                    val key = parts[0].trim()
                    val value = parts[1].trim()
                    if (key.isNotEmpty() && value.isNotEmpty()) key to value else null
                } else null
            }
            .toMap()
    }

    /**
     * 过滤特殊字符
     * 保留: 数字、大小写字母、中文(\u4E00-\u9FA5)、=、&
     */
    fun filterSpecialChars(str: String): String {
        val pattern = Regex("[^0-9a-zA-Z\\u4E00-\\u9FA5=&]")
        return pattern.replace(str, "")
    }

    /**
     * MD5 大写
     */
    fun md5UpperCase(str: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(str.toByteArray(Charsets.UTF_8))
        // "%02x" gives two hex chars per byte, negative bytes included, so 16 digest bytes give 32
        // chars.
        return digest.joinToString("") { "%02x".format(it) }.uppercase()
    }

    /**
     * 生成随机密钥
     * a-zA-Z0-9 随机 16 位
     */
    fun generateKeyPlainText(): String {
        val alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // alphabet.random draws from SecureRandom here: 16 picks from 62 characters.
        val random = SecureRandom().asKotlinRandom()
        return (1..16).map { alphabet.random(random) }.joinToString("")
    }

    /**
     * 生成 nonce (UUID 无横线)
     */
    fun generateNonce(): String {
        // 36-char UUID text minus 4 dashes leaves 32 hex chars, all of which survive
        // filterSpecialChars.
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * 获取当前时间戳（毫秒）
     */
    fun getCurrentTimestamp(): String {
        return System.currentTimeMillis().toString()
    }
}
