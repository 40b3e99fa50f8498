/*
 * Turns motion events from the bridge into replay events through ProcessingInput and hands them to
 * the shared EventsProvidersManager. Events from an up or cancel action are added at once. For any
 * other action they are stored as pending, and this object registers itself with the view tree
 * observer; run later adds the stored batch. On construction it registers for lifecycle callbacks
 * and as a bridge touch listener. It re-registers the listener on resume, unregisters it on pause,
 * and drops both registrations on flush.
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
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.android.internal.features.sessionreplay.processing.ProcessingInput
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract.EventsProvider
import com.solraren.android.internal.features.sessionreplay.viewtreeobserver.ViewTreeObserverListener
import java.util.ArrayList

internal class TouchEventsProcessor(
    private val application: Application,
    instantiable: SystemInstantiable,
    private val viewTreeObserver: ViewTreeObserverListener,
    private val processingInput: ProcessingInput,
    private val eventsProvidersManager: EventsProvidersManager,
    private val sessionReplayBridge: SessionReplayBridgeInterface
) : TouchListener, Runnable, EventsProvider, Application.ActivityLifecycleCallbacks {

    private var pendingEvents: ArrayList<ReplayEvent>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        sessionReplayBridge.registerTouchListener(this)
    }

    @Synchronized
    override fun dispatchMotionEvent(
        motionEvent: MotionEvent,
        viewGroup: ViewGroup?
    ) {
        // The timestamp passed to processing is wall-clock time at dispatch, not the MotionEvent's
        // own event time.
        val now = System.currentTimeMillis()
        val events = processingInput.process(motionEvent, now)
        // For a down, then a move, then an up: the down's events are stored, the move's events
        // replace them, and the up's events are added immediately.
        if (motionEvent.actionMasked == MotionEvent.ACTION_UP || motionEvent.actionMasked == MotionEvent.ACTION_CANCEL) {
            events.forEach { replayEvent -> eventsProvidersManager.addEvent(replayEvent) }
        } else {
            // The batch is replaced, not appended to. Any batch that run has not yet delivered is
            // lost when the next non-final event arrives.
            pendingEvents = events
            viewTreeObserver.register(this)
        }
    }

    override fun clear() {
        // not used
    }

    override fun flush() {
        application.unregisterActivityLifecycleCallbacks(this)
        sessionReplayBridge.unregisterTouchListener(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // not used
    }

    override fun onActivityStarted(activity: Activity) {
        // not used
    }

    /**
     * Resume and pause toggle only the bridge listener. The lifecycle registration itself lasts
     * until flush.
     */
    override fun onActivityResumed(activity: Activity) {
        sessionReplayBridge.registerTouchListener(this)
    }

    override fun onActivityPaused(activity: Activity) {
        sessionReplayBridge.unregisterTouchListener(this)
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

    /**
     * Synchronized with dispatchMotionEvent, so the pending batch cannot be swapped while it is
     * being added. pendingEvents is not cleared afterward, so a repeated run adds the same batch
     * again.
     */
    @Synchronized
    override fun run() {
        pendingEvents?.forEach { replayEvent -> eventsProvidersManager.addEvent(replayEvent) }
    }
}
