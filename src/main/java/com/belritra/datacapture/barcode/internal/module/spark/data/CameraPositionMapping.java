/*
 * At class initialization, builds an int array with one slot per CameraPosition constant, holding
 * 1 at the USER_FACING ordinal and 0 everywhere else.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.core.source.CameraPosition;

public abstract class CameraPositionMapping {

    static {
        int[] mapping = new int[CameraPosition.values().length];
        try {
            // If USER_FACING is absent at runtime, the NoSuchFieldError is swallowed and every
            // slot stays 0.
            mapping[CameraPosition.USER_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
