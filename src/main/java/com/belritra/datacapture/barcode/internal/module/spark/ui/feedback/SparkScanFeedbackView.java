/*
 * Plain View subclass with a protected constructor that passes a null Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback;

import android.view.View;

public final class SparkScanFeedbackView extends View {

    protected SparkScanFeedbackView() {
        super(null);
    }
}
