/*
 * The static initializer allocates one slot per BarcodeCheckPopoverAnnotationAnchor constant and
 * stores ordinal + 1 in the first four slots.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.popover;

import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationAnchor;

public abstract class PopoverAnchorSwitchMap {

    static {
        // For example, ordinal 3 maps to 4, and a fifth constant, if one existed, would read 0.
        int[] mapping = new int[BarcodeCheckPopoverAnnotationAnchor.values().length];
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
