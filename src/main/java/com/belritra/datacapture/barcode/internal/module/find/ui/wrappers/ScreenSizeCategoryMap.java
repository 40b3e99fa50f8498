/*
 * Builds at class initialization a table from ScreenSizeCategory ordinals to case numbers 1, 2 and
 * 3 in declaration order, with slots starting at 0.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers;

import com.belritra.datacapture.barcode.find.ui.ScreenSizeCategory;

public abstract class ScreenSizeCategoryMap {

    // Switch mapping table over ScreenSizeCategory ordinals.
    static {
        int[] screenSizeOrdinals = new int[ScreenSizeCategory.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError skips only that entry.
        try {
            screenSizeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenSizeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenSizeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
