package com.talnetra.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtil {

    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /**
     * 压缩上传用的照片：长边缩到 MAX_SIDE 以内、JPEG 质量 QUALITY，写到原图旁的 compress_ 文件。
     * 原图无法解码时抛 IllegalArgumentException。
     */
    @JvmStatic
    fun compressImageFile(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("cannot decode ${file.absolutePath}")
        val out = File(file.parentFile, "compress_" + file.name)
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out
    }
}
