package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * warningBackground is lateinit and is read on attach and detach. It must be assigned before the
 * view is attached, or the read throws UninitializedPropertyAccessException.
 */
internal class WarningBackgroundLayout(
    context: Context
) : FrameLayout(context) {

    private lateinit var warningBackground: View

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        warningBackground
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        warningBackground
    }
}
