/*
 * Implements the BarcodePickListener callbacks that the pick capture module calls for requested
 * data, frame start, frame processing and state changes, each passing a nullable
 * BarcodePickInternal. The class holds no fields, so the callbacks share no state and need no
 * particular call order.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickListener
import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickSession
import com.belritra.datacapture.core.data.FrameData

internal class BarcodePickListenerImpl : BarcodePickListener {
    /**
     * Leaves requestedData untouched, so the caller gets its map back with the entries it already
     * had.
     */
    override fun onRequestedData(
        barcodePick: BarcodePickInternal?,
        requestedData: HashMap<Any, Any>
    ) {
    }

    override fun onFrameStarted(
        barcodePick: BarcodePickInternal?,
        session: BarcodePickSession,
        data: FrameData?
    ) {
        throw NullPointerException()
    }

    override fun onFrameProcessed(
        barcodePick: BarcodePickInternal?,
        session: BarcodePickSession,
        data: FrameData
    ) {
        throw NullPointerException()
    }

    /**
     * Ignores key and flag, and accepts a null barcodePick or a null key without effect.
     */
    override fun onStateChanged(barcodePick: BarcodePickInternal?, key: String?, flag: Boolean) {
    }
}
