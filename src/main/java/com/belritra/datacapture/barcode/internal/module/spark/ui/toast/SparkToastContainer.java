/*
 * FrameLayout subclass whose only constructor hands the given Context straight to FrameLayout,
 * adding no behavior.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast;

import android.content.Context;
import android.widget.FrameLayout;

public final class SparkToastContainer extends FrameLayout {
    protected SparkToastContainer(Context context) {
        super(context);
    }
}
