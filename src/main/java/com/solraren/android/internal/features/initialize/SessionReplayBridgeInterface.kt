package com.solraren.android.internal.features.initialize

import com.solraren.android.internal.features.sessionreplay.bridge.TouchListener

/** The session replay's bridge to the app's touches: the replay's event providers register for them while an activity is resumed. */
internal interface SessionReplayBridgeInterface {
    fun registerTouchListener(listener: TouchListener)

    fun unregisterTouchListener(listener: TouchListener)

    /** How the replay captures the screen now. */
    val captureSettings: CaptureSettings
}
