// Stand-in for Alipay APSecuritySdk (com.alipay.alipaysecuritysdk.face), written for this app.
package com.alipay.alipaysecuritysdk.face;

import android.content.Context;

public class APSecuritySdk {
    private static final APSecuritySdk INSTANCE = new APSecuritySdk();

    public static APSecuritySdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
