package com.solraren.android.internal.features.sessionreplay.bridge

import android.view.MotionEvent
import android.view.ViewGroup

/** Receives the touches that the session replay's bridge hands on, with the view group they happened in when known. */
internal interface TouchListener {
    fun dispatchMotionEvent(motionEvent: MotionEvent, viewGroup: ViewGroup?)
}
