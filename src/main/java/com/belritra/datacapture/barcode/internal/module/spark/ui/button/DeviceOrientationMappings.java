/*
 * Builds, at class load, an int table sized to DeviceOrientation.values() in which the
 * LANDSCAPE_LEFT ordinal slot holds 1 and every other orientation holds 0.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button;

import com.belritra.datacapture.core.ui.orientation.DeviceOrientation;

public abstract class DeviceOrientationMappings {

    // Enum ordinal lookup table, built once at class initialization.
    static {
        int[] orientationMapping = new int[DeviceOrientation.values().length];
        try {
            orientationMapping[DeviceOrientation.LANDSCAPE_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
