/*
 * run always ends in a NullPointerException: from getClass when callback is null, otherwise from
 * throw null.
 */
package com.sydalio.android;

public class UnimplementedRunnable implements Runnable {

    public final UnimplementedCallback callback;

    public UnimplementedRunnable(UnimplementedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.getClass();
        throw null;
    }
}
