// Stand-in for Tencent MTA analytics (com.tencent.stat), written for this app.
package com.tencent.stat;

import android.app.Application;

/** No analytics service here: nothing is registered or reported. */
public class StatService {
    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
