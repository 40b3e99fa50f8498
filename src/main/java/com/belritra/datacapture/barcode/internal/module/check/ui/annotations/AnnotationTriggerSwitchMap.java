/*
 * Builds, once at class initialization, an array indexed by BarcodeCheckAnnotationTrigger ordinal
 * that gives ordinals 0 and 1 the values 1 and 2.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations;

import com.belritra.datacapture.barcode.check.ui.annotations.BarcodeCheckAnnotationTrigger;

public abstract class AnnotationTriggerSwitchMap {

    static {
        int[] mapping = new int[BarcodeCheckAnnotationTrigger.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
