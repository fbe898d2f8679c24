package com.talnetra.common.utils

import java.io.File

object FileUtils {

    /**
     * 把字节写入 filePath（父目录不存在时创建），成功返回文件，失败返回 null。fileName 只用于日志。
     */
    @JvmStatic
    fun bytesToFile(bytes: ByteArray, filePath: String, fileName: String?): File? {
        return try {
            val file = File(filePath)
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            file
        } catch (e: Exception) {
            LogUtils.e("FileUtils", "bytesToFile $fileName failed: ${e.message}")
            null
        }
    }
}
