/*
 * Zero-argument function wrapping one BarcodeCountBasicOverlay; invoke returns the stored overlay
 * as Any, with no other step.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the captured overlay.
 */
class OverlayReferenceSupplier(@JvmField val overlay: BarcodeCountBasicOverlay) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return overlay
    }
}
