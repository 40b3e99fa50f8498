// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core and its extensions), which
// Maven Central does not serve here. Only what the app calls. Events, identities and log lines stay in memory:
// nothing leaves the process.
// Lines at or below MobileCore's log level go to android.util.Log, tagged "AdobeExperienceSDK".
package com.adobe.marketing.mobile.services;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;

public final class Log {
    private Log() {}

    public static void trace(String extension, String source, String format, Object... params) {
        log(LoggingMode.VERBOSE, android.util.Log.VERBOSE, extension, source, format, params);
    }

    public static void debug(String extension, String source, String format, Object... params) {
        log(LoggingMode.DEBUG, android.util.Log.DEBUG, extension, source, format, params);
    }

    public static void warning(String extension, String source, String format, Object... params) {
        log(LoggingMode.WARNING, android.util.Log.WARN, extension, source, format, params);
    }

    public static void error(String extension, String source, String format, Object... params) {
        log(LoggingMode.ERROR, android.util.Log.ERROR, extension, source, format, params);
    }

    private static void log(LoggingMode mode, int priority, String extension, String source, String format, Object... params) {
        if (mode.ordinal() > MobileCore.getLogLevel().ordinal()) return;
        String message = params == null || params.length == 0 ? format : String.format(format, params);
        android.util.Log.println(priority, "AdobeExperienceSDK", extension + "/" + source + " - " + message);
    }
}
