/*
 * Lists the photo slots of the authentication flow. Each has its own fileName, which gives it a
 * distinct file in AuthPhotoPicker.rawFile. Its contentType is passed to the camera, and it also
 * drives useIdCardMask.
 */
package com.talnetra.qiangshengdriver.mvp.authentication.photo

/**
 * 认证照片采集槽位。
 *
 * <p>[fileName] 作为照片落盘文件名，按槽位区分；[contentType] 传递给
 * 百度 OCR `CameraActivity`：身份证槽位使用 `IDCardFront`/`IDCardBack`，
 * 其余槽位使用 `general`。
 */
enum class AuthPhotoSlot(val fileName: String, val contentType: String) {

    /**
     * Only ID_FRONT and ID_BACK have a contentType other than general, so only these two get
     * useIdCardMask true and the masked, non-full camera image in launchCamera.
     */
    ID_FRONT("auth_id_front", "IDCardFront"),
    ID_BACK("auth_id_back", "IDCardBack"),
    ID_HANDLE("auth_id_handle", "general"),
    DRIVER_FRONT("auth_driver_front", "general"),
    DRIVER_BACK("auth_driver_back", "general"),
    DRIVERING_FRONT("auth_drivering_front", "general"),
    DRIVERING_BACK("auth_drivering_back", "general"),
    CAR_FRONT("auth_car_front", "general"),
    CAR_45("auth_car_45", "general"),
    CAR_DOOR("auth_car_door", "general"),
    CAR_BACK("auth_car_back", "general"),
    CERTIFICATE("auth_certificate", "general"),
    TRANSPORT("auth_transport", "general");

    /** 是否使用身份证取景框（仅身份证正反面） */
    val useIdCardMask: Boolean
        get() = contentType != "general"
}
