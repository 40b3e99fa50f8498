/*
 * Feeds touch events into a MotionEventProcessor while an activity is in the foreground. When the
 * caller passes no view group, it uses the decor view of the activity it is tracking. Construction
 * does three things: it registers for activity lifecycle callbacks, registers as a touch listener
 * on the bridge, and points the processor's touch listener back at this object. flush undoes all
 * three. Resume and pause swap the weak activity reference and re-register or unregister the
 * bridge listener, so that listener is registered between a resume and the matching pause.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.initialize.SessionReplayBridgeInterface
import com.solraren.android.internal.features.sessionreplay.bridge.TouchListener
import com.solraren.android.internal.features.sessionreplay.processing.MotionEventProcessor
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import java.lang.ref.WeakReference

internal class ActivityEventsProvider(
    private val application: Application,
    activity: Activity?,
    private val sessionReplayBridge: SessionReplayBridgeInterface?,
    private val eventsProvidersManager: EventsProvidersManager
) : EventsProvider, Application.ActivityLifecycleCallbacks, TouchListener {
    private val processor = MotionEventProcessor(application, SystemInstantiable())
    /**
     * Held weakly so the provider does not keep a finished activity alive. It starts from the
     * constructor's activity, if any, and the next resume replaces it.
     */
    private var activityReference: WeakReference<Activity>? = activity?.let { WeakReference(it) }

    init {
        application.registerActivityLifecycleCallbacks(this)
        sessionReplayBridge?.registerTouchListener(this)
        processor.touchListener = this
    }

    /**
     * Synchronized on the same monitor as dispatchMotionEvent, so teardown cannot interleave with
     * an event being handed to the processor.
     */
    @Synchronized
    override fun flush() {
        application.unregisterActivityLifecycleCallbacks(this)
        sessionReplayBridge?.unregisterTouchListener(this)
        processor.touchListener = null
    }

    @Synchronized
    override fun dispatchMotionEvent(
        motionEvent: MotionEvent,
        viewGroup: ViewGroup?
    ) {
        // Falls back to the tracked activity's decor view cast to ViewGroup. If that activity was
        // collected, already paused, or has no window, the processor receives null.
        processor.dispatchMotionEvent(
            motionEvent = motionEvent,
            viewGroup = viewGroup ?: activityReference?.get()?.window?.decorView as? ViewGroup?
        )
    }

    override fun clear() {
        // nothing here
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // not used
    }

    override fun onActivityStarted(activity: Activity) {
        // not used
    }

    override fun onActivityResumed(activity: Activity) {
        // Replaces any earlier reference, so the most recently resumed activity always wins.
        activityReference = WeakReference(activity)
        sessionReplayBridge?.registerTouchListener(this)
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the tracked activity's pause clears the reference. A pause for a different activity
        // leaves it alone, but the bridge listener below is unregistered either way.
        if (activityReference?.get() == activity) {
            activityReference?.clear()
            activityReference = null
        }
        sessionReplayBridge?.unregisterTouchListener(this)
    }

    override fun onActivityStopped(activity: Activity) {
        // not used
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // not used
    }

    override fun onActivityDestroyed(activity: Activity) {
        // not used
    }
}
