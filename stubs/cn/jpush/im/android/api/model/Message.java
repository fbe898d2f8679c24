// Stand-in for JMessage / JCore (cn.jpush), written for this app.
package cn.jpush.im.android.api.model;

import cn.jpush.im.api.BasicCallback;

public class Message {
    private BasicCallback sendCompleteCallback;

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return sendCompleteCallback;
    }
}
