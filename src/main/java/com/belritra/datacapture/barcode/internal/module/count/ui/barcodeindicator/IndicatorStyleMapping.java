/*
 * Builds switch lookup tables for native overlay style, indicator status and native color scheme,
 * and copies part of the shared indicator id table. Each table maps constants to case numbers from
 * 1 upward. Slots left unassigned stay 0. A constant missing at run time is skipped instead of
 * failing class loading.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle;

public abstract class IndicatorStyleMapping {
    // Switch lookup tables for overlay style, indicator status and color scheme.
    static {
        int[] styleMap = new int[NativeBarcodeCountBasicOverlayStyle.values().length];
        try {
            // DOT maps to case 1 and ICON to case 2; any other style stays 0.
            styleMap[NativeBarcodeCountBasicOverlayStyle.DOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[NativeBarcodeCountBasicOverlayStyle.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        int[] statusMap = new int[IndicatorStatus.values().length];
        try {
            // Status cases follow a custom order rather than ordinal order: Accepted 1, Rejected
            // 2, Recognized 3, NotInList 4, UnScanned 5, FilteredOut 6.
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Copies the first three of the four INDICATOR_IDS (1, 2, 3) into a new array, leaving out
        // id 4. Writes to the copy do not reach the shared table.
        int[] copyOf = new int[3];
        System.arraycopy(IndicatorIds.INDICATOR_IDS, 0, copyOf, 0, 3);
        int[] colorSchemeMap = new int[NativeBarcodeCountBasicOverlayColorScheme.values().length];
        try {
            // DEFAULT maps to case 1 and ACCESSIBLE to case 2, the same as ColorSchemeMapping.
            colorSchemeMap[NativeBarcodeCountBasicOverlayColorScheme.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorSchemeMap[NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
