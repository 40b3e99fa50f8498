/*
 * Wraps one BarcodeCountBasicOverlay; calling invoke yields that identical stored instance as Any,
 * with nothing else done.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the captured overlay.
 */
class OverlayStateSupplier(@JvmField val overlay: BarcodeCountBasicOverlay) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return overlay
    }
}
