/*
 * Builds two packed ARGB colour ints when the class first loads, each with alpha 77 of 255, about
 * 30% opacity.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

import android.graphics.Color;

public abstract class ClusterColors {
    static {
        Color.argb(77, 46, 193, 194);
        Color.argb(77, 250, 68, 71);
    }
}
