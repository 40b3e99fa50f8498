package com.solraren.android.internal.features.initialize

import android.os.Handler
import android.os.Looper

/** Runs the library's runtime work (XpfInterface's bridge registrations). */
internal object RuntimeInitializer {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * With [onMainThread], [action] runs on the main thread: now when called there, else posted to it; otherwise it
     * runs now on the calling thread.
     */
    fun post(onMainThread: Boolean, action: () -> Unit) {
        if (!onMainThread || Looper.getMainLooper().thread == Thread.currentThread()) {
            action()
        } else {
            mainHandler.post { action() }
        }
    }
}
