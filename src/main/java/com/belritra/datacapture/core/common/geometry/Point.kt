package com.belritra.datacapture.core.common.geometry

import kotlin.math.hypot

data class Point(val x: Float, val y: Float) {

    fun distanceTo(other: Point): Float = hypot(other.x - x, other.y - y)
}
