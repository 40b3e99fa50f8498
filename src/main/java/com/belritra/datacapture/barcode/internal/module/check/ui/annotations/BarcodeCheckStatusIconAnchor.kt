/*
 * Maps each status icon annotation anchor to the geometry Anchor of the same name.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations

import com.belritra.datacapture.barcode.check.ui.annotations.statusicon.BarcodeCheckStatusIconAnnotationAnchor
import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * The when has no else branch, so these four cases must cover every value, and a new value must be
 * mapped here before this compiles.
 */
internal fun BarcodeCheckStatusIconAnnotationAnchor.toAnchor(): Anchor =
    when (this) {
        BarcodeCheckStatusIconAnnotationAnchor.TOP_CENTER -> Anchor.TOP_CENTER
        BarcodeCheckStatusIconAnnotationAnchor.BOTTOM_CENTER -> Anchor.BOTTOM_CENTER
        BarcodeCheckStatusIconAnnotationAnchor.CENTER_LEFT -> Anchor.CENTER_LEFT
        BarcodeCheckStatusIconAnnotationAnchor.CENTER_RIGHT -> Anchor.CENTER_RIGHT
    }
