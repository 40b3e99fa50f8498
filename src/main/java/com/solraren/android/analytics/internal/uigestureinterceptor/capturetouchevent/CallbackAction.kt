package com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent

import android.view.Window
import java.util.WeakHashMap

/** The action recorded for a window whose decor view laid out, and the record that holds it. */
internal object CallbackAction {
    /** An action recorded against a window. */
    interface Callback

    /** The action recorded by the decor view's layout listener. */
    @JvmField
    val defaultCallback: Callback = object : Callback {}

    /** Holds, per window (weakly, so a closed window drops out), the action last recorded for it. */
    class Recorder {
        private val recorded = WeakHashMap<Window, Callback>()

        @Synchronized
        fun record(window: Window, callback: Callback) {
            recorded[window] = callback
        }
    }
}
