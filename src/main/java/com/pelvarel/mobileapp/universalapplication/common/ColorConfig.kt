/*
 * Holder of two color ints, defaulting to dark gray and blue.
 */
package com.pelvarel.mobileapp.universalapplication.common

import android.graphics.Color

data class ColorConfig(
    val primaryColor: Int = Color.DKGRAY,
    val secondaryColor: Int = Color.BLUE
)
