/*
 * Builds, at class load, an int table over SparkScanMiniPreviewSize ordinals with EXPANDED as 1
 * and REGULAR as 2, the reverse of the numbering in SparkScanEnumMappings; sizes not listed read
 * 0.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize;

public abstract class MiniPreviewSizeMappings {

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
