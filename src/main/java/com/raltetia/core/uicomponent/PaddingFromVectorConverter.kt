/*
 * Rebuilds PaddingValues from an animation vector, reading lanes v1 to v4 as start, top, end and
 * bottom in dp.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object PaddingFromVectorConverter : (AnimationVector4D) -> PaddingValues? {
    // An all-zero vector means no padding at all
    override fun invoke(vector: AnimationVector4D): PaddingValues? =
        if (vector.v1.dp == 0.dp && vector.v2.dp == 0.dp && vector.v3.dp == 0.dp && vector.v4.dp == 0.dp)
            /**
             * Null rather than zero padding, so a padding that animates fully to zero ends as no
             * padding.
             */
            null
        else
            PaddingValues(vector.v1.dp, vector.v2.dp, vector.v3.dp, vector.v4.dp)
}
