/*
 * Provides an action with no effect, for places that need a callback but have nothing to run.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder

internal class NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
