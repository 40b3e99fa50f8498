/*
 * Implements () -> Unit with an empty invoke, so calling it changes nothing.
 */
package com.belritra.datacapture.barcode.check.ui.annotations.info

class NoOpHandler : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
