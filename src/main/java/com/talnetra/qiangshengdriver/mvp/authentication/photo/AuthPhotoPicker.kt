/*
 * Starts photo capture for an AuthPhotoSlot and owns the file each slot's photo ends up in.
 * launchCamera gives CameraActivity the path from rawFile, so the camera writes straight to it.
 * launchAlbum only opens a picker, and the caller passes the returned Uri with the same slot to
 * copyPickedImage, which writes to that same path. Both flows leave the image at
 * filesDir/auth_photo/<fileName>.jpg, ready for compress, and results return through the caller's
 * onActivityResult under REQUEST_CODE_CAMERA or REQUEST_CODE_ALBUM.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.baidu.ocr.ui.camera.CameraActivity
import com.talnetra.common.utils.ImageUtil
import java.io.File
import java.io.FileOutputStream

/**
 * 证件照拍摄与相册选取。
 *
 * <ul>
 *     <li>拍摄：调用百度 OCR 提供的 [CameraActivity]。</li>
 *     <li>相册：调用系统 ACTION_PICK（不可用时回退到 ACTION_GET_CONTENT），
 *     由 [copyPickedImage] 将 content:// 图片复制到应用私有目录。</li>
 * </ul>
 */
object AuthPhotoPicker {

    const val REQUEST_CODE_CAMERA = 2577
    const val REQUEST_CODE_ALBUM = 2578

    fun launchCamera(activity: Activity, slot: AuthPhotoSlot) {
        val intent = Intent(activity, CameraActivity::class.java).apply {
            putExtra("outputFilePath", rawFile(activity, slot).absolutePath)
            putExtra("contentType", slot.contentType)
            putExtra("isAlbumShow", false)
            putExtra("isLightShow", true)
            // The inverse of useIdCardMask: the two ID-card slots ask for the masked crop, and
            // every other slot asks for the full frame.
            putExtra("takeFullImage", !slot.useIdCardMask)
        }
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    fun launchAlbum(activity: Activity) {
        val pick = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_MIME_TYPE)
        }
        // When no app handles ACTION_PICK on the image collection, GET_CONTENT with
        // CATEGORY_OPENABLE is used, which limits results to Uris that can be opened as streams.
        // Both branches share one request code, so the caller handles a single result path.
        if (pick.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(pick, REQUEST_CODE_ALBUM)
        } else {
            val get = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = IMAGE_MIME_TYPE
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            activity.startActivityForResult(get, REQUEST_CODE_ALBUM)
        }
    }

    /** 相机/相册照片的统一落盘位置 */
    fun rawFile(context: Context, slot: AuthPhotoSlot): File {
        val dir = File(context.filesDir, PHOTO_DIR)
        if (!dir.exists()) dir.mkdirs()
        // The name is fixed per slot, so a new photo for a slot overwrites the previous one
        // instead of piling up files.
        return File(dir, "${slot.fileName}.jpg")
    }

    /** 将相册返回的 content:// 图片复制到应用私有目录，失败返回 null */
    fun copyPickedImage(context: Context, uri: Uri, slot: AuthPhotoSlot): File? {
        val target = rawFile(context, slot)
        return try {
            // A null stream from the resolver returns null. Any exception while opening or copying
            // is caught below and also yields null.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            } ?: return null
            target
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** 压缩证件照，失败时返回原文件 */
    fun compress(file: File): File {
        return try {
            // On failure the original file is returned, so the caller always gets a usable File.
            ImageUtil.compressImageFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            file
        }
    }

    private const val PHOTO_DIR = "auth_photo"
    private const val IMAGE_MIME_TYPE = "image/*"
}
