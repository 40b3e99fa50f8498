/*
 * Defines a plain View subclass with only a protected constructor.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import android.view.View;

public final class IndicatorDotView extends View {
    protected IndicatorDotView() {
        super(null);
    }
}
