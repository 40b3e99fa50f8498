/*
 * The static initializer sizes a table to BarcodeCheckStatusIconAnnotationAnchor's constant count
 * and stores ordinal + 1 for ordinals 0 through 3.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon;

import com.belritra.datacapture.barcode.check.ui.annotations.statusicon.BarcodeCheckStatusIconAnnotationAnchor;

public abstract class StatusIconTypeSwitchMap {

    static {
        // The table needs at least four anchor constants, because index 3 is written and the catch
        // does not cover an out-of-range index.
        int[] mapping = new int[BarcodeCheckStatusIconAnnotationAnchor.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
