// Stand-in for Huawei ScanKit (com.huawei.hms), written for this app.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * The scanner's preview, a black view. No camera is driven here: the picture in front of it is the
 * image file named by the system property camera.image. While scanning runs (after onResume, not while
 * pauseContinuouslyScan holds) it looks at that picture once a second and reports the QR codes ZXing
 * reads in it; nothing when no picture is named or it holds no code. The torch is a flag.
 */
public class RemoteView extends FrameLayout {
    private OnResultCallback onResultCallback;
    private boolean lightOn;
    private boolean resumed;
    private boolean paused;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;

    RemoteView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        scan();
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(frame);
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
        handler.removeCallbacks(frame);
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void pauseContinuouslyScan() {
        paused = true;
        handler.removeCallbacks(frame);
    }

    public void resumeContinuouslyScan() {
        paused = false;
        scan();
    }

    private void scan() {
        handler.removeCallbacks(frame);
        if (resumed && !paused) handler.post(frame);
    }

    /** One look at the picture; the next follows a second later while scanning runs. */
    private void frame() {
        HmsScan[] codes = codes();
        if (codes.length > 0 && onResultCallback != null) onResultCallback.onResult(codes);
        if (resumed && !paused) handler.postDelayed(frame, 1000L);
    }

    private static HmsScan[] codes() {
        String file = System.getProperty("camera.image");
        Bitmap picture = file == null ? null : BitmapFactory.decodeFile(file);
        if (picture == null) return new HmsScan[0];
        int w = picture.getWidth(), h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            Result[] found = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
            HmsScan[] codes = new HmsScan[found.length];
            for (int i = 0; i < found.length; i++) {
                codes[i] = new HmsScan();
                codes[i].originalValue = found[i].getText();
            }
            return codes;
        } catch (NotFoundException e) {
            return new HmsScan[0];
        }
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
