package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

/** A value animated from start to end; t runs from 0 to 1. */
class AnimatedValue(val start: Float, val end: Float) {
    fun valueAt(t: Float): Float = start + (end - start) * t
}
