/*
 * View subclass whose only member is a protected constructor that passes null as the Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback;

import android.view.View;

public final class SparkScanFeedbackOverlayView extends View {

    protected SparkScanFeedbackOverlayView() {
        super(null);
    }
}
