/*
 * Receives brush draw data as a one-argument function and does nothing with it, returning Unit on
 * every call.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.brush

import kotlin.jvm.functions.Function1

@Suppress("Unused", "UNUSED_VALUE", "UNUSED_PARAMETER")
class BrushDrawDataHandler protected constructor() :
    Function1<BrushHelper, Unit> {
    override fun invoke(drawData: BrushHelper) {
    }
}
