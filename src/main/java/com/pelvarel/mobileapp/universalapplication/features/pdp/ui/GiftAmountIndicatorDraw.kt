/*
 * Draws one filled gift-amount circle, picking the selected color only when its own index equals
 * the selected index.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GiftAmountIndicatorDraw(
    val selectedIndex: Int,
    val index: Int,
    val selectedColor: Long,
    val unselectedColor: Long,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val color = if (selectedIndex == index) selectedColor else unselectedColor
        // Colors arrive as Long and return to ULong with the same 64 bits, so the Compose color is
        // unchanged.
        scope.drawCircle(Color(color.toULong()))
    }
}
