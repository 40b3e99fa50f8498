package com.belritra.datacapture.core.common.geometry

data class MarginsWithUnit(
    val left: FloatWithUnit,
    val top: FloatWithUnit,
    val right: FloatWithUnit,
    val bottom: FloatWithUnit,
)
