package com.belritra.datacapture.core.internal.sdk.common.graphics

/** A colour as the engine gives it: red, green, blue and alpha, each 0..1. */
class NativeColor(val r: Float, val g: Float, val b: Float, val a: Float)
