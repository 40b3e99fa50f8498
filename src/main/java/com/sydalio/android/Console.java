package com.sydalio.android;

import android.util.Log;

/** Where the library's own log lines go: logcat, or standard output in test environments. */
public final class Console {

    /** Set in test environments (unit, Robolectric, instrumentation): log lines go to standard output. */
    public static boolean printToStdout = false;

    private Console() {
    }

    public static void logError(String message) {
        if (printToStdout) {
            System.out.println("E/Sydalio: " + message);
        } else {
            Log.e("Sydalio", message);
        }
    }
}
