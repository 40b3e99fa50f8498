/*
 * Declares a logger event carrying two lists of surfaces whose elements may be of any type.
 */
package com.belritra.datacapture.core.logger

internal class CreateDummySurface(
    val surfaces: List<*>,
    val extraSurfaces: List<*>
) : Event()
