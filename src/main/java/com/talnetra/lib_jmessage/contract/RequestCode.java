package com.talnetra.lib_jmessage.contract;

/**
 * 类描述： Request 和 Result code 类
 */


public class RequestCode {

    //拍照
    public static final int TAKE_PHOTO = 99;

    // 获取本地图片
    public static final int GET_LOCAL_IMAGE = 7;

    // 录制视频
    public static final int CAPTURE_VIDEO = 1;
    // 获取本地视频
    public static final int GET_LOCAL_VIDEO = 2;
    // 获取本地文件
    public static final int GET_LOCAL_FILE = 3;

    // 选择图片
    public static final int PICK_IMAGE = 4;

    // 照片预览界面
    public static final int PICKER_IMAGE_PREVIEW = 5;

    // 拍照后预览图片
    public static final int PREVIEW_IMAGE_FROM_CAMERA = 6;

    // 选择文件
    public static final int CHOISE_FILE = 77;

    /**
     * Request codes handled in the same onActivityResult must differ. Keep new values clear of 1
     * to 7, 77, 88 and 99 used here.
     */
    public static final int TAKE_VIDEO = 88;
}
