package com.belritra.datacapture.barcode.internal.module.ui.popover

import android.graphics.Color

/**
 * The six-digit "#RRGGBB" form gives a fully opaque color; parseColor throws on a malformed
 * string.
 */
private val popoverBackgroundColorProvider = { Color.parseColor("#3D4852") }
