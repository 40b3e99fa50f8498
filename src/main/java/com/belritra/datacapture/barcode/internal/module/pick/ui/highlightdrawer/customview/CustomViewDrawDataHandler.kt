/*
 * Turns custom-view draw data into a View, ignoring the data.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.customview

import android.view.View
import android.widget.FrameLayout

import kotlin.jvm.functions.Function1

@Suppress("unused")
class CustomViewDrawDataHandler protected constructor() :
    Function1<CustomViewHelper, View?> {
    /**
     * Narrows the declared View? result to a non-null View by building a new empty FrameLayout on
     * each call.
     */
    override fun invoke(drawData: CustomViewHelper): View {
        return FrameLayout(null)
    }
}
