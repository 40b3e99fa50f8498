package com.belritra.datacapture.barcode.internal.module.spark.ui.button;

import com.belritra.datacapture.core.source.CameraPosition;

public abstract class CameraPositionMappings {

    // Enum ordinal lookup table, built once at class initialization.
    static {
        // Only USER_FACING maps to 1; WORLD_FACING and every other position read 0.
        int[] cameraPositionMapping = new int[CameraPosition.values().length];
        try {
            cameraPositionMapping[CameraPosition.USER_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
