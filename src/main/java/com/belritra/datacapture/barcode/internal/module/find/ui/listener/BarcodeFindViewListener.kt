/*
 * Listens to a barcode find session and to the data capture view at the same time. It implements
 * the internal find callbacks for the search starting, target sets being added, updated or
 * removed, a single target being found or lost, and each processed frame with its native session
 * and frame data. It also implements the view's size-change callback. The target-set callbacks
 * take a raw HashSet of any element type and may receive null.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.listener

import com.belritra.datacapture.barcode.find.capture.BarcodeFind
import com.belritra.datacapture.barcode.internal.module.find.capture.InternalBarcodeFindListener
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindSession
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewSizeListener

import java.util.HashSet

class BarcodeFindViewListener : InternalBarcodeFindListener, DataCaptureViewSizeListener {
        override fun onSearchStarted() {
            throw NullPointerException()
        }
        override fun onTargetsUpdated(targets: HashSet<*>?) {
                throw NullPointerException()
            }
        /**
         * Added targets, and found or lost ones below, leave this listener unchanged, because all
         * three bodies are empty.
         */
        override fun onTargetsAdded(targets: HashSet<*>?) {
            }
        override fun onTargetFound(target: BarcodeFind?) {
            }
        override fun onTargetLost(target: BarcodeFind?) {
            }
        override fun onTargetsRemoved(targets: HashSet<*>?) {
                throw NullPointerException()
            }
        override fun onFrameProcessed(
            find: BarcodeFind?,
            session: NativeBarcodeFindSession?,
            data: FrameData
        ) {
                throw NullPointerException()
            }
        override fun onViewSizeChanged(view: DataCaptureView) {
                throw NullPointerException()
            }
    }
