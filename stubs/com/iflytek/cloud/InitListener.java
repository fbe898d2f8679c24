// Stand-in for iFlytek MSC speech synthesis (com.iflytek.cloud), written for this app.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
