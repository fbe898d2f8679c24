/*
 * Snapshots a laid-out View into a bitmap and saves it through FileManager under a timestamped
 * name ending in _sign.png.
 */
package com.talnetra.lib_common.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewSaveImageUtils {

    /** 把 View 当前的内容画成白底 PNG，存到应用图片目录，返回文件路径；失败返回 "" */
    public static String viewSaveToImage(View view) {
        int width = view.getWidth(), height = view.getHeight();
        // A view that has not been laid out has zero size, and Bitmap.createBitmap throws for a
        // zero or negative size.
        if (width <= 0 || height <= 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first means areas the view leaves transparent come out white instead
        // of transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = FileManager.createFileIfNeed(System.currentTimeMillis() + "_sign.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("ViewSaveImageUtils", "save failed: " + e);
            return "";
        } finally {
            // The bitmap is recycled on every path, including a successful return, because the
            // file already holds the data by then.
            bitmap.recycle();
        }
    }
}
