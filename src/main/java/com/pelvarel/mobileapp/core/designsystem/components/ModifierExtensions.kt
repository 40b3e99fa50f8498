package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.designsystem.extensions.params.BorderInfoParams

/**
 * The BorderModifier is built inside composed, so each element using drawBorder gets its own
 * instance. Note that the width and params are passed in reverse order.
 */
fun Modifier.drawBorder(
    borderWidthPx: Dp,
    borderInfoParam: BorderInfoParams,
) = this.composed { BorderModifier(borderInfoParam, borderWidthPx)() }



/**
 * A shadow from canvas modifier extension without having a rounded corner. It maybe used to draw a bottom line shadow
 * for any container.
 *
 * @receiver modifier
 * @param height height of the shadow to be drawn
 * @param color color of the shadow that applied to the modifier
 * @param blurRadius Blur Radius of the shadow applied to the modifier
 * @return Returns a modifier
 */
fun Modifier.drawBottomLine(
    height: Float,
    color: Color,
    blurRadius: Float
) = this.drawBehind(
    ShadowDrawLambda(
        color,
        blurRadius,
        height
    )
)

/**
 * An underline drawn over the content: a line of the given stroke width, offsetY below the bottom
 * edge of the content, across its full width.
 */
fun Modifier.bottomBorder(
    strokeWidth: Dp,
    color: Color,
    offsetY: Dp
) = this.drawWithContent(
    ShadowDrawLambda(
        1,
        strokeWidth.value,
        offsetY.value,
        color
    )
)
