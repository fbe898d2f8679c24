/*
 * Null-tolerant collection checks; a null receiver always gives false.
 */
package com.talnetra.common.ext

fun <T> Collection<T>?.hasContent() = this != null && this.isNotEmpty()

/**
 * Size plus containsAll ignores counts: [a, a, b] matches [a, b, b].
 */
fun <T> Collection<T>?.compareList(list: Collection<T>) = this != null && this.size == list.size && this.containsAll(list)
