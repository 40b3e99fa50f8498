/*
 * Runnable whose run() always throws instead of returning normally.
 */
package com.sydalio.android;

public class ThrowingRunnable implements Runnable {

    @Override
    public final void run() {
        throw (RuntimeException) null;
    }
}
