// Stand-in for Huawei ScanKit (com.huawei.hms), written for this app.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The scanner's preview. No camera is driven here, so it stays empty and reports nothing by
 * itself; the lifecycle calls, pause/resume of scanning return, the torch is a flag.
 */
public class RemoteView extends FrameLayout {
    private OnResultCallback onResultCallback;
    private boolean lightOn;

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
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void pauseContinuouslyScan() {
    }

    public void resumeContinuouslyScan() {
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
