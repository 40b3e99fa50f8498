package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Density
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams

/**
 * A composable modifier factory that draws the enabled edges of borderInfo, using borderWidth as
 * the stroke.
 */
class BorderModifier(
    @JvmField val borderInfo: BorderInfoParams,
    @JvmField val borderWidth: Float
) : Function3<Modifier, Composer, Int, Modifier> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changedInstance: Int
    ): Modifier {
        composer.R(781789841)
        val density = composer.n(CompositionLocalsKt.h) as Density
        var rememberedStrokeWidth = composer.B()
        val empty = Composer.Companion.a
        // Stroke width in pixels, remembered once per composition
        if (rememberedStrokeWidth === empty) {
            // Density and borderWidth are read only on this first pass. Later changes to either
            // leave the stored width as it was.
            rememberedStrokeWidth = density.A1(borderWidth)
            composer.u(rememberedStrokeWidth)
        }
        val strokeWidth = (rememberedStrokeWidth as Number).toFloat()
        val params = borderInfo
        val paramsChanged = composer.Q(params)
        var lambda = composer.B()
        // A new draw lambda is built only when borderInfo changes, and it reuses the stored stroke
        // width.
        if (paramsChanged || lambda === empty) {
            lambda = BorderDrawLambda(params, strokeWidth)
            composer.u(lambda)
        }
        val result = DrawModifierKt.b(Modifier, lambda as (Any?) -> Unit)
        composer.L()
        return result
    }
}
