/*
 * A zero-argument function that returns the nativeBarcodePick of the held BarcodePickInternal. The
 * property is read afresh on each invocation, and this class caches nothing.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick

internal class BarcodePickInternalProvider(private val pickInternal: BarcodePickInternal) : () -> NativeBarcodePick {
    override fun invoke(): NativeBarcodePick {
        return pickInternal.nativeBarcodePick
    }
}
