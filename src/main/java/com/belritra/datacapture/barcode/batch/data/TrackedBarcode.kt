/*
 * Wraps a native tracked barcode. The identifier is copied once at construction. The location is
 * read again from the native object on every access. The Barcode wrapper is built on first use and
 * then reused, so the barcode property and resolveGlobalId share one instance.
 */
package com.belritra.datacapture.barcode.batch.data

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable

/**
 * Wraps a [NativeTrackedBarcode] and lazily exposes its [Barcode].
 */
@Mockable
class TrackedBarcode(impl: NativeTrackedBarcode) : TrackedBarcodeProxy {

    val proxyAdapter = TrackedBarcodeProxyAdapter(impl)

    val barcodeLazy: Lazy<Barcode> = lazy { Barcode(impl.barcode) }

    val barcode: Barcode
        get() = barcodeLazy.value

    val identifier: Int = impl.identifier

    val location: Quadrilateral
        get() = proxyAdapter._NativeTrackedBarcode.location

    fun resolveGlobalId(): Int {
        // Returns -1 when the barcode record has no global id, so callers receive a non-null Int.
        return barcodeLazy.value.record.globalId ?: -1
    }
}
