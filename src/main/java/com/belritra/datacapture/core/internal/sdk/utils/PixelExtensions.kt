@file:JvmName("PixelExtensionsKt")

package com.belritra.datacapture.core.internal.sdk.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

// Conversions between density-independent pixels and pixels, at the density of the display.

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

fun pxFromDp(dp: Float): Float = dp * density

fun pxFromDp(dp: Int): Float = pxFromDp(dp.toFloat())

fun pxFromDpInt(dp: Int): Int = pxFromDp(dp.toFloat()).roundToInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Float = pxFromDp(dp)

fun Float.dpToPx(): Float = pxFromDp(this)

/** Pixels for these dp at the density of the given context's display. */
fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density

fun pxFromDpForContext(dp: Float, context: Context): Float = dp.dpToPx(context)

fun Int.dpToPx(): Int = pxFromDpInt(this)

val Int.dpToPx: Int
    get() = pxFromDpInt(this)

fun Int.dpToPxInt(): Int = pxFromDpInt(this)

fun Int.dp(): Int = pxFromDpInt(this)

val Float.dpToPxFloat: Float
    get() = pxFromDp(this)

val Int.toPixelsInt: Int
    get() = pxFromDpInt(this)

fun Int.toDp(): Float = pxFromDp(this)
