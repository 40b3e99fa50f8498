/*
 * Runs once at class initialization, allocating one int per BarcodeCheckInfoAnnotationWidthPreset
 * constant and numbering the first three ordinals from one.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationWidthPreset;

public abstract class InfoWidthPresetTable {

    static {
        // Because the enum's constant count sets the length, writing index 2 requires at least
        // three presets.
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
