/*
 * Zero-argument function over one stored BarcodeCountBasicOverlay; every invoke returns that exact
 * instance, typed as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the captured overlay.
 */
class OverlayHolderSupplier(@JvmField val overlay: BarcodeCountBasicOverlay) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return overlay
    }
}
