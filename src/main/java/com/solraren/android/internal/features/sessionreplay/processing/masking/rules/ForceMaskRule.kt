/*
 * Masks with the source Force whenever maskingMode is not NONE, and otherwise gives NoDecision.
 * MaskingProcessor uses it to build the starting result.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.internal.features.sessionreplay.processing.masking.MaskingMode

internal class ForceMaskRule(private val maskingMode: MaskingMode) : () -> MaskResult {
    override fun invoke(): MaskResult {
        return if (maskingMode == MaskingMode.NONE) {
            MaskResult.NoDecision
        } else {
            MaskResult.Mask("Force")
        }
    }
}
