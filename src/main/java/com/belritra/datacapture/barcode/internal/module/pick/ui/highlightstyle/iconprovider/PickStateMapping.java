/*
 * On class initialization, fills a local int array sized to the number of BarcodePickState
 * constants, storing 1, 2, 3 and 4 into slots 2, 3, 0 and 1.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider;

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState;

public abstract class PickStateMapping {

    static {
        // Slots up to index 3 must exist; with fewer than four constants the store throws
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
