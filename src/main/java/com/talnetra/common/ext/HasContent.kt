package com.talnetra.common.ext

/** 与 Collection?.hasContent() 相同，写成函数调用的形式 */
@JvmName("hasContentOf")
fun hasContent(collection: Collection<*>?): Boolean = collection.hasContent()
