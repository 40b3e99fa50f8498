/*
 * Builds the same table as MiniPreviewSizeMappings: it is sized by
 * SparkScanMiniPreviewSize.values(), the EXPANDED ordinal slot is set to 1, the REGULAR slot to 2
 * and all others stay 0, with each store guarded against NoSuchFieldError.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize;

public abstract class MiniPreviewSizeOrdinalMappings {

    // Enum ordinal lookup table, built once at class initialization.
    static {
        int[] miniPreviewSizeMapping = new int[SparkScanMiniPreviewSize.values().length];
        try {
            miniPreviewSizeMapping[SparkScanMiniPreviewSize.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            miniPreviewSizeMapping[SparkScanMiniPreviewSize.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
