/*
 * Draws one line across a DrawScope in the stored color: a rounded diagonal when mode is 0,
 * otherwise a horizontal line near the bottom.
 */
package app.ui.size

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DrawLambda(private val strokeWidthDp: Float,private val mode: Int,private val color: Long) : Function1<DrawScope, Unit> {
	override fun invoke(p1: DrawScope) {
		when (mode) {
			0 -> {
				// Converts the dp width to pixels with the scope's density; for example, 4dp at
				// density 2 gives 8px.
				val strokeWidthPx = with(p1) { strokeWidthDp.dp.toPx() }
				val startX = 0f
				val startY = p1.size.height
				val endX = p1.size.width
				val endY = 0f
				p1.drawLine(
					color = Color(color.toULong()),
					start = Offset(startX, startY),  // bottom-left
					end = Offset(endX, endY),      // top-right
					strokeWidth = strokeWidthPx,
					cap = StrokeCap.Round
				)
			}

			else -> {
				val strokeWidthPx = with(p1) { strokeWidthDp.dp.toPx() }
				// The y position is the height minus half the stroke plus 20px; with height 100
				// and an 8px stroke that gives 116. No cap is passed, so the default butt cap
				// applies.
				p1.drawLine(
					Color(color.toULong()),
					Offset(0f, p1.size.height - strokeWidthPx / 2 + 20),
					Offset(p1.size.width, p1.size.height - strokeWidthPx / 2 + 20),
					strokeWidthPx
				)
			}
		}
	}
}
