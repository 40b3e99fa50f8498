/*
 * A zero-argument function object typed to return Any. Invoking it builds a
 * BarcodeFilterSettingsProxyAdapter and keeps no reference to it before control reaches the throw.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.filter.capture.BarcodeFilterSettingsProxyAdapter

internal class BarcodeFilterSettingsFactory : () -> Any {
    override fun invoke(): Any {
        BarcodeFilterSettingsProxyAdapter()
        // Always fails with an exception.
        throw NullPointerException()
    }
}
