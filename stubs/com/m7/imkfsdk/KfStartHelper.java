// Stand-in for the 7moor customer-service SDK (com.moor.imkf, com.m7.imkfsdk), written for this app.
package com.m7.imkfsdk;

import android.util.Log;

/** No customer-service chat server here: initSdkChat logs that online service is not available and returns. */
public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();
    private KfImageLoader imageLoader;

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(KfImageLoader loader) {
        imageLoader = loader;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Log.w("KfStartHelper", "customer-service chat not available in this build");
    }
}
