package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor

/** Channels are 0..1 floats scaled to 0..255 and truncated, e.g. 0.5 becomes 127. */
@ColorInt
fun NativeColor.toColor(): Int =
    Color.argb((a * 255).toInt(), (r * 255).toInt(), (g * 255).toInt(), (b * 255).toInt())
