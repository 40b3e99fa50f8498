package com.solraren.android.internal.features.sessionreplay.processing

import android.app.Application
import android.view.MotionEvent
import android.view.ViewGroup
import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.gesturedetection.GestureInfo
import com.solraren.android.internal.features.gesturedetection.GestureTracker
import com.solraren.android.internal.features.sessionreplay.bridge.TouchListener
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventQueue
import com.solraren.android.internal.features.sessionreplay.processing.events.GestureEvent

/**
 * Turns the touches that the replay's bridge hands on into gestures (tap, long press, drag, flick: GestureTracker
 * decides) and records each one as a replay GestureEvent. Touches are taken only while a listener is attached:
 * ActivityEventsProvider attaches itself when it is made and detaches in flush().
 */
internal class MotionEventProcessor(
    application: Application,
    system: SystemInstantiable
) : GestureTracker(application, system) {

    var touchListener: TouchListener? = null

    fun dispatchMotionEvent(motionEvent: MotionEvent, viewGroup: ViewGroup?) {
        if (touchListener == null) return
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(motionEvent)
            MotionEvent.ACTION_MOVE -> velocityTracker?.addMovement(motionEvent)
            MotionEvent.ACTION_UP -> onUp(motionEvent)
            // A cancelled touch ends no gesture.
            MotionEvent.ACTION_CANCEL -> reset()
        }
    }

    /** Called by onUp before reset, so downTime is still the time the gesture began. */
    override fun dispatch(event: GestureInfo) {
        EventQueue.enqueue(GestureEvent(system.currentTimeMillis, event, downTime))
    }
}
