package com.belritra.datacapture.barcode.internal.module.extensions;

import kotlin.ranges.RangesKt;

public abstract class ColorUtils {

    // Replaces the alpha channel of the color with the given alpha, clamped to 0..255.
    public static final int withAlpha(int color, int alpha) {
        // Example: color 0x12345678 with alpha 300 gives 0xFF345678; alpha -5 gives 0x00345678.
        return (RangesKt.coerceIn(alpha, 0, 255) << 24) | (color & 0xffffff);
    }
}
