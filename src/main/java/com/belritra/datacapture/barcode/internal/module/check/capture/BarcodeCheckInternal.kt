/*
 * Wraps a native barcode check as a data capture mode. On construction it registers itself in the
 * proxy cache under the native object. It then asynchronously subscribes a listener chain that
 * passes native session updates, through a weak reference back to this instance, to each listener
 * in the listeners set. The session object fetches the native session on demand through
 * BarcodeCheckSessionProvider.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture

import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckListener
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckListenerReversedAdapter
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSession
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.tools.internal.sdk.proxyCache
import java.util.concurrent.CopyOnWriteArraySet

internal class BarcodeCheckInternal(
    check: NativeBarcodeCheck
) : DataCaptureMode {

    private val nativeBarcodeCheck = check
    /**
     * Forwarding iterates a snapshot of this copy-on-write set, so listeners may be added or
     * removed while an update is being delivered. Adding the same listener twice keeps one entry.
     */
    val listeners = CopyOnWriteArraySet<BarcodeCheckListener>()
    val session = BarcodeCheckSession(BarcodeCheckSessionProvider(check))
    var barcodeCheck: BarcodeCheck? = null

    private val asDataCaptureMode = nativeBarcodeCheck.`asDataCaptureMode`()

    /**
     * Success feedback is a 50 ms vibration plus the bundled scan sound; the failure feedback
     * below keeps the same vibration and plays no sound.
     */
    private val defaultFeedback =
        Feedback(
            vibration = Vibration(TimeInterval.milliseconds(50)),
            sound = ResourceSound(R.raw.sc_barcode_check_scan)
        )
    private val defaultFailureFeedback =
        Feedback(
            vibration = Vibration(TimeInterval.milliseconds(50)),
            sound = null
        )

    init {
        proxyCache[NativeBarcodeCheck::class, nativeBarcodeCheck] = this

        // The forwarding listener reaches this instance only through WeakBarcodeCheckListener's
        // weak reference, so that reference does not keep the instance alive.
        nativeBarcodeCheck.addListenerAsync(
            BarcodeCheckListenerReversedAdapter(
                WeakBarcodeCheckListener(
                    this
                ), this)
        )
    }

    override fun setDataCaptureContext(context: DataCaptureContext?) {
    }

}
