/*
 * Shared do-nothing completion callback, passed when a tote's preview animation needs no
 * follow-up.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

internal object ToteViewNoOpCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
