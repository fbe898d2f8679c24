// Stand-in for Tencent MTA analytics (com.tencent.stat), written for this app.
package com.tencent.stat;

/** No analytics service here: settings are accepted and nothing is reported. */
public class StatConfig {
    public static void setDebugEnable(boolean enable) {
    }

    public static void setInstallChannel(String channel) {
    }
}
