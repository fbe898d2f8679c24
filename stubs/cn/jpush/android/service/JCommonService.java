// Stand-in for JMessage / JCore (cn.jpush), written for this app.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service the app subclasses; with no push server it does nothing. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
