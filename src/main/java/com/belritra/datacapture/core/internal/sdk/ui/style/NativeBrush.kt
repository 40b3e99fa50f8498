package com.belritra.datacapture.core.internal.sdk.ui.style

import androidx.annotation.ColorInt

/** A brush as the engine hands it over: fill and stroke colour, stroke width (dp). */
class NativeBrush(@ColorInt val fillColor: Int, @ColorInt val strokeColor: Int, val strokeWidth: Float)
