/*
 * Copies a FontWeight's numeric weight into all four vector lanes, so 700 becomes (700, 700, 700,
 * 700).
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.text.font.FontWeight

internal object FontWeightToVectorConverter : (FontWeight) -> AnimationVector4D {
    override fun invoke(weight: FontWeight): AnimationVector4D =
        weight.weight.toFloat().let { AnimationVector4D(it, it, it, it) }
}
