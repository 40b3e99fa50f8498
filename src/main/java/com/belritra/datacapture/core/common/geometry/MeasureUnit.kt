package com.belritra.datacapture.core.common.geometry

enum class MeasureUnit {
    DIP,
    PIXEL,
    FRACTION,
}
