/*
 * Parses two fixed color strings with Android's Color utility when the class loads.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import android.graphics.Color;

public abstract class IndicatorColors {
    static {
        Color.parseColor("#28D380");
        Color.parseColor("#FA4446");
    }
}
