package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

/**
 * Singleton object, so every use shares one stateless provider.
 */
internal object EmptyBarcodeProvider : () -> Barcode {
    override fun invoke(): Barcode {
        // There is no native barcode to wrap, so this always fails.
        null!!
        BarcodeNativeTypeFactory.emptyBarcode()
    }
}
