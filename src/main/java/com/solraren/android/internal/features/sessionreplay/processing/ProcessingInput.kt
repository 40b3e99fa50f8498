package com.solraren.android.internal.features.sessionreplay.processing

import android.view.MotionEvent
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import java.util.ArrayList

/** Turns a touch, at the given wall-clock time, into the replay events it records. */
internal interface ProcessingInput {
    fun process(motionEvent: MotionEvent, timestamp: Long): ArrayList<ReplayEvent>
}
