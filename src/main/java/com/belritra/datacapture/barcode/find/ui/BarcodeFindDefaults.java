package com.belritra.datacapture.barcode.find.ui;

import android.graphics.Color;

/**
 * Abstract with no members; only its static initializer runs, once, when the class first loads.
 */
public abstract class BarcodeFindDefaults {

    // Parses the default color; the result is not kept.
    static {
        Color.parseColor("#121619");
    }
}
