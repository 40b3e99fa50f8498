/*
 * Callback interface that receives the check, its session and the frame data on each session
 * update.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter
interface BarcodeCheckListener {

    fun onSessionUpdated(
        barcodeCheck: BarcodeCheck,
        session: BarcodeCheckSession,
        frameData: FrameData
    )
}
