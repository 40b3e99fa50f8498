/*
 * Wraps a single BarcodeCountBasicOverlay as a zero-argument function whose invoke returns that
 * stored instance as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the captured overlay.
 */
class OverlayViewSupplier(@JvmField val overlay: BarcodeCountBasicOverlay) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return overlay
    }
}
