/*
 * Single-method callback that is handed a barcode, possibly null, and returns nothing.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter
fun interface BarcodeSelectionBrushProvider {
    fun brushForBarcode(barcode: Barcode?)
}
