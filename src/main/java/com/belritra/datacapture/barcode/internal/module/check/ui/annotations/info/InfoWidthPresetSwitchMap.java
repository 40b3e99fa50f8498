/*
 * The static initializer builds a table sized to BarcodeCheckInfoAnnotationWidthPreset's constant
 * count and maps ordinals 0, 1 and 2 to 1, 2 and 3.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset;

public abstract class InfoWidthPresetSwitchMap {

    static {
        // Any slot past ordinal 2 keeps Java's default int value of 0.
        int[] mapping = new int[BarcodeCheckInfoAnnotationWidthPreset.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
