/*
 * Maps the two NativeBarcodeCountBasicOverlayColorScheme constants to case numbers 1 and 2 when
 * the class first loads.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;

public abstract class PopoverColorSchemeMap {
    // Ordinal lookup table for switches over NativeBarcodeCountBasicOverlayColorScheme.
    static {
        // Sizing by values().length covers every constant, and any constant not listed below keeps
        // the value 0.
        int[] ordinals = new int[NativeBarcodeCountBasicOverlayColorScheme.values().length];
        // Each assignment is wrapped so that a constant missing at runtime throws
        // NoSuchFieldError, which is caught and leaves its slot at 0.
        try {
            ordinals[NativeBarcodeCountBasicOverlayColorScheme.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
