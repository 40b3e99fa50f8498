/*
 * Listens for key events that no view handled, a callback Android offers from API 28, as the
 * TargetApi annotation marks. It never consumes an event, except that a key-down with key code 0
 * throws NullPointerException.
 */
package com.belritra.datacapture.barcode.hardwarebutton

import android.annotation.TargetApi
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.VisibleForTesting

@TargetApi(28)
@VisibleForTesting
class HardwareButtonKeyListener : View.OnUnhandledKeyEventListener {

    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        if (event.keyCode == 0) {
            event.action
        }
        // A key down on key code 0 is not handled and fails.
        if (event.keyCode == 0 && event.action == KeyEvent.ACTION_DOWN) {
            throw NullPointerException()
        }
        // Returning false leaves the event unconsumed, so dispatch carries on past this listener.
        return false
    }

    @VisibleForTesting
    companion object {
        init {
            ViewConfiguration.getLongPressTimeout()
        }
    }
}
