/*
 * Wraps one BarcodeCountBasicOverlay as a zero-argument function; invoke hands back that same
 * stored overlay as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the captured overlay.
 */
class OverlayCaptureSupplier(@JvmField val overlay: BarcodeCountBasicOverlay) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return overlay
    }
}
