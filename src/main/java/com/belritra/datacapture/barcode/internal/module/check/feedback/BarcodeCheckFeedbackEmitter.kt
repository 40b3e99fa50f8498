/*
 * Watches BarcodeCheck session updates and keeps a timestamp that moves at most once per 500 ms.
 * Each update converts the session's added tracked barcodes, and the current time is recorded only
 * when that list is non-empty and the last record is over 500 ms old.
 */
package com.belritra.datacapture.barcode.internal.module.check.feedback

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckListener
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSession
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSessionProxyAdapter
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.data.FrameData

internal class BarcodeCheckFeedbackEmitter : BarcodeCheckListener {

    @JvmField
    var lastEmitTimeMillis: Long = 0

    override fun onSessionUpdated(
        barcodeCheck: BarcodeCheck,
        session: BarcodeCheckSession,
        data: FrameData
    ) {
        // Throws ClassCastException if the session proxy is any other type.
        val adapter = session.proxy as BarcodeCheckSessionProxyAdapter

        val added = BarcodeNativeTypeFactory.convertTrackedBarcodes(
            adapter.nativeSession.addedTrackedBarcodes
        )

        // The comparison is strict: with last 1000, now 1500 keeps 1000 and now 1501 records 1501.
        // Because the field starts at 0, the first non-empty update records a time.
        if (added.isNotEmpty() && System.currentTimeMillis() - lastEmitTimeMillis > EMIT_DELAY_MS) {
            lastEmitTimeMillis = System.currentTimeMillis()
        }
    }

    private companion object {
        const val EMIT_DELAY_MS = 500L
    }
}
