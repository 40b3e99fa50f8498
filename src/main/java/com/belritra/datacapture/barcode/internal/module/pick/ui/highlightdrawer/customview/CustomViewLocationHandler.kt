/*
 * Maps a location to a list of custom-view helpers; every location yields an empty list, so a
 * caller iterating it does nothing.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.customview

import com.belritra.datacapture.core.common.geometry.Point

import kotlin.jvm.functions.Function1

@Suppress("unused")
class CustomViewLocationHandler protected constructor() :
    Function1<Point, List<CustomViewHelper>> {
    override fun invoke(location: Point): List<CustomViewHelper> {
        return emptyList()
    }
}
