package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams

/**
 * A composable modifier factory that draws the enabled edges of borderInfo, using borderWidth as
 * the stroke.
 */
class BorderModifier(
    @JvmField val borderInfo: BorderInfoParams,
    val borderWidth: Dp
) {

    @Composable
    operator fun invoke(): Modifier {
        val density = LocalDensity.current
        // Stroke width in pixels, remembered per density and borderWidth
        // Density and borderWidth are read again whenever either changes, and the stored width is
        // recomputed.
        val strokeWidth = remember(density, borderWidth) { with(density) { borderWidth.toPx() } }
        val params = borderInfo
        // A new draw lambda is built only when borderInfo or the stored stroke width changes.
        val lambda = remember(params, strokeWidth) { BorderDrawLambda(params, strokeWidth) }
        return Modifier.drawBehind(lambda)
    }
}
