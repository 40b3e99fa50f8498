/*
 * FrameLayout subclass with only a protected constructor, which passes null as its Context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button;

import android.widget.FrameLayout;

public final class ScanButtonFrame extends FrameLayout {

    protected ScanButtonFrame() {
        super(null);
    }
}
