package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.text.font.FontWeight
import kotlin.math.roundToInt

/**
 * Example: v1 = 450.7 truncates to 450, 4.5 rounds up, giving weight 500.
 */
internal object FontWeightFromVectorConverter : (AnimationVector4D) -> FontWeight {
    // Rounds the animated value to the nearest multiple of 100
    override fun invoke(vector: AnimationVector4D): FontWeight =
        FontWeight(((vector.v1.toInt() / 100F).roundToInt() * 100))
}
