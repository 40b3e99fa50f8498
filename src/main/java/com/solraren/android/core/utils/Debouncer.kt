package com.solraren.android.core.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs only the last of a burst of submitted tasks: each submit cancels the task still waiting
 * and schedules the new one after the delay, on the handler's thread.
 */
public class Debouncer(
    private val delayMillis: Long = DEFAULT_DELAY_MILLIS,
    private val handler: Handler = Handler(Looper.getMainLooper()),
) {
    private var pending: Runnable? = null

    public fun submit(task: () -> Unit) {
        synchronized(this) {
            pending?.let { handler.removeCallbacks(it) }
            val runnable = Runnable {
                synchronized(this) { pending = null }
                task()
            }
            pending = runnable
            handler.postDelayed(runnable, delayMillis)
        }
    }

    public fun cancel() {
        synchronized(this) {
            pending?.let { handler.removeCallbacks(it) }
            pending = null
        }
    }

    public companion object {
        public const val DEFAULT_DELAY_MILLIS: Long = 100L
    }
}
