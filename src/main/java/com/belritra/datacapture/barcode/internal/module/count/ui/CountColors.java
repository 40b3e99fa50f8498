/*
 * Parses one fixed color string with Android's Color utility when the class first loads.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import android.graphics.Color;

public abstract class CountColors {
    static {
        Color.parseColor("#80000000");
    }
}
