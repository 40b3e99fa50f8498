/*
 * Maps each ClusteringMode constant to a 1-based case number when the class first loads. This lets
 * a switch use small fixed labels instead of depending on the enum's ordinals.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

import com.belritra.datacapture.core.data.ClusteringMode;

public abstract class ClusteringModeMap {
    // Ordinal lookup table for switches over ClusteringMode.
    static {
        // Sizing by values().length gives every constant present at runtime a slot, and any slot
        // left unmapped stays 0.
        int[] ordinals = new int[ClusteringMode.values().length];
        // If DISABLED has ordinal 0, slot 0 becomes 1. The NoSuchFieldError catch lets
        // initialization continue when a constant is missing at runtime.
        try {
            ordinals[ClusteringMode.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClusteringMode.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClusteringMode.MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClusteringMode.AUTO_WITH_MANUAL_CORRECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
