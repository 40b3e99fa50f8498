package com.belritra.datacapture.core.common.geometry

data class Quadrilateral(
    val topLeft: Point,
    val topRight: Point,
    val bottomRight: Point,
    val bottomLeft: Point,
) {
    val center: Point
        get() = Point(
            (topLeft.x + topRight.x + bottomRight.x + bottomLeft.x) / 4f,
            (topLeft.y + topRight.y + bottomRight.y + bottomLeft.y) / 4f,
        )
}
