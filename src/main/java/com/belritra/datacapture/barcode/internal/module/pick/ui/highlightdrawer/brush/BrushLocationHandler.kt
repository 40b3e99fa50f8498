/*
 * Maps a location to a list of brush helpers; every location yields an empty list, so a caller
 * iterating it does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.core.common.geometry.Point

import kotlin.jvm.functions.Function1

@Suppress("Unused", "UNUSED_VALUE", "UNUSED_PARAMETER")
class BrushLocationHandler protected constructor() :
    Function1<Point, List<BrushHelper>> {
    override fun invoke(location: Point): List<BrushHelper> {
        return emptyList()
    }
}
