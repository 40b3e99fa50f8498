/*
 * Singleton no-argument function whose invoke does nothing when called.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mode

internal object ModeAction : () -> Unit {
    override fun invoke() {}
}
