/*
 * Parses HTML in legacy mode into styled text; null or empty input yields an empty string.
 */
package com.talnetra.common.ext

import androidx.core.text.HtmlCompat

fun String?.htmlToSpanned(): CharSequence {
  return if (this.isNullOrEmpty()) {
    ""
  } else {
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
  }
}
