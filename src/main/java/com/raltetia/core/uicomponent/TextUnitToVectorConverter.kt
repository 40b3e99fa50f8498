/*
 * Turns a text size into an animation vector by copying its number into all four lanes, whatever
 * its unit.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.unit.TextUnit

internal object TextUnitToVectorConverter : (TextUnit) -> AnimationVector4D {
    override fun invoke(textUnit: TextUnit): AnimationVector4D {
        // Unspecified becomes all zeros, which TextUnitFromVectorConverter reads back as 0.sp
        // rather than Unspecified.
        if (textUnit == TextUnit.Unspecified)
            return AnimationVector4D(0f, 0f, 0f, 0f)
        return AnimationVector4D(
            textUnit.value,
            textUnit.value,
            textUnit.value,
            textUnit.value
        )
    }
}
