/*
 * Resolves and creates picture files under the app's own storage for other helpers, such as
 * ViewSaveImageUtils.
 */
package com.talnetra.lib_common.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileManager {

    /** 应用图片目录（外部存储不可用时用内部目录）下的 fileName，不存在则创建空文件 */
    public static File createFileIfNeed(String fileName) {
        Context context = CommonUtils.getPublicApplication();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            // A creation failure is only logged and the File is still returned, so a caller that
            // writes to it gets the error at that point.
            LogUtils.e("FileManager", "createFileIfNeed failed: " + e);
        }
        return file;
    }
}
