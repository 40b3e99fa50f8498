package com.belritra.datacapture.core.common.geometry

/** A point whose two coordinates share one unit. */
fun pointWithUnit(x: Float, y: Float, unit: MeasureUnit): PointWithUnit =
    PointWithUnit(FloatWithUnit(x, unit), FloatWithUnit(y, unit))
