/*
 * Picks an icon color that contrasts with a background color, returning white when the background
 * counts as dark and black otherwise.
 */
package com.belritra.datacapture.core.internal.sdk.utils

import android.annotation.SuppressLint

@SuppressLint("ColorInt")
internal fun Color.iconColorForBackground(): Color {
    return if (this.isDarkColor()) {
        Color.WhiteColor()
    } else {
        Color.BlackColor()
    }
}

private fun Color.isDarkColor(): Boolean {
    val color = android.graphics.Color.valueOf(AndroidColorConversions.toAndroidColor(this))
    // The Android color channels are floats from 0 to 1, and dark means all three are below half.
    // For example, red 0.6, green 0.1 and blue 0.1 counts as light, so black is chosen.
    return color.red() < 0.5 && color.green() < 0.5 && color.blue() < 0.5
}
