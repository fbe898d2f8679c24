// Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this app.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
