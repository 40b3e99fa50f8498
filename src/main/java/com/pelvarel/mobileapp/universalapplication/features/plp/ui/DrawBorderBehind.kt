package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DrawBorderBehind(private val drawBorder: Boolean) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Draws only top and bottom 1dp lines across the full width. With drawBorder false,
            // nothing is drawn.
            if (drawBorder) {
                val color = Color.LightGray
                drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), strokeWidth = 1.dp.toPx())
                val y = size.height
                drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth = 1.dp.toPx())
            }
        }
    }
}
