/*
 * Builds, at class load, an int table over DeviceOrientation ordinals. PORTRAIT_UPSIDE_DOWN gets
 * 1, PORTRAIT 2, LANDSCAPE_LEFT 3 and LANDSCAPE_RIGHT 4, and any other orientation reads 0. Each
 * store is wrapped on its own, so a constant missing at run time leaves only its own slot at 0.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview;

import com.belritra.datacapture.core.ui.orientation.DeviceOrientation;

public abstract class MiniPreviewOrientationMappings {

    // Enum ordinal lookup table, built once at class initialization.
    static {
        int[] orientationMapping = new int[DeviceOrientation.values().length];
        try {
            orientationMapping[DeviceOrientation.PORTRAIT_UPSIDE_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientationMapping[DeviceOrientation.PORTRAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientationMapping[DeviceOrientation.LANDSCAPE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientationMapping[DeviceOrientation.LANDSCAPE_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
