/*
 * Defines a FrameLayout subclass with no behaviour beyond its protected constructor.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import android.widget.FrameLayout;

public final class BarcodeIndicatorView extends FrameLayout {
    protected BarcodeIndicatorView() {
        super(null);
    }
}
