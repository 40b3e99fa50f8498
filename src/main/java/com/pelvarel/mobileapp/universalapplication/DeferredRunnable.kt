/*
 * Runs one of three delayed actions, chosen by type, against an untyped target that each branch
 * casts to the type it expects. Type 0 retries the application's Experience Cloud ID lookup, type
 * 1 hands the target and delay to LogReporter, and the secondary constructor selects the overlay
 * branch. A target of the wrong class fails with ClassCastException when run.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.newrelic.agent.android.logging.LogReporter
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAdvancedOverlay

class DeferredRunnable(
    private val delay: Long,
    private val type: Int,
    private val target: Any?
) : Runnable {

    /**
     * Selects type 2 with the overlay as target and mistSize in the delay slot.
     */
    constructor(
        overlay: TrackedObjectAdvancedOverlay,
        mistSize: Long,
        whitelistedClasses: ArrayList<Class<*>>,
        skipClasses: ArrayList<Class<*>>,
        skipRestoringClasses: ArrayList<Class<*>>
    ) : this(mistSize, 2, overlay)

    override fun run() {
        when (type) {
            0 -> {
                val application = target as PelvaRelApplication
                // Retries are allowed only while retryCount is below 6, so counts 0 to 5 pass.
                // This method never changes the counter itself.
                if (application.retryCount < 6) {
                    FlxLog.debug("PelvaRelApplication", "Retry attempt ${application.retryCount} with delay $delay ms", null)
                    application.getExperienceCloudIdWithRetry()
                }
            }
            1 -> {
                // The delay is passed through unchanged together with the cast target.
                LogReporter.d(target as LogReporter, delay)
            }
            else -> {
                val overlay = target as TrackedObjectAdvancedOverlay
                if (overlay.a != delay) {
                    overlay.a = delay
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
        }
    }
}
