// Stand-in for the push-notification SDK: remembers its settings, sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static LOG_LEVEL logCatLevel;
    private static LOG_LEVEL visualLogLevel;
    private static Context context;
    private static String appId;

    public enum LOG_LEVEL {
        VERBOSE, NONE
    }

    /**
     * Only stored; the real SDK applies these levels to logging.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
