package com.talnetra.common.utils

/**
 * 日志用：把一行 json 缩进排版，把 \uXXXX 还原成汉字
 */
class JsonUtils {

    fun formatJson(json: String?): String {
        if (json.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        var indent = 0
        var inString = false
        var last = ' '
        for (c in json) {
            if (c == '"' && last != '\\') inString = !inString
            if (inString) {
                sb.append(c)
            } else when (c) {
                '{', '[' -> { indent++; sb.append(c).append('\n').append("    ".repeat(indent)) }
                '}', ']' -> { indent--; sb.append('\n').append("    ".repeat(maxOf(indent, 0))).append(c) }
                ',' -> sb.append(c).append('\n').append("    ".repeat(indent))
                ':' -> sb.append(c).append(' ')
                ' ', '\n', '\t', '\r' -> Unit
                else -> sb.append(c)
            }
            last = c
        }
        return sb.toString()
    }

    fun decodeUnicode(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return Regex("\\\\u([0-9a-fA-F]{4})").replace(text) { it.groupValues[1].toInt(16).toChar().toString() }
    }
}
