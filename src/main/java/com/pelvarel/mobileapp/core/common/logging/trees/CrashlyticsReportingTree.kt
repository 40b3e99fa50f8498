/*
 * Timber tree that adds every message to the Crashlytics log and records a non-fatal exception for
 * ERROR and ASSERT priorities. When no throwable is attached, it records a new Throwable that
 * carries the message instead.
 */
package com.pelvarel.mobileapp.core.common.logging.trees

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsReportingTree : Timber.Tree() {

    private val reportablePriorities = listOf(
        Log.ASSERT,
        Log.ERROR
    )

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {

        val crashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.log(message)

        if(reportablePriorities.contains(priority)) {
            t?.let {
                crashlytics.recordException(t)
            } ?: run {
                crashlytics.recordException(Throwable(message))
            }
        }
    }

}
