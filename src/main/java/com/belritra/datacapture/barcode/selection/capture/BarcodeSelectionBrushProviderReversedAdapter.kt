/*
 * Subclasses the native brush provider and overrides its per-barcode lookup, which takes a
 * non-null native barcode and is declared to return a native brush.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.selection.internal.module.ui.overlay.NativeBarcodeSelectionBrushProvider
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush

class BarcodeSelectionBrushProviderReversedAdapter : NativeBarcodeSelectionBrushProvider() {
    override fun brushForBarcode(barcode: NativeBarcode): NativeBrush {
        throw NullPointerException()
    }
}
