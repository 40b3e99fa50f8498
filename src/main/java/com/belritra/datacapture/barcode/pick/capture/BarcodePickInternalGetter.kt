/*
 * A zero-argument function that returns the nativeBarcodePick property of the BarcodePickInternal
 * given at construction. It reads the property on every call and caches nothing.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick

internal class BarcodePickInternalGetter(private val pickInternal: BarcodePickInternal) : () -> NativeBarcodePick {
    override fun invoke(): NativeBarcodePick {
        return pickInternal.nativeBarcodePick
    }
}
