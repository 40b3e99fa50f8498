// Stand-in for New Relic's session-replay Debouncer at its older place (com.newrelic.agent.android.sessionReplay),
// which the served agent 7.8.2 keeps elsewhere with private members. The app's shared dispatch class runs the
// debounced work through [Debouncer.runDebounced].
package com.newrelic.agent.android.sessionReplay

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Runs the last work it was given once no newer work came for [delayMs]. */
class Debouncer(private val delayMs: Long = 500L) {
    private val handler = Handler(Looper.getMainLooper())

    /** When work last ran (uptime ms); 0 before. */
    var lastRunTime: Long = 0L
        private set

    fun debounce(work: Runnable) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ runDebounced(this, work) }, delayMs)
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        @JvmStatic
        fun runDebounced(debouncer: Debouncer, work: Runnable) {
            debouncer.lastRunTime = SystemClock.uptimeMillis()
            work.run()
        }
    }
}
