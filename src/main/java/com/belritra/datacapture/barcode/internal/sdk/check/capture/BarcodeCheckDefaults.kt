/*
 * Holds the unique-barcode expectation, read once at object initialization from a freshly built
 * BarcodeCheckSettings.
 */
package com.belritra.datacapture.barcode.internal.sdk.check.capture

import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSettings

object BarcodeCheckDefaults {
    val expectsOnlyUniqueBarcodes: Boolean =
        BarcodeCheckSettings().settingsAdapter.settings.expectsOnlyUniqueBarcodes()
}
