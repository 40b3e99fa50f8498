/*
 * Builds a switch lookup table indexed by native overlay color scheme ordinal, mapping DEFAULT to
 * case 1 and ACCESSIBLE to case 2. Any other constant stays 0. A constant missing at run time is
 * skipped instead of breaking class loading.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;

public abstract class ColorSchemeMapping {
    // Switch lookup table for the native color scheme.
    static {
        int[] colorSchemeMap = new int[NativeBarcodeCountBasicOverlayColorScheme.values().length];
        try {
            colorSchemeMap[NativeBarcodeCountBasicOverlayColorScheme.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSchemeMap[NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
