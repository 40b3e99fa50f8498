/*
 * Takes a picked and a candidate custom-view helper, either possibly null, plus a location, and
 * answers yes or no; every input yields false.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.customview

import com.belritra.datacapture.core.common.geometry.Point

import kotlin.jvm.functions.Function3

@Suppress("unused")
class CustomViewCandidateFilter protected constructor() : Function3<CustomViewHelper?, CustomViewHelper?, Point, Boolean> {
    override fun invoke(
        pickedHighlight: CustomViewHelper?, highlight: CustomViewHelper?, location: Point
    ): Boolean {
        return false
    }
}
