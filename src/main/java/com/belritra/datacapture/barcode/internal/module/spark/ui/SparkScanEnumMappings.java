/*
 * Builds six int tables at class load, one each for scanning behavior, view state, camera
 * position, torch state, mini-preview size and toast type. Each table is sized to that enum's
 * values() and indexed by a constant's ordinal. Listed constants get case numbers 1, 2, 3 and so
 * on, in the order written here and not in ordinal order. Every other slot keeps Java's default 0.
 * Each store has its own try, so a constant absent from the enum at run time leaves only its own
 * slot at 0 and does not abort class initialization.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanToastType;
import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize;
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningBehavior;
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState;
import com.belritra.datacapture.core.source.CameraPosition;
import com.belritra.datacapture.core.source.TorchState;

public abstract class SparkScanEnumMappings {

    // Enum ordinal lookup tables, built once at class initialization.
    static {
        // The length comes from values(), so every ordinal stays in range even if the enum grows;
        // for example, a two-constant enum gives slots 0 and 1.
        int[] scanningBehaviorMapping = new int[SparkScanScanningBehavior.values().length];
        try {
            // SINGLE maps to 1 and CONTINUOUS to 2; a lookup that yields 0 means the constant has
            // no case here.
            scanningBehaviorMapping[SparkScanScanningBehavior.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scanningBehaviorMapping[SparkScanScanningBehavior.CONTINUOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The five listed view states get 1 to 5; if the enum had, say, seven constants, the two
        // unlisted slots would stay 0.
        int[] viewStateMapping = new int[SparkScanViewState.values().length];
        try {
            viewStateMapping[SparkScanViewState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewStateMapping[SparkScanViewState.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewStateMapping[SparkScanViewState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewStateMapping[SparkScanViewState.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            viewStateMapping[SparkScanViewState.INITIAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Only WORLD_FACING is listed, so it reads 1 and every other camera position, such as
        // USER_FACING, reads 0.
        int[] cameraPositionMapping = new int[CameraPosition.values().length];
        try {
            cameraPositionMapping[CameraPosition.WORLD_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Only ON is listed, so ON reads 1 and every other torch state reads 0.
        int[] torchStateMapping = new int[TorchState.values().length];
        try {
            torchStateMapping[TorchState.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // REGULAR is 1 and EXPANDED is 2 here, while MiniPreviewSizeMappings numbers the same two
        // constants the other way round, so case numbers only mean something within their own
        // table.
        int[] miniPreviewSizeMapping = new int[SparkScanMiniPreviewSize.values().length];
        try {
            miniPreviewSizeMapping[SparkScanMiniPreviewSize.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            miniPreviewSizeMapping[SparkScanMiniPreviewSize.EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The eleven toast types get 1 to 11 in the order written; a type that is not listed, or
        // one missing at run time, reads 0.
        int[] toastTypeMapping = new int[NativeSparkScanToastType.values().length];
        try {
            toastTypeMapping[NativeSparkScanToastType.TARGET_MODE_ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.TARGET_MODE_DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.CONTINUOUS_MODE_ENABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.CONTINUOUS_MODE_DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.SCAN_PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.ZOOMED_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.ZOOMED_OUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.TORCH_ON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.TORCH_OFF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.USER_FACING_CAMERA_ENABLED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            toastTypeMapping[NativeSparkScanToastType.WORLD_FACING_CAMERA_ENABLED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
