/*
 * Exposes one static lazy defaultSettings value, produced by DefaultButtonSettingsFactory on its
 * first read and reused afterward; the static initializer also reads Typeface.DEFAULT into a
 * local.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover;

import android.graphics.Typeface;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LinearPopoverButtonViewSettings {
    public static final Lazy defaultSettings;

    static {
        Typeface typeface = Typeface.DEFAULT;
        defaultSettings = LazyKt.lazy(DefaultButtonSettingsFactory.INSTANCE);
    }
}
