/*
 * Takes the current and a new brush helper, either possibly null, plus a location, and answers yes
 * or no; every input, nulls included, yields false.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import com.belritra.datacapture.core.common.geometry.Point

import kotlin.jvm.functions.Function3

@Suppress("Unused", "UNUSED_VALUE", "UNUSED_PARAMETER")
class BrushCandidateFilter protected constructor() : Function3<BrushHelper?, BrushHelper?, Point, Boolean> {
    override fun invoke(
        current: BrushHelper?, newCandidate: BrushHelper?, location: Point
    ): Boolean {
        return false
    }
}
