/*
 * Callback for OSS upload results; success passes a nullable object key.
 */
package com.talnetra.qiangshengdriver.mvp.audiorecord.interfaces

//OSS文件上传监听器
interface UploadeLisenter {
    fun uploadSuccess( objectKey: String ?)//上传成功
    fun uploadFailed()//上传失败
}
