package com.belritra.datacapture.core.ui.style

import androidx.annotation.ColorInt

/** How an overlay draws a shape: fill colour, stroke colour and stroke width (dp). */
data class Brush(
    @ColorInt val fillColor: Int,
    @ColorInt val strokeColor: Int,
    val strokeWidth: Float,
)
