/*
 * Supplies a brush outline width as a Float from dpToPx applied to 1, shared through Instance.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.core.internal.sdk.utils.dpToPx

import kotlin.jvm.functions.Function0

class BrushOutlineWidthOne : Function0<Float> {
    override fun invoke(): Float {
        // Recomputed on every call rather than cached.
        return 1.dpToPx().toFloat()
    }

    companion object {
        val Instance = BrushOutlineWidthOne()
    }
}
