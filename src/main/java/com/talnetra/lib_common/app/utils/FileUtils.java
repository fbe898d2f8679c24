/*
 * Gives fixed internal-storage paths for the two recognition photos. The returned File is only a
 * path; nothing is created on disk.
 */
package com.talnetra.lib_common.app.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** 拍照识别的保存文件：isFront 为 true / false 各一个，每次拍照覆盖 */
    public static File getSaveFile(Context context, boolean isFront) {
        return new File(context.getFilesDir(), isFront ? "pic_front.jpg" : "pic_back.jpg");
    }
}
