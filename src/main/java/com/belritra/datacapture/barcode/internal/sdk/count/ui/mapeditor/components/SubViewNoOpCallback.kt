/*
 * Shared do-nothing completion callback, passed when a sub's preview animation needs no follow-up.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

internal object SubViewNoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
