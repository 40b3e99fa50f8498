/*
 * Subclass of the native guidance handler that overrides five callbacks. Three of them,
 * tap-to-pause, initial and move-closer guidance, take a visibility flag and a text; the other two
 * show and hide a loading popup. Every override throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.guidances

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickGuidanceHandler

internal class NativeGuidanceHandlerImpl : NativeBarcodePickGuidanceHandler() {
    override fun setTapShutterToPauseGuidance(isVisible: Boolean, text: String) {
        throw NullPointerException()
    }

    override fun setInitialGuidance(isVisible: Boolean, text: String) {
        throw NullPointerException()
    }

    override fun showLoadingPopup() {
        throw NullPointerException()
    }

    override fun hideLoadingPopup() {
        throw NullPointerException()
    }

    override fun setMoveCloserGuidance(isVisible: Boolean, text: String) {
        throw NullPointerException()
    }
}
