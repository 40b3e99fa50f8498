/*
 * Provides a RelativeLayout-based pick view that holds two optional listeners and an internal
 * property manager. On every size change, it posts a forced re-dispatch through that manager.
 */
package com.belritra.datacapture.barcode.pick.ui

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.sdk.ui.InternalPropertyManager

@SuppressLint("ViewConstructor")
class BarcodePickView protected constructor() : RelativeLayout(null) {

    companion object {

        const val DEFAULT_VALUE = 0

        @JvmStatic
        val hardwareTriggerSupported: Boolean
            get() = true
    }

    /**
     * Because this is an empty anonymous object, every call, including forceNewDispatch, runs the
     * interface's own default bodies.
     */
    val _internalPropertyManager: InternalPropertyManager = object : InternalPropertyManager {}

    var listener: BarcodePickViewListener? = null

    var uiListener: BarcodePickViewUiListener? = null

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting runs the dispatch later on the UI thread's message queue, not inside this
        // onSizeChanged call.
        post {
            _internalPropertyManager.forceNewDispatch()
        }
    }
}
