/*
 * At class initialization, creates an int array sized to CameraPosition's constant count, setting
 * the USER_FACING ordinal's slot to 1 and leaving the others 0.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

import com.belritra.datacapture.core.source.CameraPosition;

public abstract class CameraPositionMappingAlt {

    static {
        int[] mapping = new int[CameraPosition.values().length];
        try {
            // A runtime CameraPosition without USER_FACING raises NoSuchFieldError here; it is
            // ignored and all slots keep 0.
            mapping[CameraPosition.USER_FACING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
