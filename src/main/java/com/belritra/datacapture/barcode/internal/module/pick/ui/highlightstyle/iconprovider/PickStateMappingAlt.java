/*
 * On class initialization, builds a local int array with one slot per BarcodePickState constant
 * and writes 1 to 4 into slots 2, 3, 0 and 1.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider;

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;

public abstract class PickStateMappingAlt {

    static {
        // At least four constants are required; a shorter array makes a store throw
        // ArrayIndexOutOfBoundsException, which these NoSuchFieldError handlers do not catch.
        int[] mapping = new int[BarcodePickState.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
