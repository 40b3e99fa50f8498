/*
 * Defines a single-method interface that picks a Brush for a tracked barcode based on its
 * indicator status.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorStatus;
import com.belritra.datacapture.core.ui.style.Brush;

public interface BarcodeCountBrushHandler {
    /**
     * Because this is the interface's only abstract method, a lambda can implement it.
     */
    Brush createBrush(TrackedBarcode trackedBarcode, IndicatorStatus indicatorStatus);
}
