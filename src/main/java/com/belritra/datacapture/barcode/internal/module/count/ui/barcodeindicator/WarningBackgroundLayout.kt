/*
 * FrameLayout that creates a bare View in init and keeps it in warningBackground. That view is
 * never added as a child here, and the attach and detach overrides call super and then only
 * evaluate the field.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * warningBackground is assigned at construction and read on attach and detach.
 */
internal class WarningBackgroundLayout(
    context: Context
) : FrameLayout(context) {

    /**
     * lateinit holds, because init assigns the field before any attach or detach callback can run.
     */
    private lateinit var warningBackground: View

    init {
        warningBackground = View(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        warningBackground
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        warningBackground
    }
}
