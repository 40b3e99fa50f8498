/*
 * Turns a native barcode into text by returning its utf8String unchanged, wherever a
 * (NativeBarcode) -> String is expected.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal class BarcodeDataExtractor : (NativeBarcode) -> String {
    override operator fun invoke(barcode: NativeBarcode): String = barcode.utf8String
}
