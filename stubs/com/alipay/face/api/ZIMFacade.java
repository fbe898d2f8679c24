// Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this app.
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * No face-verification service or camera scan here: verify() never reports a pass (1000); it
 * answers NOT_AVAILABLE with an empty picture, and the server's verdict, which the app asks for
 * next, decides.
 */
public class ZIMFacade {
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
            ZIMResponse response = new ZIMResponse();
            response.setCode(NOT_AVAILABLE);
            response.setBitmap(new byte[0]);
            callback.response(response);
        });
    }
}
