// Stand-in for JMessage / JCore (cn.jpush), written for this app.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/** No chat server is reachable from this build: login and sending answer NO_SERVER and nobody is logged in. */
public class JMessageClient {
    public static final int NO_SERVER = -1;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, boolean msgRoaming) {
    }

    public static void login(String userName, String password, BasicCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(NO_SERVER, "chat server not available"));
    }

    /** Nothing is sent: the message's completion callback answers NO_SERVER. */
    public static void sendMessage(Message message) {
        BasicCallback callback = message.getOnSendCompleteCallback();
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(NO_SERVER, "chat server not available"));
    }

    public static UserInfo getMyInfo() {
        return null;
    }
}
