/*
 * Draws a centered row with one page indicator per page, each styled by its distance from the
 * current page. Each index first gets a color and a size. Indices matching neither scrollPage nor
 * offset get a faint color and the base size. Matching indices get values scaled by their distance
 * from scrollPage. isOrderIdCarousel then chooses between bordered circles of fixed size and
 * rounded bars whose height follows that size. The row carries accessibility semantics built from
 * scrollPage and the context.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import kotlin.math.abs
import app.lambda.SlideSemanticsSetter

@Composable
fun PagerIndicators(
    count: Int,
    scrollPage: Int,
    offset: Int,
    modifier: Modifier,
    indicatorColor: Color,
    indicatorSize: Dp = FLTheme.dimens.indicatorSize,
    smallIndicatorSize: Dp = FLTheme.dimens.selectedIndicatorSize,
    largeIndicatorSize: Dp = FLTheme.dimens.indicatorCornerRadius,
    isOrderIdCarousel: Boolean
) {
    val context = LocalContext.current
    // The row height and the carousel circles use the theme's indicatorSize, not the indicatorSize
    // parameter, so a caller-supplied size only affects the bar style.
    Row(
        modifier = modifier.wrapContentSize().fillMaxWidth(1.0f).height(FLTheme.dimens.indicatorSize)
            .semantics(
                mergeDescendants = false,
                properties = remember(context, scrollPage) {
                    // This is remembered with context and scrollPage as keys, so a new
                    // SlideSemanticsSetter is built only when one of them changes, then cast to
                    // the semantics receiver lambda.
                    SlideSemanticsSetter(scrollPage, 1, context)
                } as SemanticsPropertyReceiver.() -> Unit
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of zero or less leaves the row empty.
        for (i in 0 until count) {
            val selectedStateAlpha = 0.1f
            // offset only widens this branch choice; the distance computed below uses scrollPage
            // alone.
            val scaleForPage: Pair<Color, Dp> = if (scrollPage != i && offset != i) {
                Pair(indicatorColor.copy(alpha = selectedStateAlpha), indicatorSize)
            } else {
                // Alpha and size follow how close this indicator is to the current page
                val fraction = 1.0f - abs(scrollPage - i + selectedStateAlpha).coerceIn(0.0f, 1.0f)
                // For example, with scrollPage 2 and i 2, abs(0.1) gives fraction 0.9, so alpha is
                // 0.9 and the size is nine tenths of the way to smallIndicatorSize. If only offset
                // matches, say scrollPage 3 and i 2, abs(1.1) is clamped to 1, giving fraction 0,
                // alpha 0 and size indicatorSize.
                Pair(indicatorColor.copy(alpha = fraction), lerp(indicatorSize, smallIndicatorSize, fraction))
            }
            val selectedColor = scaleForPage.first
            val dotSize = scaleForPage.second

            // In this style dotSize is unused and only scrollPage decides the fill, so an index
            // matched by offset alone stays transparent and gets the inactive border.
            if (isOrderIdCarousel) {
                val borderColor = if (scrollPage == i) indicatorColor else FLTheme.palette.inactiveBorder
                val stroke = BorderStroke(width = FLTheme.dimens.strokeWidth, color = borderColor)
                val boxColor = if (scrollPage == i) selectedColor else Color.Transparent
                Box(
                    modifier = Modifier
                        .padding(horizontal = FLTheme.dimens.indicatorSpacing)
                        .clip(CircleShape)
                        .border(stroke, CircleShape)
                        .size(FLTheme.dimens.indicatorSize)
                        .background(boxColor, RectangleShape)
                )
            } else {
                // Vertical padding of dotSize/4 on each side plus a height of dotSize/2 gives each
                // bar dotSize of total height. clip comes before background so the fill takes the
                // rounded corners of largeIndicatorSize.
                Box(
                    modifier = Modifier
                        .padding(horizontal = FLTheme.dimens.indicatorSize, vertical = dotSize / 4)
                        .clip(RoundedCornerShape(largeIndicatorSize))
                        .background(selectedColor, RectangleShape)
                        .width(FLTheme.dimens.indicatorWidth)
                        .height(dotSize / 2)
                )
            }
        }
    }
}
