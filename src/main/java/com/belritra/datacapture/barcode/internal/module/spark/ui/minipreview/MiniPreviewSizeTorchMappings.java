/*
 * Builds two int tables at class load. The first, over SparkScanMiniPreviewSize, has EXPANDED as 1
 * and REGULAR as 2. The second, over TorchState, sets only ON, to 1. Slots for constants that are
 * not listed, or that are missing at run time, stay 0.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize;
import com.belritra.datacapture.core.source.TorchState;

public abstract class MiniPreviewSizeTorchMappings {

    // Enum ordinal lookup tables, built once at class initialization.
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
        int[] torchStateMapping = new int[TorchState.values().length];
        try {
            torchStateMapping[TorchState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
