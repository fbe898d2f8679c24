// Stand-in for the eSign SDK (com.esign.esignsdk), written for this app.
package com.esign.esignsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.esign.esignsdk.data.AuthEvent;

import org.greenrobot.eventbus.EventBus;

/** No e-sign service here: the face page is not opened, and a failed AuthEvent is posted instead. */
public class EsignSdk {
    private static final EsignSdk INSTANCE = new EsignSdk();

    public static EsignSdk getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String appKey) {
    }

    public void startH5Activity(Activity activity, String url) {
        new Handler(Looper.getMainLooper()).post(() ->
                EventBus.getDefault().post(new AuthEvent("{\"res\":\"fail\",\"msg\":\"e-sign not available\"}")));
    }
}
