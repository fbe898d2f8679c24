// Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this app.
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * No face-verification service or camera here: the picture in front of the camera is the image file
 * named by the system property camera.image. verify() answers OK (1000) with that picture's bytes; with
 * no picture named (or none it can read) it answers NOT_AVAILABLE with an empty picture. The server's
 * verdict, which the app asks for next on the uploaded picture, decides.
 */
public class ZIMFacade {
    public static final int OK = 1000;
    public static final int NOT_AVAILABLE = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "{}";
    }

    public void verify(String token, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            byte[] picture = picture();
            ZIMResponse response = new ZIMResponse();
            response.setCode(picture.length > 0 ? OK : NOT_AVAILABLE);
            response.setBitmap(picture);
            callback.response(response);
        });
    }

    private static byte[] picture() {
        String file = System.getProperty("camera.image");
        try {
            return file == null ? new byte[0] : Files.readAllBytes(Paths.get(file));
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
