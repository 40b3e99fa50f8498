/*
 * Callbacks for find events: one per processed frame carrying the find mode, native session and
 * frame data, plus search start and target found or lost.
 */
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.barcode.find.capture.BarcodeFind;
import com.belritra.datacapture.core.data.FrameData;

import java.util.HashSet;

public interface InternalBarcodeFindListener {
    void onFrameProcessed(BarcodeFind findMode, NativeBarcodeFindSession session, FrameData frame);

    void onSearchStarted();

    void onTargetFound(BarcodeFind findMode);

    void onTargetLost(BarcodeFind findMode);

    /**
     * The three target-set callbacks take a raw HashSet, so element types are unchecked.
     */
    void onTargetsAdded(HashSet targets);

    void onTargetsRemoved(HashSet targets);

    void onTargetsUpdated(HashSet targets);
}
