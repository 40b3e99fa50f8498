/*
 * Holds four ids, 1 to 4. IndicatorStyleMapping copies only the first three.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

public abstract class IndicatorIds {
    public static final int[] INDICATOR_IDS = {1, 2, 3, 4};
}
