/*
 * Declares two callbacks, onFrameCaptured and onFrameProcessed, each receiving a
 * SparkScanInternal, a SparkScanSession and a FrameData; any implementer must supply both methods.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal;

import com.belritra.datacapture.barcode.spark.capture.SparkScanSession;
import com.belritra.datacapture.core.data.FrameData;

public interface SparkScanFrameListener {
    void onFrameCaptured(SparkScanInternal sparkScanInternal, SparkScanSession sparkScanSession, FrameData frameData);

    void onFrameProcessed(SparkScanInternal sparkScanInternal, SparkScanSession sparkScanSession, FrameData frameData);
}
