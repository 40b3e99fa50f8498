// Stand-in for New Relic's session-replay ComposeImageThingy (com.newrelic.agent.android.sessionReplay.compose),
// which the served agent 7.8.2 lacks. No screen of the app makes one; the app's shared dispatch class runs its
// posted capture through the short name [ComposeImageThingy.a].
package com.newrelic.agent.android.sessionReplay.compose

import android.graphics.Bitmap

/** An image of a Compose node for session replay; [capture] draws it when asked. */
class ComposeImageThingy(private val capture: () -> Bitmap?) {
    var bitmap: Bitmap? = null
        private set

    companion object {
        /** Captures the image now. */
        @JvmStatic
        fun a(thingy: ComposeImageThingy) {
            thingy.bitmap = thingy.capture()
        }
    }
}
