/*
 * Converts dates between OCR text, the yyyy-MM-dd form and the long-term display text. normalize
 * is the core step, and parse, fromOcr and toMonthStart all build on it. LONG_TERM and
 * LONG_TERM_DATE are swapped only by toDisplay and toSubmit; parse rejects the display text and
 * treats the submit date as a normal day.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.picker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 认证日期工具。
 *
 * <p>统一 OCR 日期（`yyyy.MM.dd` / `yyyyMMdd`）、`yyyy-MM-dd` 与「长期」的格式转换。
 */
object AuthDateUtils {

    const val DATE_PATTERN = "yyyy-MM-dd"
    const val LONG_TERM = "长期"
    const val LONG_TERM_DATE = "2999-12-31"

    private val DATE_PARTS = Regex("\\d+")

    /**
     * Each access builds a new instance, so no formatter object is shared between calls, and the
     * non-lenient setting in parse affects only that one parse.
     */
    private val formatter: SimpleDateFormat
        get() = SimpleDateFormat(DATE_PATTERN, Locale.CHINA)

    /** 2999-12-31 → 长期；其它原样返回 */
    fun toDisplay(date: String?): String = if (date == LONG_TERM_DATE) LONG_TERM else date.orEmpty()

    /** 任意格式日期归一为该日期所在月份的 1 日（`yyyy-MM-01`），无法解析则原样返回 */
    fun toMonthStart(text: String?): String {
        // For example, 2021.7.19 becomes 2021-07-01, while text that cannot be parsed comes back
        // trimmed but otherwise unchanged.
        val calendar = parse(text) ?: return text?.trim().orEmpty()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return format(calendar.time)
    }

    /** 任意格式日期归一为 `yyyy-MM-dd`，无法解析则原样返回 */
    fun normalize(text: String?): String {
        val value = text?.trim().orEmpty()
        if (value.isEmpty() || value == LONG_TERM) return value
        val parts = DATE_PARTS.findAll(value).map { it.value }.toList()
        // Three digit runs with a four-digit first run are read as year, month and day, so
        // 2020.1.5 becomes 2020-01-05. A single eight-digit run is split as 4+2+2, so 20200105
        // becomes 2020-01-05. Anything else, such as 12/05/2020, is returned as it came.
        val (year, month, day) = when {
            parts.size == 3 && parts[0].length == 4 -> Triple(parts[0], parts[1], parts[2])
            parts.size == 1 && parts[0].length == 8 -> {
                val digits = parts[0]
                Triple(
                    digits.substring(0, 4),
                    digits.substring(4, 6),
                    digits.substring(6, 8)
                )
            }
            else -> return value
        }
        val m = month.toIntOrNull() ?: return value
        val d = day.toIntOrNull() ?: return value
        // Month and day are zero-padded, but the year is copied as text. No range check happens
        // here; parse does that.
        return String.format(Locale.CHINA, "%s-%02d-%02d", year, m, d)
    }

    /** OCR 日期（`yyyy.MM.dd` / `yyyyMMdd` / 2999-12-31）→ 展示文案 */
    fun fromOcr(date: String?): String = toDisplay(normalize(date))

    /** 展示文案 → 提交格式（长期 → 2999-12-31） */
    fun toSubmit(text: String?): String = if (text == LONG_TERM) LONG_TERM_DATE else text.orEmpty()

    fun format(date: Date): String = formatter.format(date)

    /** 将 `yyyy-MM-dd`（或 OCR 格式）解析为 [Calendar]，长期 / 空 / 非法返回 null */
    fun parse(text: String?): Calendar? {
        if (text.isNullOrBlank() || text == LONG_TERM) return null
        val normalized = normalize(text)
        return try {
            val calendar = Calendar.getInstance()
            // Non-lenient parsing rejects impossible days: 2021.2.30 normalizes to 2021-02-30,
            // then throws, and this method returns null.
            calendar.time = formatter.apply { isLenient = false }.parse(normalized) ?: return null
            calendar
        } catch (e: Exception) {
            null
        }
    }

    /** 展示文案能否作为合法日期 */
    fun isValidDate(text: String?, allowLongTerm: Boolean = false): Boolean {
        if (text.isNullOrBlank()) return false
        // The long-term text counts only when allowLongTerm is set, because parse always returns
        // null for it.
        if (allowLongTerm && text == LONG_TERM) return true
        return parse(text) != null
    }
}
