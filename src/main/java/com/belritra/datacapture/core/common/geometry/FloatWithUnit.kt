package com.belritra.datacapture.core.common.geometry

data class FloatWithUnit(val value: Float, val unit: MeasureUnit)
