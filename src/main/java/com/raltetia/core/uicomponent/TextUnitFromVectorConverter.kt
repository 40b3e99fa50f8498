/*
 * Reads an animated text size back as sp from the vector's first lane; the other three lanes are
 * ignored.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal object TextUnitFromVectorConverter : (AnimationVector4D) -> TextUnit {
    override fun invoke(vector: AnimationVector4D): TextUnit =
        vector.v1.sp
}
