/*
 * Sits between the native listener chain and BarcodeCheckInternal, passing each update with the
 * same check, session and frame to every registered listener in turn.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture

import com.belritra.datacapture.barcode.check.capture.BarcodeCheck
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckListener
import com.belritra.datacapture.barcode.check.capture.BarcodeCheckSession
import com.belritra.datacapture.core.data.FrameData
import java.lang.ref.WeakReference

/**
 * Forwards session updates to the listeners of a weakly held owner.
 */
class WeakBarcodeCheckListener(owner: BarcodeCheckInternal) : BarcodeCheckListener {

    /**
     * Once the owner has been garbage collected, get() returns null and updates are dropped
     * without error.
     */
    val ownerRef = WeakReference(owner)

    override fun onSessionUpdated(
        barcodeCheck: BarcodeCheck?,
        session: BarcodeCheckSession,
        frameData: FrameData
    ) {
        // The copy-on-write set is iterated as a snapshot, so a listener removed during delivery
        // may still receive this update.
        ownerRef.get()?.listeners?.forEach {
            it.onSessionUpdated(barcodeCheck, session, frameData)
        }
    }

}
