/*
 * A Runnable whose run method throws a NullPointerException as soon as it is called.
 */
package com.sydalio.android;

public class StreamStartRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
