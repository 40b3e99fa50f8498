/*
 * Declares a nested Thread subclass whose run method throws a NullPointerException immediately.
 */
package com.sydalio.android;

public class LiveStream {
    public class StreamThread extends Thread {

        @Override
        public final void run() {
            throw null;
        }
    }
}
