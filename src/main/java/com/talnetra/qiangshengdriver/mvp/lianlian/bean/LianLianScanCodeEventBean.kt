/*
 * Wraps the text content of a scanned code, which may be null.
 */
package com.talnetra.qiangshengdriver.mvp.lianlian.bean

data class LianLianScanCodeEventBean(val content: String?)
